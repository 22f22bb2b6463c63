package com.mall.lanchengbang.presenter2;

import android.net.Uri;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.MineInfoBean;
import com.mall.lanchengbang.presenter.MinePresenter;
import com.mall.lanchengbang.ui.fragment.PersonalFragment;
import com.mall.lanchengbang.view.MineInfoContract;

/**
 * 个人中心 Presenter
 */
public class PersonalPresenter extends BasePresenter<PersonalFragment> implements MineInfoContract.MineInfoCallback {

    /**
     * attachView() registers this presenter as the model's callback.
     */
    private final MinePresenter model = new MinePresenter();

    /** 绑定视图 */
    public void attachView() {
        model.attachView(viewRef.get().activity, this);
    }

    /** 加载用户信息 */
    public void loadUserInfo() {
        model.loadUserInfo();
    }

    /** 上传头像 */
    public void uploadAvatar(Uri uri) {
        model.uploadHeadImage(uri);
    }

    @Override
    public void showMineInfo(MineInfoBean info) {
        viewRef.get().showUserInfo(info);
    }

    /**
     * The model passes the uploaded head picture's URL here.
     */
    @Override
    public void onHeadImageUploaded(String headPicUrl) {
        viewRef.get().loadHeadImage(headPicUrl);
    }

    /**
     * The user info request failed; only the refresh is ended.
     */
    @Override
    public void onLoadFailed() {
        viewRef.get().finishRefresh();
    }
}
