/*
 * Looks up LoginActivity's views in the given root view and stores them in the activity's fields,
 * attaching a debounced click listener that calls onViewClicked to each of the six clickable
 * views; unbind reverses this. The required lookups throw when an id is missing or a view has the
 * wrong type, so the root must already contain the activity_login layout. unbind can run once; a
 * second call throws IllegalStateException.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a repeated unbind is detected.
     */
    private LoginActivity target;
    /**
     * Each view that gets a listener is kept so unbind can remove the listener again.
     */
    private View closeBtnView;
    private View vMessageBtnView;
    private View switchBtnView;
    private View loginBtnView;
    private View wxLoginBtnView;
    private View deleteBtnView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity loginActivity, View view) {
        this.target = loginActivity;
        // The description strings passed to Utils appear in the exception message when a view is
        // missing or of the wrong type.
        loginActivity.mLoginTab = Utils.findRequiredViewAsType(view, R.id.login_tab, "field 'mLoginTab'", TextView.class);
        // A view that is both a field and a click target is found once and then cast, so the field
        // and the listener refer to the same instance.
        View clickView = Utils.findRequiredView(view, R.id.login_close_btn, "field 'mBlack' and method 'onViewClicked'");
        loginActivity.mBlack = Utils.castView(clickView, R.id.login_close_btn, "field 'mBlack'", ImageView.class);
        this.closeBtnView = clickView;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a rapid double tap runs onViewClicked once rather than twice.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        // mRegisterTv, like mLoginTab and mProtocolStrBtn, is only looked up and gets no listener.
        loginActivity.mRegisterTv = Utils.findRequiredViewAsType(view, R.id.register, "field 'mRegisterTv'", TextView.class);
        loginActivity.mLoginPhone = Utils.findRequiredViewAsType(view, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
        loginActivity.mVerificationMessage = Utils.findRequiredViewAsType(view, R.id.verification_message, "field 'mVerificationMessage'", EditText.class);
        // login_hint_btn is stored as mDeleteBtn, which is why the activity's login_hint_btn
        // branch empties the code field.
        clickView = Utils.findRequiredView(view, R.id.login_hint_btn, "field 'mDeleteBtn' and method 'onViewClicked'");
        loginActivity.mDeleteBtn = Utils.castView(clickView, R.id.login_hint_btn, "field 'mDeleteBtn'", ImageView.class);
        this.deleteBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        // verification_message_btn becomes mVMessageBtn, the view the SMS countdown timer is
        // given.
        clickView = Utils.findRequiredView(view, R.id.verification_message_btn, "field 'mVMessageBtn' and method 'onViewClicked'");
        loginActivity.mVMessageBtn = Utils.castView(clickView, R.id.verification_message_btn, "field 'mVMessageBtn'", TextView.class);
        this.vMessageBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.login_switch_btn, "field 'mSwitchBtn' and method 'onViewClicked'");
        loginActivity.mSwitchBtn = Utils.castView(clickView, R.id.login_switch_btn, "field 'mSwitchBtn'", TextView.class);
        this.switchBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        // The login button's visibility is managed by the activity's text watchers; here it only
        // gets its listener.
        clickView = Utils.findRequiredView(view, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
        loginActivity.mLoginBtn = Utils.castView(clickView, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
        this.loginBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.login_wechat, "field 'mWxLoginBtn' and method 'onViewClicked'");
        loginActivity.mWxLoginBtn = Utils.castView(clickView, R.id.login_wechat, "field 'mWxLoginBtn'", LinearLayout.class);
        this.wxLoginBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginActivity.onViewClicked(view);
            }
        });
        // Bound without a listener; the activity's initProtocolText fills it with the spanned
        // agreement text.
        loginActivity.mProtocolStrBtn = Utils.findRequiredViewAsType(view, R.id.protocol_str, "field 'mProtocolStrBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first, so any later call reaches the throw. Every activity view
        // field is then nulled and each listener removed; the listeners capture the activity, so
        // detaching them stops the views from holding it.
        LoginActivity loginActivity = this.target;
        if (loginActivity != null) {
            this.target = null;
            loginActivity.mLoginTab = null;
            loginActivity.mBlack = null;
            loginActivity.mRegisterTv = null;
            loginActivity.mLoginPhone = null;
            loginActivity.mVerificationMessage = null;
            loginActivity.mDeleteBtn = null;
            loginActivity.mVMessageBtn = null;
            loginActivity.mSwitchBtn = null;
            loginActivity.mLoginBtn = null;
            loginActivity.mWxLoginBtn = null;
            loginActivity.mProtocolStrBtn = null;
            this.closeBtnView.setOnClickListener(null);
            this.closeBtnView = null;
            this.deleteBtnView.setOnClickListener(null);
            this.deleteBtnView = null;
            this.vMessageBtnView.setOnClickListener(null);
            this.vMessageBtnView = null;
            this.switchBtnView.setOnClickListener(null);
            this.switchBtnView = null;
            this.loginBtnView.setOnClickListener(null);
            this.loginBtnView = null;
            this.wxLoginBtnView.setOnClickListener(null);
            this.wxLoginBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
