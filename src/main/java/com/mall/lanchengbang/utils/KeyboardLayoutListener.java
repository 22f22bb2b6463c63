/*
 * On each global layout of the host's content view, stores that view's height once as the full
 * height, then asks the host to refit the content height.
 */
package com.mall.lanchengbang.utils;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardResizer host;

    KeyboardLayoutListener(KeyboardResizer host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        if (host.firstLayout) {
            host.fullHeight = host.contentView.getHeight(); // 首次布局时记录完整高度
            host.firstLayout = false;
        }
        host.adjustContentHeight(); // 监听布局变化，调整内容高度
    }
}
