/*
 * Empty marker type that base activities and fragments implement.
 */
package com.mall.lanchengbang.base;

public interface BaseView {
}
