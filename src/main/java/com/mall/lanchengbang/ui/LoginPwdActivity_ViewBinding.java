/*
 * Looks up LoginPwdActivity's views in the given root view, assigns them to the activity's fields,
 * and attaches a debounced listener calling onViewClicked to each of the eight clickable views;
 * unbind undoes all of it. Several ids are shared with the SMS login layout but bound to different
 * roles here, which decides which branch of onViewClicked a tap reaches. The required lookups
 * throw when an id is missing or of the wrong type, and a second unbind throws
 * IllegalStateException.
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

public class LoginPwdActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null marks the bindings as already cleared.
     */
    private LoginPwdActivity target;
    /**
     * Each view with a listener is kept so unbind can remove its listener.
     */
    private View closeBtnView;
    private View registerView;
    private View hintBtnView;
    private View deleteView;
    private View findPwdBtnView;
    private View switchBtnView;
    private View loginBtnView;
    private View wxLoginBtnView;

    @UiThread
    public LoginPwdActivity_ViewBinding(final LoginPwdActivity loginPwdActivity, View view) {
        this.target = loginPwdActivity;
        // A view used both as a field and as a click target is looked up once and cast, so field
        // and listener share the same instance.
        View clickView = Utils.findRequiredView(view, R.id.login_close_btn, "field 'mBlack' and method 'onViewClicked'");
        loginPwdActivity.mBlack = Utils.castView(clickView, R.id.login_close_btn, "field 'mBlack'", ImageView.class);
        this.closeBtnView = clickView;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a double tap runs onViewClicked once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        loginPwdActivity.mTitleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'mTitleText'", TextView.class);
        // The register view is clickable here, unlike mRegisterTv in the SMS login binding.
        clickView = Utils.findRequiredView(view, R.id.register, "field 'mRegister' and method 'onViewClicked'");
        loginPwdActivity.mRegister = Utils.castView(clickView, R.id.register, "field 'mRegister'", TextView.class);
        this.registerView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        loginPwdActivity.mLoginTab = Utils.findRequiredViewAsType(view, R.id.login_tab, "field 'mLoginTab'", TextView.class);
        loginPwdActivity.mLoginPhone = Utils.findRequiredViewAsType(view, R.id.login_phone, "field 'mLoginPhone'", EditText.class);
        // mPwd is the EditText with id verification_message, the same id the SMS login screen uses
        // for its code field.
        loginPwdActivity.mPwd = Utils.findRequiredViewAsType(view, R.id.verification_message, "field 'mPwd'", EditText.class);
        // login_hint_btn is the show/hide toggle on this screen, whose click flips passwordHidden.
        clickView = Utils.findRequiredView(view, R.id.login_hint_btn, "field 'mHintBtn' and method 'onViewClicked'");
        loginPwdActivity.mHintBtn = Utils.castView(clickView, R.id.login_hint_btn, "field 'mHintBtn'", ImageView.class);
        this.hintBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        // login_delete_btn is mDelete, whose click empties the password field.
        clickView = Utils.findRequiredView(view, R.id.login_delete_btn, "field 'mDelete' and method 'onViewClicked'");
        loginPwdActivity.mDelete = Utils.castView(clickView, R.id.login_delete_btn, "field 'mDelete'", ImageView.class);
        this.deleteView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        // verification_message_btn is stored as mFindPwdBtn, so its click opens RegisterActivity
        // in "findPwd" mode.
        clickView = Utils.findRequiredView(view, R.id.verification_message_btn, "field 'mFindPwdBtn' and method 'onViewClicked'");
        loginPwdActivity.mFindPwdBtn = Utils.castView(clickView, R.id.verification_message_btn, "field 'mFindPwdBtn'", TextView.class);
        this.findPwdBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        // login_switch_btn leads to the SMS login screen.
        clickView = Utils.findRequiredView(view, R.id.login_switch_btn, "field 'mLoginSwitchBtn' and method 'onViewClicked'");
        loginPwdActivity.mLoginSwitchBtn = Utils.castView(clickView, R.id.login_switch_btn, "field 'mLoginSwitchBtn'", TextView.class);
        this.switchBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
        loginPwdActivity.mLoginBtn = Utils.castView(clickView, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
        this.loginBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        clickView = Utils.findRequiredView(view, R.id.login_wechat, "field 'mWxLoginBtn' and method 'onViewClicked'");
        loginPwdActivity.mWxLoginBtn = Utils.castView(clickView, R.id.login_wechat, "field 'mWxLoginBtn'", LinearLayout.class);
        this.wxLoginBtnView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                loginPwdActivity.onViewClicked(view);
            }
        });
        // Bound without a listener; initProtocolText gives it the spanned agreement text.
        loginPwdActivity.mProtocolStrBtn = Utils.findRequiredViewAsType(view, R.id.protocol_str, "field 'mProtocolStrBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared first so a repeated call reaches the throw; then every view field
        // is nulled and each listener removed, since the listeners capture the activity and would
        // otherwise keep it reachable from the views.
        LoginPwdActivity loginPwdActivity = this.target;
        if (loginPwdActivity != null) {
            this.target = null;
            loginPwdActivity.mBlack = null;
            loginPwdActivity.mTitleText = null;
            loginPwdActivity.mRegister = null;
            loginPwdActivity.mLoginTab = null;
            loginPwdActivity.mLoginPhone = null;
            loginPwdActivity.mPwd = null;
            loginPwdActivity.mHintBtn = null;
            loginPwdActivity.mDelete = null;
            loginPwdActivity.mFindPwdBtn = null;
            loginPwdActivity.mLoginSwitchBtn = null;
            loginPwdActivity.mLoginBtn = null;
            loginPwdActivity.mWxLoginBtn = null;
            loginPwdActivity.mProtocolStrBtn = null;
            this.closeBtnView.setOnClickListener(null);
            this.closeBtnView = null;
            this.registerView.setOnClickListener(null);
            this.registerView = null;
            this.hintBtnView.setOnClickListener(null);
            this.hintBtnView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.findPwdBtnView.setOnClickListener(null);
            this.findPwdBtnView = null;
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
