package com.offroader.core;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Stand-in for the offroader base library's activity: it shows getContentView(), binds the views
 * with ButterKnife, then runs initView() and initData().
 */
public abstract class OffRoaderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getContentView();

    public abstract void initView();

    public abstract void initData();
}
