/*
 * Stand-in for RongCloud IMLib's io.rong.common.RLog (the RongCloud SDK is not served here).
 * Not the real library: logs through android.util.Log.
 */
package io.rong.common;

import android.util.Log;

public final class RLog {
    private RLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
