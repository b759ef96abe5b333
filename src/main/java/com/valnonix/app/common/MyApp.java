/*
 * Application class whose onCreate only calls OffRoaderApp's onCreate.
 */
package com.valnonix.app.common;

import com.offroader.core.OffRoaderApp;

public class MyApp extends OffRoaderApp {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
