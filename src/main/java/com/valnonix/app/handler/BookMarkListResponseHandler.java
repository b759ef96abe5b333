/*
 * Turns a favorites response into rows of the favorites list view and opens the tapped entry in
 * the in-app web view. deal() adds each returned news item to the fragment's own list and binds an
 * adapter only the first time. The handler then becomes the item-click listener, so clicks resolve
 * against that same shared list.
 */
package com.valnonix.app.handler;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.offroader.utils.JsonUtils;
import com.valnonix.app.R;
import com.valnonix.app.adapter.NewsAdapter;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.AccountMyFavFragment;

public class BookMarkListResponseHandler
    extends MyBaseHttpResponseHandler<AccountMyFavFragment, NewsListPage>
    implements AdapterView.OnItemClickListener {

    /**
     * Appends to the caller's list, so entries accumulate across calls; a list view that already
     * shows that list is only refreshed, so it keeps its scroll position.
     */
    @Override
    public void deal() {
        caller.getList().addAll(page.getNewslist());
        if (caller.getListview().getAdapter() != null) {
            ((BaseAdapter) caller.getListview().getAdapter()).notifyDataSetChanged();
            return;
        }
        // The adapter wraps the caller's list itself, so later calls that append to it only need
        // notifyDataSetChanged.
        BaseAdapter adapter = new NewsAdapter(caller.getList());
        caller.setAdapter(adapter);
        caller.getListview().setAdapter(adapter);
        caller.getListview().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the caller's list directly, which holds because the adapter was
        // built over that same list.
        News news = caller.getList().get(position);
        String url = news.getNewUrl();
        // Every favorite opens under the fixed favorites title rather than the item's own title.
        String title = caller.getString(R.string.main_account_my_favorite_title);
        Bundle args = new Bundle();
        args.putString("news", JsonUtils.toJson(news));
        MyPageHelper.webView.showMyWebViewPage(caller.getActivity(), url, title, args);
    }
}
