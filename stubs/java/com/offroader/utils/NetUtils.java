/*
 * Maps the active network to none or Wi-Fi; any other connected type counts as mobile.
 */
package com.offroader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.offroader.core.OffRoaderApp;

/**
 * Stand-in for the offroader base library's network check.
 */
public class NetUtils {

    public enum NetType {
        TYPE_NONE, TYPE_WIFI, TYPE_MOBILE
    }

    public static NetType checkNet() {
        ConnectivityManager cm = (ConnectivityManager) OffRoaderApp.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.TYPE_WIFI : NetType.TYPE_MOBILE;
    }
}
