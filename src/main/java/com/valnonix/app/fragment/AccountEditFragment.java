/*
 * Profile-edit page. When a login is stored, initData fills the four fields from the saved User.
 * The save button sends the fields' current text to the userUpdate request, along with the stored
 * open id as "webuser_id". Without a stored login, neither path does anything.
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

public class AccountEditFragment extends BaseProgressFragment<MyToolBarActivity> {

    @Bind(R.id.id_user_login_name)
    protected TextView nameText;
    @Bind(R.id.id_user_login_mail)
    protected TextView mailText;
    @Bind(R.id.id_user_login_phone )
    protected TextView phoneText;
    @Bind(R.id.id_user_login_pwd)
    protected TextView pwdText;

    @Override
    protected int obtainContentRes() {
        return R.layout.frag_account_edit;
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Reads the stored token on each call instead of caching it, so a login or logout made
        // elsewhere is seen the next time this runs.
        AccessTokenKeeper accessTokenKeeper = AccessTokenKeeper.readAccessToken(getActivity());
        if(accessTokenKeeper.isLogin()){
            User user = accessTokenKeeper.getUser();
            mailText.setText( user.getEmail());
            pwdText.setText(user.getPwd());
            phoneText.setText(user.getPhone());
            nameText.setText(user.getName());
        }
    }

    @OnClick(R.id.id_user_btn_save)
    public void btnSave(){
        // Login is checked again at click time; for a logged-out user the tap sends nothing and
        // shows no feedback.
        AccessTokenKeeper accessTokenKeeper = AccessTokenKeeper.readAccessToken(getActivity());
        if(accessTokenKeeper.isLogin()){
            String mail = mailText.getText().toString();
            String pwd = pwdText.getText().toString();
            String phone = phoneText.getText().toString();
            String name = nameText.getText().toString();

            RequestParams params = new RequestParams();
            params.put("email", mail);
            params.put("name", name);
            params.put("phone", phone);
            params.put("pass", pwd);
            // The stored open id identifies which account the update applies to.
            params.put("webuser_id", accessTokenKeeper.getOpenId());

            // The fragment is passed to the request; this method itself reads no response.
            ApiRequest.userUpdate.request(this, params);
        }
    }

    public static void go(Activity act) {
        MyPageHelper.accountEdit.showMyPage(act);
    }
}
