/*
 * A tab page for a MyToolBarActivity whose only content is the frag_tab_my layout; its parameter,
 * view and data hooks do nothing.
 */
package com.valnonix.app.fragment;

import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;

public class ConsoleTabMyFragment extends BaseProgressFragment <MyToolBarActivity>{
    @Override
    protected int obtainContentRes() {
        // BaseProgressFragment inflates this layout as the page body.
        return R.layout.frag_tab_my;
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
}
