/*
 * Single-method callback interface taking no arguments and returning nothing.
 */
package com.mall.lanchengbang.event;

public interface FinishListener {
    void onFinish();
}
