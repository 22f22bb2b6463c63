/*
 * Passes the main activity's back-press notifications to the H5 fragment, which then runs its
 * handleBackNavigation.
 */
package com.mall.lanchengbang.ui.fragment;

import com.mall.lanchengbang.ui.MainActivity;

class H5ActivityCallback implements MainActivity.BackPressListener {
    final H5Fragment fragment;

    H5ActivityCallback(H5Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackPress() {
        fragment.handleBackNavigation();
    }
}
