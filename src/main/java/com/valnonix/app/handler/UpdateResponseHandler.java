/*
 * Finishes the edit-profile screen after a response with a user of non-blank name. When a session
 * is stored, it first saves the updated user under the existing session's id, so later reads of
 * the stored session see the new profile.
 */
package com.valnonix.app.handler;

import com.offroader.utils.StringUtils;
import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.page.AccountUserPage;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.fragment.AccountEditFragment;

public class UpdateResponseHandler
    extends MyBaseHttpResponseHandler<AccountEditFragment, AccountUserPage> {

    @Override
    public void deal() {
        User user = page.getUser();
        if (user != null && StringUtils.isNotBlank(user.getName())) {
            AccessTokenKeeper tokenKeeper = AccessTokenKeeper.readAccessToken(caller
                    .getActivity());
            // The returned user gets the stored uid, which then serves as both token and open id,
            // with an expiry of the largest int value. Without a login, nothing is saved, but the
            // success toast and finish still follow.
            if (tokenKeeper.isLogin()) {
                user.setUid(tokenKeeper.getUser().getUid());
                String mAccessToken = user.getUid();
                String mExpiresTime = String.valueOf(Integer.MAX_VALUE);
                String openId = user.getUid();
                tokenKeeper = new AccessTokenKeeper(mAccessToken, mExpiresTime, openId,
                        user);
                AccessTokenKeeper.keepAccessToken(caller.getActivity(), tokenKeeper);
            }
            ViewUtils.toast(R.string.tip_update_success);
            caller.getActivity().finish();
        } else {
            ViewUtils.toast(R.string.tip_update_fails);
        }
    }
}
