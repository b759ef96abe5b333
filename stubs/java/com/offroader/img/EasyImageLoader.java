package com.offroader.img;

import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.offroader.core.OffRoaderApp;

import java.io.File;

/**
 * Stand-in for the offroader base library's image loader, on Universal Image Loader: the first
 * call sets up the loader with its disk cache in the given folder.
 */
public class EasyImageLoader {

    public enum DisplayType {
        def
    }

    private static final EasyImageLoader INSTANCE = new EasyImageLoader();

    public static EasyImageLoader getInstance(String cachePath) {
        ImageLoader loader = ImageLoader.getInstance();
        synchronized (loader) {
            if (!loader.isInited()) {
                File cacheDir = new File(cachePath);
                cacheDir.mkdirs();
                loader.init(new ImageLoaderConfiguration.Builder(OffRoaderApp.getInstance())
                        .diskCache(new UnlimitedDiskCache(cacheDir))
                        .build());
            }
        }
        return INSTANCE;
    }

    public void show(String url, ImageView iv, int defResId, DisplayType type) {
        show(url, iv, defResId, type, null);
    }

    /**
     * defResId shows while loading, for an empty url and when loading fails.
     */
    public void show(String url, ImageView iv, int defResId, DisplayType type, ImageLoadingListener listener) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defResId)
                .showImageForEmptyUri(defResId)
                .showImageOnFail(defResId)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        ImageLoader.getInstance().displayImage(url, iv, options, listener);
    }
}
