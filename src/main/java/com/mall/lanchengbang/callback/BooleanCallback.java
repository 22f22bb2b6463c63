/*
 * Reports whether an operation succeeded as a single boolean.
 */
package com.mall.lanchengbang.callback;

public interface BooleanCallback {
    void onResult(boolean success);
}
