/*
 * Binds ConfirmInviteActivity's title bar, avatar, name and two buttons by id, and gives the
 * confirm and reject buttons their own click listeners. The back icon gets no listener here,
 * because the activity sets that itself in initView. Both clickable views are kept in fields so
 * that unbind can detach their listeners after clearing the activity's view fields.
 */
package com.mall.lanchengbang.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mall.lanchengbang.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yalantis.ucrop.view.CropImageView;

public class ConfirmInviteActivity_ViewBinding implements Unbinder {
    private ConfirmInviteActivity target;
    private View confirmView;
    private View errorView;

    @UiThread
    public ConfirmInviteActivity_ViewBinding(ConfirmInviteActivity target, View view) {
        this.target = target;
        // Typed lookups fail with the quoted field description when the id is missing or the view
        // has a different type.
        target.titleBlack = Utils.findRequiredViewAsType(view, R.id.title_black, "field 'titleBlack'", ImageView.class);
        target.titleText = Utils.findRequiredViewAsType(view, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRightTv = Utils.findRequiredViewAsType(view, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        // The avatar is looked up as a CropImageView, so the view with id invite_img must be that
        // class or a subclass.
        target.mInviteImg = Utils.findRequiredViewAsType(view, R.id.invite_img, "field 'mInviteImg'", CropImageView.class);
        target.mInviteName = Utils.findRequiredViewAsType(view, R.id.invite_name, "field 'mInviteName'", TextView.class);
        // Fetched untyped first, so one view serves both the cast field and the listener.
        View confirmView = Utils.findRequiredView(view, R.id.invite_confirm_btn, "field 'mInviteConfirmBtn' and method 'onViewClicked'");
        target.mInviteConfirmBtn = Utils.castView(confirmView, R.id.invite_confirm_btn, "field 'mInviteConfirmBtn'", TextView.class);
        this.confirmView = confirmView;
        confirmView.setOnClickListener(new ConfirmInviteClickListener(this, target));
        View errorView = Utils.findRequiredView(view, R.id.invite_error_btn, "field 'mInviteErrorBtn' and method 'onViewClicked'");
        target.mInviteErrorBtn = Utils.castView(errorView, R.id.invite_error_btn, "field 'mInviteErrorBtn'", TextView.class);
        this.errorView = errorView;
        // The reject button gets a different listener class from confirm; both hold this binding
        // and the activity.
        errorView.setOnClickListener(new ConfirmInviteTapListener(this, target));
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ConfirmInviteActivity target = this.target;
        // target is cleared on the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titleBlack = null;
        target.titleText = null;
        target.titleRightTv = null;
        target.mInviteImg = null;
        target.mInviteName = null;
        target.mInviteConfirmBtn = null;
        target.mInviteErrorBtn = null;

        // Listeners are detached through the saved views, because the activity fields are already
        // null.
        confirmView.setOnClickListener(null);
        confirmView = null;
        errorView.setOnClickListener(null);
        errorView = null;
    }
}
