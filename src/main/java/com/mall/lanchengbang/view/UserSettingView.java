package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

/**
 * No methods of its own; only BaseView's must be supplied.
 */
public interface UserSettingView extends BaseView {
    //占位UI接口

}
