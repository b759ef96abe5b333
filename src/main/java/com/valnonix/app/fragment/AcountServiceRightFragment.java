/*
 * Shows the account service rights page from frag_account_service_right with no parameters, views
 * or data to set up, and go opens it from any activity through MyPageHelper.
 */
package com.valnonix.app.fragment;

import android.app.Activity;

import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MyPageHelper;

public class AcountServiceRightFragment extends BaseProgressFragment<MyToolBarActivity>{
	
	@Override
	protected int obtainContentRes() {
		return R.layout.frag_account_service_right;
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
	 * 跳转
	 * @param act
	 */
	public static void go(Activity act) {
		MyPageHelper.accountServiceRight.showMyPage(act);
	}

}
