package com.umeng.analytics;

import android.util.Log;

/**
 * Plain stand-in for the analytics service: page starts and ends are only logged.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    public static void onPageStart(String page) {
        Log.d(TAG, "page start " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end " + page);
    }
}
