/*
 * Signals success or failure with no data attached.
 */
package com.mall.lanchengbang.callback;

public interface SimpleCallback {
    void  onSuccess();
    void onFailure();
}
