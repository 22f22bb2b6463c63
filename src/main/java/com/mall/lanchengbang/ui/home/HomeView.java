package com.mall.lanchengbang.ui.home;

/**
 * HomeView中的各个模块
 */
public interface HomeView {
}
