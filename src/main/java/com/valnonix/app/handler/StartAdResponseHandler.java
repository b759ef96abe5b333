/*
 * Takes no action on a successful start-ad response beyond the indicator handling in the base
 * class.
 */
package com.valnonix.app.handler;

import com.valnonix.app.bean.page.StartAdPage;
import com.valnonix.app.fragment.WelcomeFragment;

public class StartAdResponseHandler extends
        MyBaseHttpResponseHandler<WelcomeFragment, StartAdPage> {

    @Override
    public void deal() {
    }

}
