/*
 * Stand-in for the log.print library's log.print.core.DebugLog: prints through android.util.Log.
 */
package log.print.core;

import android.util.Log;

public class DebugLog {

    private static final String TAG = "DebugLog";

    public static void print(String message) {
        Log.d(TAG, message);
    }
}
