/*
 * Hands a single message string to its implementer.
 */
package com.mall.lanchengbang.callback;

public interface MessageCallback {
    void onMessage(String message);
}
