/*
 * Reports a string result, an error message, or a cancel.
 */
package com.mall.lanchengbang.callback;

public interface StringCallback {
    void onSuccess(String result);

    void onError(String message);

    void onCancel();

}
