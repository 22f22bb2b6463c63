/*
 * Fills ChooseDialogActivity's view fields by id and attaches click listeners to its three
 * tappable views: the left area, reset and confirm. Each tappable view is kept in its own field so
 * that unbind can remove exactly the listener it added; unbind also clears every field on the
 * activity. initView uses flFlowLayoutHot without a null check, so binding must happen before it
 * runs. unbind may run only once.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.widget.TagFlowLayout;

public class ChooseDialogActivity_ViewBinding implements Unbinder {
    private ChooseDialogActivity target;
    private View vLeftView;
    private View tvResetView;
    private View tvConfirmView;

    @UiThread
    public ChooseDialogActivity_ViewBinding(ChooseDialogActivity target, View view) {
        this.target = target;
        // Views that also need a listener are fetched untyped first and then cast, so one lookup
        // serves both the field and the listener.
        View vLeftView = Utils.findRequiredView(view, R.id.v_left, "field 'vLeft' and method 'onViewClicked'");
        target.vLeft = vLeftView;
        this.vLeftView = vLeftView;
        vLeftView.setOnClickListener(new ChooseDialogClickListener(this, target));
        // vGap and vGapBottom stay plain View, so no cast is needed.
        target.vGap = Utils.findRequiredView(view, R.id.v_gap, "field 'vGap'");
        // Typed lookups fail with the quoted field description when the id is missing or the view
        // has another type.
        target.etLowPrice = Utils.findRequiredViewAsType(view, R.id.et_low_price, "field 'etLowPrice'", EditText.class);
        target.etHighPrice = Utils.findRequiredViewAsType(view, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
        target.flFlowLayoutHot = Utils.findRequiredViewAsType(view, R.id.fl_flow_layout_hot, "field 'flFlowLayoutHot'", TagFlowLayout.class);
        target.vGapBottom = Utils.findRequiredView(view, R.id.v_gap_bottom, "field 'vGapBottom'");
        View tvResetView = Utils.findRequiredView(view, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(tvResetView, R.id.tv_reset, "field 'tvReset'", TextView.class);
        this.tvResetView = tvResetView;
        // Each tappable view gets its own listener class, and each listener holds both this
        // binding and the activity.
        tvResetView.setOnClickListener(new ChooseDialogViewClickListener(this, target));
        View tvConfirmView = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(tvConfirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = tvConfirmView;
        tvConfirmView.setOnClickListener(new ChooseDialogBackClickListener(this, target));
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ChooseDialogActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vLeft = null;

        target.vGap = null;
        target.etLowPrice = null;
        target.etHighPrice = null;
        target.flFlowLayoutHot = null;
        target.vGapBottom = null;
        target.tvReset = null;
        target.tvConfirm = null;

        // Listeners are removed through the saved views, because the activity fields were just
        // cleared.
        vLeftView.setOnClickListener(null);
        vLeftView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
