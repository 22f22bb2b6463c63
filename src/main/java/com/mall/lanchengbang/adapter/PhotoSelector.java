package com.mall.lanchengbang.adapter;

/**
 * 照片选择器接口
 */
public interface PhotoSelector {
}
