package com.offroader.utils;

import android.util.Log;

/**
 * Stand-in for the offroader base library's logger, on android.util.Log.
 */
public class LogUtils {

    private static final String TAG = "offroader";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
