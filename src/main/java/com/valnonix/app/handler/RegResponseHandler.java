/*
 * Closes the registration screen when the response holds a user with a non-blank name; otherwise
 * it shows a failure toast.
 */
package com.valnonix.app.handler;

import com.offroader.utils.StringUtils;
import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.page.AccountUserPage;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.fragment.AccountRegFragment;

public class RegResponseHandler
    extends MyBaseHttpResponseHandler<AccountRegFragment, AccountUserPage> {

    @Override
    public void deal() {
        User user = page.getUser();
        // Registration counts as successful only on a non-blank name.
        if (user != null && StringUtils.isNotBlank(user.getName())) {
            ViewUtils.toast(R.string.tip_reg_success);
            caller.getActivity().finish();
        } else {
            ViewUtils.toast(R.string.tip_reg_fails);
        }
    }

}
