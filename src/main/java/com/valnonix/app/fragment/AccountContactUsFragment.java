/*
 * Contact-us page that supplies only its layout resource; its init hooks are empty, so the screen
 * shows just what frag_account_contact_us defines.
 */
package com.valnonix.app.fragment;

import android.app.Activity;

import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MyPageHelper;

/**
 * 功能：联系我们
 */
public class AccountContactUsFragment extends BaseProgressFragment<MyToolBarActivity> {
    @Override
    protected int obtainContentRes() {
        return R.layout.frag_account_contact_us;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Opens this page through the accountContactUs constant, hosted in MyToolBarActivity with its
     * resource title.
     */
    public static void go(Activity act) {
        MyPageHelper.accountContactUs.showMyPage(act);
    }
}
