/*
 * Binding for SplashActivity. The constructor looks up the pager, dot row, highlight dot and
 * button by ID, writes them into the activity's fields and routes button clicks to onViewClicked
 * through SplashClickListener. unbind clears those fields and the click listener; the target is
 * nulled first, so a second unbind throws.
 */
package com.mall.lanchengbang.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View btnView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        View view;
        // These are required lookups: a missing view, or one of the wrong type, raises an
        // exception whose message carries the quoted field name.
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", ViewPager.class);
        target.mBox = Utils.findRequiredViewAsType(source, R.id.mBox, "field 'mBox'", LinearLayout.class);
        target.mPoint = Utils.findRequiredViewAsType(source, R.id.mPoint, "field 'mPoint'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mBtn, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.mBtn, "field 'mBtn'", Button.class);
        // Kept so unbind can detach the click listener after the button field has been cleared.
        btnView = view;
        view.setOnClickListener(new SplashClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewpager = null;
        target.mBox = null;
        target.mPoint = null;
        target.mBtn = null;

        btnView.setOnClickListener(null);
        btnView = null;


    }
}
