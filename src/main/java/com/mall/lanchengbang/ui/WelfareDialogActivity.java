/*
 * Dialog-style activity that shows a list of coupons passed in as JSON under the intent extra
 * "WELFARELIST". The list is parsed in getLayoutId, and initView relies on that having run first,
 * because couponList and couponKind are set there. initView uses layoutOne for exactly one coupon
 * and layoutThree for more. The first coupon's kind sets the header background and whether the
 * confirm text shows. The delete image and both confirm texts close the activity through
 * onViewClicked.
 */
package com.mall.lanchengbang.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mall.lanchengbang.R;
import com.mall.lanchengbang.adapter.CouponAvaliableDiaAdapter;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.base.BasePresenter;
import com.mall.lanchengbang.bean.CouponListBean;

import java.util.ArrayList;
import java.util.List;

public class WelfareDialogActivity extends BaseActivity {


    /**
     * These view fields are package-private and are filled and cleared by
     * WelfareDialogActivity_ViewBinding.
     */
    RecyclerView rlWelfare;
    TextView tvConfirm;
    ImageView ivDelete;
    ImageView ivDes;
    ImageView ivDesOne;
    RecyclerView rlWelfareOne;
    ImageView ivWithConfirmOne;
    TextView tvConfirmOne;
    RelativeLayout layoutOne;
    ImageView ivWithConfirm;
    RelativeLayout layoutThree;
    /**
     * Parsed coupon list; it is only set once getLayoutId has run.
     */
    private CouponListBean couponList;
    /**
     * Kind of the first coupon, which styles the whole dialog even when the coupons differ.
     */
    private String couponKind;


    @Override
    protected int getLayoutId() {
        // The extra must parse to a list with at least one coupon, because get(0) needs a first
        // element.
        couponList = JSON.parseObject(getIntent().getStringExtra("WELFARELIST"), CouponListBean.class);
        couponKind = couponList.getList().get(0).getCouponKind();
        return R.layout.activity_welfare_dialog;
    }


    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter; it only displays the data it was given.
        return null;
    }

    @Override
    protected void initView() {
        // Exactly one coupon uses the single-item layout; any other count uses the multi-item
        // layout.
        if (couponList.getList().size() == 1) {
            layoutOne.setVisibility(View.VISIBLE);
            layoutThree.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlWelfareOne.setLayoutManager(layoutManager);
            // Kinds "1" and "2" set different backgrounds and show the confirm text. Kind "3"
            // reuses the kind-"1" background but hides the confirm text with INVISIBLE, which
            // keeps its space. Any other kind keeps the layout's defaults.
            if (couponKind.equals("1")) {
                ivDesOne.setBackgroundResource(R.mipmap.coupon_welfare_bg);
                tvConfirmOne.setVisibility(View.VISIBLE);
            } else if (couponKind.equals("2")) {
                ivDesOne.setBackgroundResource(R.mipmap.coupon_welfare_bg2);
                tvConfirmOne.setVisibility(View.VISIBLE);
            } else if (couponKind.equals("3")) {
                ivDesOne.setBackgroundResource(R.mipmap.coupon_welfare_bg);
                tvConfirmOne.setVisibility(View.INVISIBLE);
            }
            // The adapter gets a new list, so later changes to it leave couponList as it is.
            List<CouponListBean.ListBean> dataNew = new ArrayList<>();
            try {
                dataNew.addAll(couponList.getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
            CouponAvaliableDiaAdapter adapterOne = new CouponAvaliableDiaAdapter(R.layout.layout_coupon_available, dataNew, WelfareDialogActivity.this);
            rlWelfareOne.setAdapter(adapterOne);
        } else {
            layoutOne.setVisibility(View.GONE);
            layoutThree.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rlWelfare.setLayoutManager(layoutManager);
            // These are the same kind rules as in the single-coupon branch, applied to the
            // multi-coupon views.
            if (couponKind.equals("1")) {
                ivDes.setBackgroundResource(R.mipmap.coupon_welfare_bg);
                tvConfirm.setVisibility(View.VISIBLE);
            } else if (couponKind.equals("2")) {
                ivDes.setBackgroundResource(R.mipmap.coupon_welfare_bg2);
                tvConfirm.setVisibility(View.VISIBLE);
            } else if (couponKind.equals("3")) {
                ivDes.setBackgroundResource(R.mipmap.coupon_welfare_bg);
                tvConfirm.setVisibility(View.INVISIBLE);
            }
            // The copy is made the same way as in the single-coupon branch.
            List<CouponListBean.ListBean> dataNew = new ArrayList<>();
            try {
                dataNew.addAll(couponList.getList());
            } catch (Exception e) {
                e.printStackTrace();
            }
            CouponAvaliableDiaAdapter adapterOne = new CouponAvaliableDiaAdapter(R.layout.layout_coupon_available, dataNew, WelfareDialogActivity.this);
            rlWelfare.setAdapter(adapterOne);
        }
    }

    /**
     * All three handled ids close the dialog; a click on any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
            case R.id.tv_confirm_one:
            case R.id.tv_confirm:
                finish();
                break;
        }
    }
}
