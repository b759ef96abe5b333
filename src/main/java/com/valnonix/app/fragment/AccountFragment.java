/*
 * Account tab page that shows either a logged-out block or a logged-in block, based on the stored
 * access token, and sends each button to another page. onResume reads the token again, so
 * returning from another page updates the blocks. logout clears the token and swaps the blocks at
 * once. Navigation uses each target fragment's static go helper, which goes through MyPageHelper.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import butterknife.Bind;
import butterknife.OnClick;

import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.common.MyPageHelper;

public class AccountFragment extends BaseProgressFragment<MyToolBarActivity> implements TabHost.OnTabChangeListener{

    @Bind(R.id.id_user_login_action_layout)
    protected View loginActionLayout;
    @Bind(R.id.id_user_logout_action_layout)
    protected View logoutActionLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        // Visibility is worked out here rather than in initData, so it reflects a login made on
        // another page once this page is back in front.
        super.onResume();
        AccessTokenKeeper accessTokenKeeper = AccessTokenKeeper.readAccessToken(this.getActivity());
        // Logged in hides loginActionLayout and shows logoutActionLayout; logged out does the
        // reverse, and logout repeats the logged-out pair.
        if(accessTokenKeeper.isLogin()){
            loginActionLayout.setVisibility(View.GONE);
            logoutActionLayout.setVisibility(View.VISIBLE);
        }else{
            loginActionLayout.setVisibility(View.VISIBLE);
            logoutActionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int obtainContentRes() {
        return R.layout.frag_account;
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
     * Required by TabHost.OnTabChangeListener; tab changes are ignored.
     */
    @Override
    public void onTabChanged(String s) {

    }

    @OnClick(R.id.id_user_edit_btn)
    public void goToUserEdit(){
        AccountEditFragment.go(this.getActivity());
    }

    @OnClick(R.id.id_user_favorite_btn)
    public void goMyFavorite(){
        AccessTokenKeeper accessTokenKeeper = AccessTokenKeeper.readAccessToken(this.getActivity());
        // Login gate: without a stored login, the tip_need_login toast is shown and the login page
        // opens instead of favourites.
        if(accessTokenKeeper.isLogin()){
            AccountMyFavFragment.go(this.getActivity());
        }else{
            ViewUtils.toast(R.string.tip_need_login);
            AccountLoginFragment.go(this.getActivity());
        }

    }

    @OnClick(R.id.id_user_contact_us_btn)
    public void goContactUs(){
        AccountContactUsFragment.go(this.getActivity());
    }


    @OnClick(R.id.id_user_service_right_btn)
    public void goServiceRight(){
        AcountServiceRightFragment.go(this.getActivity());
    }




    @OnClick(R.id.id_user_reg_btn)
    public void goToReg(){
        AccountRegFragment.go(this.getActivity());
    }

    @OnClick(R.id.id_user_login_btn)
    public void goToLogin(){
        AccountLoginFragment.go(this.getActivity());
    }

    @OnClick(R.id.id_user_exit_btn)
    public void logout() {
        // Clears the stored token first, then sets the logged-out visibility directly, because
        // onResume does not run for this change.
        AccessTokenKeeper.clear(this.getActivity());
        loginActionLayout.setVisibility(View.VISIBLE);
        logoutActionLayout.setVisibility(View.GONE);
        ViewUtils.toast("退出成功");
    }




        /**
         * Opens the account page through the account constant with its resource title.
         */
        public static void go(Activity act) {
        MyPageHelper.account.showMyPage(act);
    }
}
