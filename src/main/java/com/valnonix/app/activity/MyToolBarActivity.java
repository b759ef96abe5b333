/*
 * Hosts one page fragment under a custom toolbar. initView takes the page name, either preset by a
 * subclass or read from the intent, and builds the toolbar. It then asks MyPageHelper for the
 * page, creates that page's fragment class and puts it into the container. Every attached fragment
 * must be a BaseProgressFragment and is kept in a list. Back presses, the back key, options menus
 * and activity results are handed to those fragments instead of being handled by the activity.
 */
package com.valnonix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.offroader.core.OffRoaderFragmentActivity;
import com.offroader.core.SystemBarTintManager;
import com.offroader.utils.StringUtils;
import com.valnonix.app.R;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.BaseProgressFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 包含自定义的ToolBar的基础Activity
 * 采用fragment对内容进行填充
 */
public class MyToolBarActivity extends OffRoaderFragmentActivity implements View.OnClickListener {

    /**
     * Intent extra holding the MyPageHelper name of the page to show.
     */
    public static final String BUNDLE_KEY_NAME = "BUNDLE_KEY_NAME";
    /**
     * Intent bundle extra passed on as the fragment's arguments; it may also carry a title
     * override under BUNDLE_KEY_TITLE.
     */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";
    public static final String BUNDLE_KEY_TITLE = "display_title";
    /**
     * Filled by onAttachFragment in attach order and used to fan out back, menu and result events.
     */
    private List<BaseProgressFragment> frags = new ArrayList<>(2);
    protected String name;
    /**
     * Weak reference to the fragment created by initFromIntent.
     */
    protected WeakReference<Fragment> mFragment;
    protected Toolbar mToolbar;
    protected ActionBar actionBar;
    protected TextView titleText;
    protected TextView leftTitleText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getContentView() {
        return R.layout.act_my_title;
    }

    @Override
    public void initView() {

        // A subclass may set name before calling this; only a blank name is replaced by the intent
        // extra.
        if (StringUtils.isBlank(name)) {
            name = getIntent().getStringExtra(BUNDLE_KEY_NAME);
        }
        // The toolbar must be built first: initFromIntent sets the title, and setTitle ignores the
        // call while titleText is still null.
        initToolBar();
        initFromIntent(name, getIntent());
    }

    @Override
    public void initData() {

    }


    private void initStatusBar() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.color.bg_status_bar);

        }
    }


    private void initToolBar() {
        mToolbar = (Toolbar) findViewById(R.id.id_common_toolbar);
        // Clears the built-in toolbar title so that only the custom title TextView shows text.
        mToolbar.setTitle("");
        leftTitleText = (TextView) mToolbar.findViewById(R.id.id_common_bar_left_title);
        titleText = (TextView) mToolbar.findViewById(R.id.id_common_bar_title);
        setSupportActionBar(mToolbar);
        actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(R.drawable.sl_common_top_title_back);
        mToolbar.invalidate();
        // The navigation arrow routes to onBackPressed, so it acts like the back key and goes to
        // the fragments.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25);
        }
    }

    protected void initFromIntent(String name, Intent data) {


        // A null intent is rejected here; an unknown page name is rejected below, with the name in
        // the message.
        if (data == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        MyPageHelper page = MyPageHelper.getPageByName(name);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + name);
        }

        Bundle args = data.getBundleExtra(BUNDLE_KEY_ARGS);
        // A title in the args wins over the page's own title: args with display_title "Orders"
        // show "Orders", otherwise page.getTitle() is used.
        if (args != null && args.containsKey(BUNDLE_KEY_TITLE)) {
            setTitle(args.getString(BUNDLE_KEY_TITLE));
        } else {
            setTitle(page.getTitle());
        }

        try {

            // The page class is created through its no-argument constructor. Any failure in this
            // block, including a class that is not a Fragment, is rethrown as
            // IllegalArgumentException naming the page.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            if (args != null) {
                fragment.setArguments(args);
            }

            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

            trans.replace(R.id.container, fragment);
            // commitAllowingStateLoss lets the replace go through even after state has been saved,
            // at the cost of the change being lost if the activity is restored.
            trans.commitAllowingStateLoss();

            mFragment = new WeakReference<Fragment>(fragment);

        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + name);
        }
    }


    public void setTitle(String title) {

        if (titleText != null) {
            titleText.setText(title);
        }
    }


    @Override
    public void setTitle(int resId) {
        // A zero resource id is ignored and the current title stays.
        if (resId != 0) {
            setTitle(getString(resId));
        }
    }

    public TextView getCustomTitle() {
        return titleText;
    }

    public void setLeftTitle(String title) {

        if (leftTitleText != null) {
            leftTitleText.setText(title);
            // The left title only becomes visible once text is set.
            leftTitleText.setVisibility(View.VISIBLE);
        }
    }


    public void setLeftTitle(int resId) {
        if (resId != 0) {
            setLeftTitle(getString(resId));
        }
    }

    public TextView getLeftTitle() {
        return leftTitleText;
    }

    /**
     * <p>获取全部的Fragment</p>
     *
     * @param fragment
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every attached fragment is appended. Any other fragment type throws, so every page shown
        // here must extend BaseProgressFragment.
        if (fragment instanceof BaseProgressFragment) {
            frags.add(((BaseProgressFragment) fragment));
        } else {
            throw new RuntimeException("必需使用BaseProgressFragment做为父类");
        }
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so the activity does not finish on back by itself; each fragment
        // gets the call, in attach order.
        for (BaseProgressFragment frag : frags) {
            frag.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here by returning true and is handled like onBackPressed; other
        // keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            for (BaseProgressFragment frag : frags) {
                frag.onBackPressed();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Finishes directly, without asking the fragments.
            case R.id.id_common_bar_back_btn:
                finish();
                break;
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The first fragment that reports a menu stops the loop; if none does, false means no menu
        // is shown.
        for (BaseProgressFragment frag : frags) {
            if (frag.onCreateOptionsMenu(menu)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first fragment that handles the item wins; if none does, the item is reported as
        // unhandled.
        for (BaseProgressFragment frag : frags) {
            if (frag.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (BaseProgressFragment frag : frags) {
            // Fragments no longer added to the activity are skipped.
            if (frag.isAdded()) {
                frag.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public Toolbar getToolBar() {
        return mToolbar;
    }


}
