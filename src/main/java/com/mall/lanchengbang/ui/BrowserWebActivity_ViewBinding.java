/*
 * Assigns BrowserWebActivity's title-bar, progress and container views by id, wires the back
 * icon's click, and undoes both in unbind. Each lookup fails with the quoted field description
 * when its id is missing, so the bound view tree must contain all five ids.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BrowserWebActivity_ViewBinding implements Unbinder {
    private BrowserWebActivity target;
    /**
     * Held only so that unbind can clear the listener it set.
     */
    private View clickView;

    @UiThread
    public BrowserWebActivity_ViewBinding(BrowserWebActivity target, View view) {
        this.target = target;
        // Looked up untyped, so the same view can be cast into mBlack and also given the listener.
        View clickView = Utils.findRequiredView(view, R.id.title_black, "field 'mBlack' and method 'onViewClicked'");
        target.mBlack = Utils.castView(clickView, R.id.title_black, "field 'mBlack'", ImageView.class);
        this.clickView = clickView;
        // The listener is given both this binding and the target activity.
        clickView.setOnClickListener(new BrowserWebClickListener(this, target));
        target.mTitleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        target.mProgressL = Utils.findRequiredViewAsType(view, R.id.progress_l, "field 'mProgressL'", ProgressBar.class);
        target.mBrowserFl = Utils.findRequiredViewAsType(view, R.id.browser_fl, "field 'mBrowserFl'", FrameLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        BrowserWebActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mBlack = null;
        target.mTitleText = null;
        target.titleRightTv = null;
        target.mProgressL = null;
        target.mBrowserFl = null;

        // The listener is cleared through the saved view, not through the activity field nulled
        // just above.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
