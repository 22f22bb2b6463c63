/*
 * Connects the password-reset layout to SetPwdActivity. The constructor looks up each view by id,
 * checks its type, stores it in the activity, and gives the four clickable views (back, clear
 * code, send code, submit) their own listener objects. unbind nulls those fields and removes the
 * listeners, and it throws if it is called a second time.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mall.lanchengbang.R;

public class SetPwdActivity_ViewBinding implements Unbinder {
    private SetPwdActivity target;

    /**
     * Kept only so unbind can clear the listeners on these four views.
     */
    private View blackView;
    private View deleteBtnView;
    private View vMessageBtnView;
    private View commitView;

    @UiThread
    public SetPwdActivity_ViewBinding(SetPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException with this description when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.mBlack, "field 'mBlack' and method 'onViewClicked'");
        target.mBlack = Utils.castView(view, R.id.mBlack, "field 'mBlack'", ImageView.class);
        blackView = view;
        view.setOnClickListener(new SetPwdBackClickListener(this, target));
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.mPhone, "field 'mPhone'", TextView.class);
        target.mVerificationMessage = Utils.findRequiredViewAsType(source, R.id.mVerificationMessage, "field 'mVerificationMessage'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mDeleteBtn, "field 'mDeleteBtn' and method 'onViewClicked'");
        target.mDeleteBtn = Utils.castView(view, R.id.mDeleteBtn, "field 'mDeleteBtn'", ImageView.class);
        deleteBtnView = view;
        view.setOnClickListener(new SetPwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.mVMessageBtn, "field 'mVMessageBtn' and method 'onViewClicked'");
        target.mVMessageBtn = Utils.castView(view, R.id.mVMessageBtn, "field 'mVMessageBtn'", TextView.class);
        vMessageBtnView = view;
        view.setOnClickListener(new SetPwdFirstClickListener(this, target));
        // The two password fields are bound without click handling; their watchers are attached by
        // the activity itself.
        target.mPwd = Utils.findRequiredViewAsType(source, R.id.mPwd, "field 'mPwd'", EditText.class);
        target.mRePwd = Utils.findRequiredViewAsType(source, R.id.mRePwd, "field 'mRePwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mCommit, "field 'mCommit' and method 'onViewClicked'");
        target.mCommit = Utils.castView(view, R.id.mCommit, "field 'mCommit'", TextView.class);
        commitView = view;
        view.setOnClickListener(new SetPwdSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPwdActivity target = this.target;
        // A repeated unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any use of these activity fields throws a NullPointerException.
        target.mBlack = null;
        target.titleText = null;
        target.mPhone = null;
        target.mVerificationMessage = null;
        target.mDeleteBtn = null;
        target.mVMessageBtn = null;
        target.mPwd = null;
        target.mRePwd = null;
        target.mCommit = null;

        // Removing the listeners drops the views' references to the listener objects, which hold
        // this binding and the activity.
        blackView.setOnClickListener(null);
        blackView = null;
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        vMessageBtnView.setOnClickListener(null);
        vMessageBtnView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
