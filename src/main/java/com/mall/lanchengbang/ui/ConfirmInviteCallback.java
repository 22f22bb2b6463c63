/*
 * Handles the invitation-confirm response. When the result code is exactly "000000", every open
 * InviteActivity is finished through ActivityStack and then the confirm screen itself closes. Any
 * other code, and any failure, leave both screens open.
 */
package com.mall.lanchengbang.ui;

import android.content.Context;

import com.mall.lanchengbang.bean.InviteBean;
import com.mall.lanchengbang.retrofit.implement.NewCallBack;
import com.mall.lanchengbang.utils.ActivityStack;

class ConfirmInviteCallback extends NewCallBack<InviteBean> {
    final ConfirmInviteActivity activity;

    ConfirmInviteCallback(ConfirmInviteActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void success(InviteBean bean) {
        if ("000000".equals(bean.getResultCode())) {
            ActivityStack.getInstance().finishActivities(InviteActivity.class);
            activity.finish();
        }
    }

    @Override
    public void failure(String code, String msg) {
    }
}
