/*
 * Collects database, cache and API settings as static constants. Each value is set once, when the
 * class is first initialized, from resources read through MyApp.getInstance(). The class must
 * therefore not be used before that call can return resources.
 */
package com.valnonix.app.common;

import android.os.Environment;

import com.valnonix.app.R;

/**
 * <p>App的配置文件</p>
 * 此应用中的一些多变的值保存在这里
 */
public class AppConfig {

    /**
     * 数据库版本
     */
    public static final int DB_VERSION;
    public static final String DB_NAME;

    /**
     * 文件的缓存地址
     */
    public final static String ROOT_CACHE_PATH;
    public final static String APP_CACHE_NAME;
    public final static String IMAGE_CACHE_PATH;

    /**
     * info api
     */
    public final static String API_DOMAIN;
    public final static String API_PATH;


    static {

        DB_VERSION = MyApp.getInstance().getResources().getInteger(R.integer.db_version);
        DB_NAME = MyApp.getInstance().getResources().getString(R.string.db_name);

        // The root of external storage, not an app-specific directory.
        ROOT_CACHE_PATH = Environment.getExternalStorageDirectory().getPath();

        APP_CACHE_NAME = MyApp.getInstance().getResources().getString(R.string.app_cache_name);

        IMAGE_CACHE_PATH = MyApp.getInstance().getResources().getString(R.string.image_cache_path);

        API_DOMAIN = MyApp.getInstance().getResources().getString(R.string.api_domain);

        API_PATH = MyApp.getInstance().getResources().getString(R.string.api_path);
    }
}
