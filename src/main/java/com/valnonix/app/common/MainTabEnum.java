/*
 * Defines the main tabs, each with an index, a label, an icon selector and the fragment class to
 * show. The labels are read from string resources through MyApp.getInstance() when the enum is
 * first initialized. They are fixed from then on, and the enum cannot be used before the app
 * instance can supply resources.
 */
package com.valnonix.app.common;

import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

import com.valnonix.app.R;
import com.valnonix.app.fragment.MainTabAttitudeFragment;
import com.valnonix.app.fragment.MainTabMarsFragment;
import com.valnonix.app.fragment.MainTabValnoNixFragment;
import com.valnonix.app.fragment.MainTabVenusFragment;

/**
 * <p>主页面的tab控制枚举</p>
 */
public enum MainTabEnum {
    valnonix(0, MyApp.getInstance().getString(R.string.str_main_tab_name_valnonix), R.drawable.sl_main_bottom_tab_valnonix, MainTabValnoNixFragment.class),
    venus(1, MyApp.getInstance().getString(R.string.str_main_tab_name_venus), R.drawable.sl_main_bottom_tab_venus, MainTabVenusFragment.class),
    mars(2, MyApp.getInstance().getString(R.string.str_main_tab_name_mars), R.drawable.sl_main_bottom_tab_mars, MainTabMarsFragment.class),
    attitude(3, MyApp.getInstance().getString(R.string.str_main_tab_name_attitude), R.drawable.sl_main_bottom_tab_attitude, MainTabAttitudeFragment.class);


    /**
     * Follows declaration order, 0 to 3, so it equals ordinal().
     */
    private int index;
    private String name;
    private int icon;
    /**
     * Fragment class that shows the tab's content.
     */
    private Class<? extends Fragment> frag;


    MainTabEnum(int index, String name, @DrawableRes int icon, Class<? extends Fragment> frag) {
        this.index = index;
        this.name = name;
        this.icon = icon;
        this.frag = frag;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<? extends Fragment> getFrag() {
        return frag;
    }
}
