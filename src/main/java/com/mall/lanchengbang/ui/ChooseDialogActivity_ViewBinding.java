package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.widget.TagFlowLayout;

/**
 * Binds the filter panel. vLeft, tvReset and tvConfirm each get their own listener object, and
 * their views are kept so unbind can detach them.
 */
public class ChooseDialogActivity_ViewBinding implements Unbinder {
    private ChooseDialogActivity target;
    private View vLeftView;
    private View tvResetView;
    private View tvConfirmView;

    @UiThread
    public ChooseDialogActivity_ViewBinding(ChooseDialogActivity target, View view) {
        this.target = target;
        // vLeft is bound as a plain View because only its clicks matter.
        View vLeftView = Utils.findRequiredView(view, 2131231295, "field 'vLeft' and method 'onViewClicked'");
        target.vLeft = vLeftView;
        this.vLeftView = vLeftView;
        vLeftView.setOnClickListener(new ChooseDialogClickListener(this, target));
        // vGap and vGapBottom are bound as plain Views with no click handling.
        target.vGap = Utils.findRequiredView(view, 2131231293, "field 'vGap'");
        target.etLowPrice = Utils.findRequiredViewAsType(view, 2131230845, "field 'etLowPrice'", EditText.class);
        target.etHighPrice = Utils.findRequiredViewAsType(view, 2131230844, "field 'etHighPrice'", EditText.class);
        target.flFlowLayoutHot = Utils.findRequiredViewAsType(view, 2131230858, "field 'flFlowLayoutHot'", TagFlowLayout.class);
        target.vGapBottom = Utils.findRequiredView(view, 2131231294, "field 'vGapBottom'");
        // castView checks the found view's type, so a layout change to a non-TextView fails here
        // at bind time.
        View tvResetView = Utils.findRequiredView(view, 2131231257, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(tvResetView, 2131231257, "field 'tvReset'", TextView.class);
        this.tvResetView = tvResetView;
        tvResetView.setOnClickListener(new ChooseDialogViewClickListener(this, target));
        View tvConfirmView = Utils.findRequiredView(view, 2131231236, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(tvConfirmView, 2131231236, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = tvConfirmView;
        tvConfirmView.setOnClickListener(new ChooseDialogBackClickListener(this, target));
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once. target is nulled first, so a second call throws
        // IllegalStateException.
        ChooseDialogActivity target = this.target;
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

        // All three listeners are removed after the fields, and their held views are then dropped.
        vLeftView.setOnClickListener(null);
        vLeftView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
