/*
 * Fills the news-list fragments with response items and opens a tapped item in the in-app web
 * view. deal() appends to the fragment's shared list and binds an adapter chosen by the fragment's
 * concrete type on the first call only. Later pages just refresh it. Clicks read that same list by
 * position and build a page title and extras from the fragment type.
 */
package com.valnonix.app.handler;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.offroader.utils.JsonUtils;
import com.valnonix.app.R;
import com.valnonix.app.adapter.AttitudeListAdapter;
import com.valnonix.app.adapter.NewsAdapter;
import com.valnonix.app.adapter.ValnonixListAdapter;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.Constants;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.CommonListFragment;
import com.valnonix.app.fragment.MainTabAttitudeFragment;
import com.valnonix.app.fragment.MainTabValnoNixFragment;
import com.valnonix.app.fragment.NewsListFragment;

public class NewsResponseHandler
    extends MyBaseHttpResponseHandler<NewsListFragment, NewsListPage>
    implements AdapterView.OnItemClickListener {

    /**
     * Holds the adapter bound on the first page; later pages reuse whatever the list view already
     * has.
     */
    private BaseAdapter adapter;

    /**
     * Appends, so the caller's list grows with each page; a list view that already shows that list
     * is only refreshed, so it keeps its scroll position.
     */
    @Override
    public void deal() {
        caller.getList().addAll(page.getNewslist());
        if (caller.getListview().getAdapter() != null) {
            ((BaseAdapter) caller.getListview().getAdapter()).notifyDataSetChanged();
            return;
        }

        // The adapter class follows the caller's runtime type: the Valnonix tab, the attitude tab,
        // or a common list each get their own row layout.
        if (caller instanceof MainTabValnoNixFragment) {
            adapter = new ValnonixListAdapter(caller.getList());
        } else if (caller instanceof MainTabAttitudeFragment) {
            adapter = new AttitudeListAdapter(caller.getList());
        } else if (caller instanceof CommonListFragment) {
            adapter = new NewsAdapter(caller.getList());
        }

        caller.setAdapter(adapter);
        caller.getListview().setAdapter(adapter);
        caller.getListview().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item's own title is the fallback and is kept for callers that match none of the
        // branches below.
        News news = caller.getList().get(position);
        String url = news.getNewUrl();
        String title = news.getNewTitle();
        Bundle args = new Bundle();
        args.putString("news", JsonUtils.toJson(news));
        // A common list also passes its "from" value and takes its title from the news-type enum
        // entry for its type id.
        if (caller instanceof CommonListFragment) {
            CommonListFragment frag = (CommonListFragment) caller;
            args.putString("from", frag.getFrom());
            title = Constants.NewsTypeEnum.getByType(frag.getTypeId()).getName();
        } else if (caller instanceof MainTabValnoNixFragment) {
            title = caller.getString(R.string.main_tab_valnonix_title);
        } else if (caller instanceof MainTabAttitudeFragment) {
            title = caller.getString(R.string.main_tab_attitude_title);
        }

        MyPageHelper.webView.showMyWebViewPage(caller.getActivity(), url, title, args);
    }
}
