/*
 * Shows or hides the H5 fragment's title box from a boolean result. True makes it VISIBLE, and
 * false makes it GONE so it takes no layout space.
 */
package com.mall.lanchengbang.ui.fragment;

import android.view.View;

import com.mall.lanchengbang.callback.BooleanCallback;

class H5TitleVisibilityListener implements BooleanCallback {
    final H5Fragment fragment;

    H5TitleVisibilityListener(H5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean value) {
        // Any exception here is printed and swallowed, for example a null mTitleBox.
        try {
            if (value) {
                fragment.mTitleBox.setVisibility(View.VISIBLE);
            } else {
                fragment.mTitleBox.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
