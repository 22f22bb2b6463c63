/*
 * Each home module exposes only its inflated root view, through getView.
 */
package com.mall.lanchengbang.ui.home;

import android.view.View;

/**
 * HomeView中的各个模块
 */
public interface HomeView {
    View getView();
}
