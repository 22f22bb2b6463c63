package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.ui.SetPwdActivity;
import com.mall.lanchengbang.view.SetPwdPresenterContract;

/**
 * 设置密码 Presenter
 */
public class SetPwdPresenter extends BasePresenter<SetPwdActivity> implements SetPwdPresenterContract {}
