/*
 * Base for pages that host nested fragments through the child fragment manager. loadFragment swaps
 * a fragment into a container and records the swap on the back stack, and onBackPressed undoes the
 * latest swap.
 */
package com.valnonix.app.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.IBack;

/**
 * fragment接收返回键事件，对fragmentmanager进行管理,用于页面内嵌的fragment
 */
public abstract class BackProgressFragment extends BaseProgressFragment<MyToolBarActivity> implements IBack{
	
	@Override
	protected int obtainContentRes() {
		return 0;
	}
	/**
	 * 页面加载fragment
	 * @param containResId 资源id
	 * @param frag fragment
	 * @param showBackLast 是否显示返回键
	 */
	@Override
	public void loadFragment(int containResId, Fragment frag, boolean showBackLast){
		FragmentManager fm = getChildFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.addToBackStack("cur_frag");
		ft.replace(containResId, frag, "other_frag");
		ft.commit();
	}

	/**
	 * fragment返回键的事件转换
	 */
	@Override
	public void onBackPressed() {
		FragmentManager fm = getChildFragmentManager();
		if (fm.getBackStackEntryCount() > 0) {
			// When the child back stack is empty, the press is consumed and nothing happens,
			// unlike the base class, which finishes the activity.
			fm.popBackStack();
		} 
	}

}
