package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Keeps SetPwdActivity's pwdLength, delete button and commit background in step with one input.
 */
class PwdTextWatcher implements TextWatcher {
    final SetPwdActivity activity;

    PwdTextWatcher(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only pwdLength is updated here. newPwdLength and confirmPwdLength are read as other code
        // last left them.
        activity.pwdLength = text.length();
        if (activity.pwdLength > 0.0) {
            activity.mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            activity.mDeleteBtn.setVisibility(View.GONE);
        }
        // enable the commit button only when all three inputs are long enough
        if (activity.pwdLength == 6.0 && activity.newPwdLength >= 6 && activity.confirmPwdLength >= 6) {
            // Taken only when this input is exactly 6 characters. With 7 characters, for example,
            // the else branch runs even if the other two are long enough.
            activity.mCommit.setBackgroundResource(2131165387);
        } else {
            activity.mCommit.setBackgroundResource(2131165386);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
