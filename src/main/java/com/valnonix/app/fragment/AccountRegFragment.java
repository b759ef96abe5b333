/*
 * Registration form that posts name, email, phone and password to the userReg request. Unlike the
 * login page, initData pre-fills the fields from the stored User when a login already exists.
 * doReg does not check login state and sends whatever text the fields hold.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.http.ApiRequest;

public class AccountRegFragment extends BaseProgressFragment<MyToolBarActivity> {


    @Bind(R.id.id_user_login_mail)
    protected TextView mailText;
    @Bind(R.id.id_user_login_pwd)
    protected TextView pwdText;

    @Bind(R.id.id_user_login_name)
    protected TextView nameText;

    @Bind(R.id.id_user_login_phone)
    protected TextView phoneText;
    @Override
    protected int obtainContentRes() {
        return R.layout.frag_account_reg;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        AccessTokenKeeper accessTokenKeeper = AccessTokenKeeper.readAccessToken(getActivity());
        // Pre-fills only when logged in; otherwise the fields keep the text set by the layout.
        if(accessTokenKeeper.isLogin()){
            User user = accessTokenKeeper.getUser();
            mailText.setText( user.getEmail());
            pwdText.setText(user.getPwd());
            phoneText.setText(user.getPhone());
            nameText.setText(user.getName());
        }
    }

    @OnClick(R.id.id_user_reg_btn)
    public void doReg(){
        String mail = mailText.getText().toString();
        String pwd = pwdText.getText().toString();
        String phone = phoneText.getText().toString();
        String name = nameText.getText().toString();

        RequestParams params = new RequestParams();
        params.put("email", mail);
        params.put("name", name);
        params.put("phone", phone);
        params.put("pass", pwd);
        // The fragment is passed to the request; this method reads no response.
        ApiRequest.userReg.request(this, params);
    }

    /**
     * Opens the registration page through the accountReg constant, hosted in MyToolBarActivity.
     */
    public static void go(Activity act) {
        MyPageHelper.accountReg.showMyPage(act);
    }
}
