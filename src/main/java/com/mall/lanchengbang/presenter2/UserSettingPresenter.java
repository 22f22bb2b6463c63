/*
 * Connects the user settings activity to a UserInfoPresenter model. It forwards user-info loading
 * and avatar upload, and relays MineCallback results to the activity. load attaches the activity
 * and this callback and reads viewRef, so the base presenter must hold the activity first.
 */
package com.mall.lanchengbang.presenter2;

import android.net.Uri;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.presenter.UserInfoPresenter;
import com.mall.lanchengbang.ui.UserSettingActivity;
import com.mall.lanchengbang.view.MineContract;
import com.mall.lanchengbang.view.MinePresenterContract;

/**
 * 用户设置 Presenter
 */
public class UserSettingPresenter extends BasePresenter<UserSettingActivity>
        implements MinePresenterContract, MineContract.MineCallback {

    private UserInfoPresenter model = new UserInfoPresenter();

    /** 初始化：加载用户信息 */
    public void init() {
        model.loadUserInfo();
    }

    /** 绑定视图 */
    public void load() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 上传头像 */
    public void uploadAvatar(Uri uri) {
        model.uploadHeadImg(uri);
    }

    @Override
    public void showMineInfo(MineInfoBean user) {
        viewRef.get().showMineInfo(user);
    }

    @Override
    public void onHeadImageUploaded(String portraitUrl) {
        viewRef.get().displayPortrait(portraitUrl);
    }

    @Override
    public void onLoadFailed() {
        // A failed load only makes the activity refresh its view, and no error detail is passed.
        viewRef.get().refreshView();
    }
}
