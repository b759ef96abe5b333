/*
 * Holds an activity reference and can only be created through newInstance; NAME is a fixed string
 * constant.
 */
package com.valnonix.app.common;

import android.app.Activity;

/**
 * <p>保存与客户端交互接口</p>
 */
public class JavaScript {

    public final static String NAME = "viphuli";


    public static JavaScript newInstance(Activity act) {
        return new JavaScript(act);
    }

    private JavaScript(Activity act) {
        this.act = act;
    }

    private Activity act;

}
