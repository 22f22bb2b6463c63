/*
 * Copies six views from the inflated base_webview layout into BaseWebView's package-private
 * fields, and nulls them again on unbind.
 */
package com.mall.lanchengbang.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class BaseWebView_ViewBinding implements Unbinder {
    private BaseWebView target;

    @UiThread
    public BaseWebView_ViewBinding(BaseWebView target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is missing or the view has
        // another type, so the layout must hold all six.
        target.homeBox = Utils.findRequiredViewAsType(source, R.id.home_box, "field 'homeBox'", FrameLayout.class);
        target.mLiuhai = Utils.findRequiredView(source, R.id.mLiuhai, "field 'mLiuhai'");
        target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
        target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.mShareBtn, "field 'mShareBtn'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        target.mTitleBox = Utils.findRequiredViewAsType(source, R.id.mTitleBox, "field 'mTitleBox'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebView target = this.target;
        // Calling unbind twice throws because the first call nulls target before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // BaseWebView calls unbind after super.onDestroyView, so these fields are null from then
        // on.
        target.homeBox = null;
        target.mLiuhai = null;
        target.mBack = null;
        target.mShareBtn = null;
        target.mTitle = null;
        target.mTitleBox = null;
    }
}
