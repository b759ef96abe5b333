package com.offroader.core;

import android.app.Application;

/**
 * Stand-in for the offroader base library's Application: it keeps the running instance so that
 * code without a Context (AppConfig, MainTabEnum, the utils) can reach the resources.
 */
public class OffRoaderApp extends Application {

    private static OffRoaderApp instance;

    public static OffRoaderApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
