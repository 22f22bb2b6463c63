/*
 * Extends BaseView and declares nothing further.
 */
package com.mall.lanchengbang.view;

import com.mall.lanchengbang.base.BaseView;

public interface PersonalView extends BaseView {
    //占位UI接口

}
