/*
 * Stores a session locally when a login response carries a valid user, then closes the login
 * screen; an invalid or missing user only gives a failure toast.
 */
package com.valnonix.app.handler;

import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.page.AccountUserPage;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.fragment.AccountLoginFragment;

public class LoginResponseHandler
    extends MyBaseHttpResponseHandler<AccountLoginFragment, AccountUserPage> {

    @Override
    public void deal() {
        User user = page.getUser();
        // A null user and one that fails isValide() are treated alike.
        if (user != null && user.isValide()) {
            String mAccessToken = user.getUid();
            // The user id serves as both token and open id, and the expiry is the text
            // "2147483647", the largest int.
            String mExpiresTime = String.valueOf(Integer.MAX_VALUE);
            String openId = user.getUid();
            AccessTokenKeeper tokenKeeper = new AccessTokenKeeper(mAccessToken, mExpiresTime,
                    openId, user);
            AccessTokenKeeper.keepAccessToken(caller.getActivity(), tokenKeeper);
            ViewUtils.toast(R.string.tip_login_success);
            caller.getActivity().finish();
        } else {
            ViewUtils.toast(R.string.tip_login_fails);
        }
    }

}
