/*
 * Shows the welcome page with the toolbar hidden.
 */
package com.valnonix.app.activity;

import android.view.View;

import com.valnonix.app.common.MyPageHelper;

/**
 * <p>
 * 采用fragment实现Toolbar的内部填充
 */
public class WelcomeActivity extends MyToolBarActivity {


    @Override
    public void initView() {

        // Set before super.initView so that the intent extra is not read.
        name = MyPageHelper.welcome.name();
        super.initView();
        mToolbar.setVisibility(View.GONE);
    }
}
