package com.offroader.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the offroader base library's device helpers.
 */
public class PhoneUtils {

    /**
     * The screen's width and height in pixels.
     */
    public static int[] getScreenPix(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
