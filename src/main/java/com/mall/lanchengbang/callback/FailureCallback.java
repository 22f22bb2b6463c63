/*
 * Passes a failure message string to the implementing handler.
 */
package com.mall.lanchengbang.callback;

public interface FailureCallback {
    void onFailure(String message);
}
