/*
 * Writes every message: at error level when Constants.debugLog is on, at info level otherwise.
 */
package com.mall.lanchengbang.utils;

import android.util.Log;

public class LogUtils {

    public static void log(String tag, String msg) {
        if(Constants.debugLog) {
            Log.e(tag, msg);
        }
        else {
            Log.i(tag, msg);
        }
    }
}
