package com.mall.lanchengbang.presenter2;

import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.ui.H5WebActivity;
import com.mall.lanchengbang.view.H5WebPresenterContract;

/**
 * H5 Web Presenter
 */
public class H5WebPresenter extends BasePresenter<H5WebActivity> implements H5WebPresenterContract {}
