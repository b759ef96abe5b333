/*
 * Tab fragment that keeps its own back stack in the child fragment manager. loadFragment swaps a
 * child into a container and records the step. onBackPressed pops that stack until one entry is
 * left, then hands over to the exit helper.
 */
package com.valnonix.app.common;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.offroader.core.DoubleClickExitHelper;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.fragment.BaseProgressFragment;

/**
 * 拥有自定义BackStack功能的Fragment
 */
public abstract class LoadFragment extends BaseProgressFragment<MyToolBarActivity> implements IBack {


    /**
     * fragment
     */
    private android.support.v4.app.Fragment frag;

    @Override
    protected int obtainContentRes() {
        return R.layout.frag_tab;
    }

    @Override
    protected void initParams() {
    }

    private DoubleClickExitHelper mDoubleClickExit;

    @Override
    protected void initView() {
        mDoubleClickExit = new DoubleClickExitHelper(getActivity());
    }


    @Override
    public void loadFragment(@IdRes int containResId, android.support.v4.app.Fragment frag, boolean showBackLast) {

        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The back-stack entry is named after the fragment's class name.
        ft.addToBackStack(frag.getClass().getName());
        ft.replace(containResId, frag);
        ft.commitAllowingStateLoss();
    }


    @Override
    public void onBackPressed() {
        FragmentManager fm = getChildFragmentManager();
        // With A and then B loaded, the count is 2 and B is popped; at a count of 1 the first
        // child stays and the exit helper takes over.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
           mDoubleClickExit.onBackPressed();
        }
    }
}
