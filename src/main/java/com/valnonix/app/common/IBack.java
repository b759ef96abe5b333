package com.valnonix.app.common;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

/**
 * 用于存放是否在fragment内部的一些快捷接口方法
 */
public interface IBack {

    /**
     * 加载Fragment
     * @param containResId fragment包裹资源ID
     * @param frag         fragment
     */
    public abstract void loadFragment(@IdRes int containResId, android.support.v4.app.Fragment frag, boolean showBackLast);

    /**
     * 处理返回键
     */
    public abstract void onBackPressed();

}
