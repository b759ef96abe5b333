/*
 * Login form that sends the typed email and password to the userLogin request as "email" and
 * "pass", passing the fragment itself to the request. It also exposes both fields through public
 * getters for use outside the class.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.http.ApiRequest;

public class AccountLoginFragment extends BaseProgressFragment<MyToolBarActivity> {


    @Bind(R.id.id_user_login_mail)
    protected TextView mailText;
    @Bind(R.id.id_user_login_pwd)
    protected TextView pwdText;

    @Override
    protected int obtainContentRes() {
        return R.layout.frag_account_login;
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


    @OnClick(R.id.id_user_login_btn)
    public void doLogin() {
        // Text is sent exactly as typed; empty values are not checked here and go out as empty
        // parameters.
        String email = mailText.getText().toString();
        String password = pwdText.getText().toString();

        RequestParams params = new RequestParams();
        params.put("email", email);
        params.put("pass", password);

        ApiRequest.userLogin.request(this, params);
    }


    public TextView getMailText() {
        return mailText;
    }

    public TextView getPwdText() {
        return pwdText;
    }

    /**
     * Opens the login page through the accountLogin constant, hosted in MyToolBarActivity.
     */
    public static void go(Activity act) {
        MyPageHelper.accountLogin.showMyPage(act);
    }
}
