package com.mall.lanchengbang.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.mall.lanchengbang.R;

/**
 * Keeps SetPwdActivity's codeLength (this input's length), delete button and commit background in step with one input.
 */
class PwdTextWatcher implements TextWatcher {
    final SetPwdActivity activity;

    PwdTextWatcher(SetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Only codeLength is updated here. pwdLength and rePwdLength are read as the other
        // watchers last left them.
        activity.codeLength = text.length();
        if (activity.codeLength > 0.0) {
            activity.mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            activity.mDeleteBtn.setVisibility(View.GONE);
        }
        // enable the commit button only when all three inputs are long enough
        if (activity.codeLength == 6.0 && activity.pwdLength >= 6 && activity.rePwdLength >= 6) {
            // Taken only when this input is exactly 6 characters. With 7 characters, for example,
            // the else branch runs even if the other two are long enough.
            activity.mCommit.setBackgroundResource(R.drawable.shape_orange_default_bg);
        } else {
            activity.mCommit.setBackgroundResource(R.drawable.shape_orange_deep_bg);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
