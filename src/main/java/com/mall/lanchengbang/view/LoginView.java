package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * Only BaseView's methods must be provided by implementers.
 */
public interface LoginView extends BaseView {
    //占位UI接口
}
