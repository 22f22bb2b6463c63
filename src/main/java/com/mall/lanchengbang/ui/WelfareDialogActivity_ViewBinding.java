/*
 * Butterknife-style binder that finds each WelfareDialogActivity view by id in the inflated root,
 * stores it in the activity's fields, and attaches debounced click listeners to the three
 * clickable views. unbind undoes all of this: it clears the fields, removes the listeners and
 * refuses to run a second time. The constructor must run after the layout is inflated, because
 * every lookup requires the view to exist.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelfareDialogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a cleared binding is detected.
     */
    private WelfareDialogActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * target's fields are nulled.
     */
    private View tvConfirmView;
    private View ivDeleteView;
    private View tvConfirmOneView;

    @UiThread
    public WelfareDialogActivity_ViewBinding(final WelfareDialogActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws, with the quoted description, if the id is missing or the
        // view has the wrong type.
        target.rlWelfare = Utils.findRequiredViewAsType(source, R.id.rl_welfare, "field 'rlWelfare'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        // tv_confirm, iv_delete and tv_confirm_one each get a different listener class, but all
        // three forward to onViewClicked.
        view.setOnClickListener(new WelfareDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        ivDeleteView = view;
        view.setOnClickListener(new WelfareDialogClickListener2(this, target));
        target.ivDes = Utils.findRequiredViewAsType(source, R.id.iv_des, "field 'ivDes'", ImageView.class);
        target.ivDesOne = Utils.findRequiredViewAsType(source, R.id.iv_des_one, "field 'ivDesOne'", ImageView.class);
        target.rlWelfareOne = Utils.findRequiredViewAsType(source, R.id.rl_welfare_one, "field 'rlWelfareOne'", RecyclerView.class);
        target.ivWithConfirmOne = Utils.findRequiredViewAsType(source, R.id.iv_with_confirm_one, "field 'ivWithConfirmOne'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_one, "field 'tvConfirmOne' and method 'onViewClicked'");
        target.tvConfirmOne = Utils.castView(view, R.id.tv_confirm_one, "field 'tvConfirmOne'", TextView.class);
        tvConfirmOneView = view;
        view.setOnClickListener(new WelfareDialogBackClickListener(this, target));
        target.layoutOne = Utils.findRequiredViewAsType(source, R.id.layout_one, "field 'layoutOne'", RelativeLayout.class);
        target.ivWithConfirm = Utils.findRequiredViewAsType(source, R.id.iv_with_confirm, "field 'ivWithConfirm'", ImageView.class);
        target.layoutThree = Utils.findRequiredViewAsType(source, R.id.layout_three, "field 'layoutThree'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WelfareDialogActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.rlWelfare = null;
        target.tvConfirm = null;
        target.ivDelete = null;
        target.ivDes = null;
        target.ivDesOne = null;
        target.rlWelfareOne = null;
        target.ivWithConfirmOne = null;
        target.tvConfirmOne = null;
        target.layoutOne = null;
        target.ivWithConfirm = null;
        target.layoutThree = null;

        // These views are reached through the binding's own fields, which is why the listeners can
        // still be removed after the target's fields are gone.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ivDeleteView.setOnClickListener(null);
        ivDeleteView = null;
        tvConfirmOneView.setOnClickListener(null);
        tvConfirmOneView = null;
    }
}
