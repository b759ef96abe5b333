/*
 * Shows a success toast once an add-bookmark response passes the base handler's checks; the
 * returned page itself is not read.
 */
package com.valnonix.app.handler;

import com.offroader.utils.ViewUtils;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.fragment.WelcomeFragment;

public class BookMarkAddResponseHandler
    extends MyBaseHttpResponseHandler<WelcomeFragment, NewsListPage> {

    @Override
    public void deal() {
        ViewUtils.toast("成功添加收藏");
    }
}
