/*
 * Binds the cart fragment's views by id when it is constructed and assigns them to the fragment's
 * fields. Each of the five buttons gets its own listener object that is given both this binding
 * and the fragment. unbind clears every field, removes those listeners and marks the binding as
 * used, so a second call throws. The button views are kept in fields of their own, because unbind
 * must reach them after the fragment's references are gone.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private ShoppingCartFragment target;

    /**
     * Kept separately from the fragment fields so unbind can still remove the click listener after
     * nulling those fields.
     */
    private View viewcarLoginBtn;
    private View viewmEditBtn;
    private View viewmCheck_btn;
    private View viewmSettlementBtn;
    private View viewmDeleteBtn;

    @UiThread
    public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View view) {
        this.target = target;

        // The required lookups fail fast with an exception when an id is missing from the layout.
        target.mCarRv = Utils.findRequiredViewAsType(view, R.id.mCarRv, "field 'mCarRv'", RecyclerView.class);
        target.mLikeRv = Utils.findRequiredViewAsType(view, R.id.mLikeRv, "field 'mLikeRv'", RecyclerView.class);
        // Looked up once as a plain View and then cast, so the same instance is stored for unbind
        // and receives the listener.
        View loginView = Utils.findRequiredView(view, R.id.carLoginBtn, "field 'carLoginBtn' and method 'onViewClicked'");
        target.carLoginBtn = Utils.castView(loginView, R.id.carLoginBtn, "field 'carLoginBtn'", TextView.class);
        viewcarLoginBtn = loginView;
        // Every clickable view is bound with this same three-step pattern: find, cast and store,
        // then attach a listener.
        loginView.setOnClickListener(new ShoppingCartViewClickListener(this, target));
        View editView = Utils.findRequiredView(view, R.id.mEditBtn, "field 'mEditBtn' and method 'onViewClicked'");
        target.mEditBtn = Utils.castView(editView, R.id.mEditBtn, "field 'mEditBtn'", TextView.class);
        viewmEditBtn = editView;
        editView.setOnClickListener(new ShoppingCartClickListener(this, target));
        target.mLoginAttentionBox = Utils.findRequiredViewAsType(view, R.id.mLoginAttentionBox, "field 'mLoginAttentionBox'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(view, R.id.mRefresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mBottomBox = Utils.findRequiredViewAsType(view, R.id.mBottomBox, "field 'mBottomBox'", RelativeLayout.class);
        View checkView = Utils.findRequiredView(view, R.id.mCheck_btn, "field 'mCheck_btn' and method 'onViewClicked'");
        target.mCheck_btn = Utils.castView(checkView, R.id.mCheck_btn, "field 'mCheck_btn'", CheckBox.class);
        viewmCheck_btn = checkView;
        checkView.setOnClickListener(new ShoppingCartFirstClickListener(this, target));
        View settlementView = Utils.findRequiredView(view, R.id.mSettlementBtn, "field 'mSettlementBtn' and method 'onViewClicked'");
        target.mSettlementBtn = Utils.castView(settlementView, R.id.mSettlementBtn, "field 'mSettlementBtn'", TextView.class);
        viewmSettlementBtn = settlementView;
        settlementView.setOnClickListener(new ShoppingCartSecondClickListener(this, target));
        View deleteView = Utils.findRequiredView(view, R.id.mDeleteBtn, "field 'mDeleteBtn' and method 'onViewClicked'");
        target.mDeleteBtn = Utils.castView(deleteView, R.id.mDeleteBtn, "field 'mDeleteBtn'", TextView.class);
        viewmDeleteBtn = deleteView;
        deleteView.setOnClickListener(new ShoppingCartThirdClickListener(this, target));
        target.mSettlementBox = Utils.findRequiredViewAsType(view, R.id.mSettlementBox, "field 'mSettlementBox'", RelativeLayout.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(view, R.id.mTotalPrice, "field 'mTotalPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartFragment target = this.target;
        // A second unbind is treated as a misuse and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer holds views after unbinding.
        target.mCarRv = null;
        target.mLikeRv = null;
        target.carLoginBtn = null;
        target.mEditBtn = null;
        target.mLoginAttentionBox = null;
        target.mRefresh = null;
        target.mBottomBox = null;
        target.mCheck_btn = null;
        target.mSettlementBtn = null;
        target.mDeleteBtn = null;
        target.mSettlementBox = null;
        target.mTotalPrice = null;

        // Listeners are removed before the stored views are released, so the views stop calling
        // back into the binding.
        viewcarLoginBtn.setOnClickListener(null);
        viewcarLoginBtn = null;
        viewmEditBtn.setOnClickListener(null);
        viewmEditBtn = null;
        viewmCheck_btn.setOnClickListener(null);
        viewmCheck_btn = null;
        viewmSettlementBtn.setOnClickListener(null);
        viewmSettlementBtn = null;
        viewmDeleteBtn.setOnClickListener(null);
        viewmDeleteBtn = null;
    }
}
