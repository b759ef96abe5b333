/*
 * Favourites page. When a login is stored, initData sends the userLikeList request with the stored
 * open id as "webuser_id" and passes the fragment as the receiver. The fragment holds the ListView
 * and a News list, and exposes them along with an adapter setter. Nothing in this class fills the
 * list or attaches an adapter itself, and without a login no request is made.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.http.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class AccountMyFavFragment extends BaseProgressFragment<MyToolBarActivity>{

    @Bind(R.id.id_listview)
    protected ListView listview;
    private BaseAdapter adapter;
    /**
     * Created when the fragment is, so getList never returns null, even before any request
     * finishes.
     */
    private List<News> list = new ArrayList<News>();


    @Override
    protected int obtainContentRes() {
        return R.layout.account_my_fav;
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
        // Only logged-in users trigger the request; otherwise the page stays empty.
        if(accessTokenKeeper.isLogin()){
            RequestParams params = new RequestParams();
            params.put("webuser_id", accessTokenKeeper.getOpenId());
            ApiRequest.userLikeList.request(this, params);
        }
    }

    public ListView getListview() {
        return listview;
    }

    public List<News> getList() {
        return list;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public static void go(Activity act) {
        MyPageHelper.accountMyFavorite.showMyPage(act);
    }


}
