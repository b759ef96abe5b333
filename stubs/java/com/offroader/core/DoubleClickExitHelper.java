package com.offroader.core;

import android.app.Activity;
import android.os.SystemClock;
import android.widget.Toast;

/**
 * Stand-in for the offroader base library's exit helper: the first back press shows a hint, a
 * second one within two seconds finishes the activity.
 */
public class DoubleClickExitHelper {

    private static final long EXIT_INTERVAL = 2000;

    private final Activity activity;
    private long lastPressTime = -EXIT_INTERVAL;

    public DoubleClickExitHelper(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        long now = SystemClock.uptimeMillis();
        if (now - lastPressTime < EXIT_INTERVAL) {
            activity.finish();
        } else {
            lastPressTime = now;
            Toast.makeText(activity, "再按一次退出", Toast.LENGTH_SHORT).show();
        }
    }
}
