/*
 * Loads images from a URL into an ImageView through EasyImageLoader, with every overload
 * rebuilding the same on-disk cache directory from AppConfig and fetching the loader for that
 * directory. The overloads differ only in placeholder drawable, display type and an optional
 * loading listener; all but the first use R.drawable.def as placeholder and all but the last use
 * DisplayType.def.
 */
package com.valnonix.app.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.offroader.img.EasyImageLoader;
import com.offroader.img.EasyImageLoader.DisplayType;
import com.valnonix.app.R;
import com.valnonix.app.common.AppConfig;

import java.io.File;

public class ImageUtils {
	
	/**
	 * defResId replaces the default drawable as the placeholder.
	 */
	public static void load(int defResId,ImageView iv,String imageUrl){
		// Cache directory is the root cache path, app cache name and image cache path joined with
		// the platform file separator.
		String imgSavePath = AppConfig.ROOT_CACHE_PATH+File.separator+AppConfig.APP_CACHE_NAME+File.separator+AppConfig.IMAGE_CACHE_PATH;
		EasyImageLoader.getInstance(imgSavePath).show(imageUrl, iv, defResId,DisplayType.def); 
	}
	
	public static void load(ImageView iv,String imageUrl){
		String imgSavePath = AppConfig.ROOT_CACHE_PATH+File.separator+AppConfig.APP_CACHE_NAME+File.separator+AppConfig.IMAGE_CACHE_PATH;
		EasyImageLoader.getInstance(imgSavePath).show(imageUrl, iv, R.drawable.def,DisplayType.def); 
	}
	 
	/**
	 * loadListener receives the loader's callbacks for this one image.
	 */
	public static void load(ImageView iv,String imageUrl,ImageLoadingListener loadListener){
		String imgSavePath = AppConfig.ROOT_CACHE_PATH+File.separator+AppConfig.APP_CACHE_NAME+File.separator+AppConfig.IMAGE_CACHE_PATH;
		EasyImageLoader.getInstance(imgSavePath).show(imageUrl, iv, R.drawable.def,DisplayType.def,loadListener); 
	}
	
	/**
	 * Lets the caller choose the display type while keeping the default placeholder.
	 */
	public static void load(ImageView iv,String imageUrl,DisplayType disPlayType){
		String imgSavePath = AppConfig.ROOT_CACHE_PATH+File.separator+AppConfig.APP_CACHE_NAME+File.separator+AppConfig.IMAGE_CACHE_PATH;
		EasyImageLoader.getInstance(imgSavePath).show(imageUrl, iv, R.drawable.def,disPlayType); 
	}
	
}
