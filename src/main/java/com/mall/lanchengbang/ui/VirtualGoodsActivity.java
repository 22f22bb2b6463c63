/*
 * A screen that only inflates activity_virtual_goods: it has no presenter and initView sets
 * nothing up, so the layout is shown as it is.
 */
package com.mall.lanchengbang.ui;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.base.BaseActivity;

public class VirtualGoodsActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_goods;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {

    }
}
