/*
 * News list tab that sets the shared toolbar's title and color in initView and in initData asks
 * ApiRequest.news for items of type_13, with this fragment as the request's owner.
 */
package com.valnonix.app.fragment;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.common.Constants;
import com.valnonix.app.http.ApiRequest;

public class MainTabAttitudeFragment extends NewsListFragment{
    @Override
    protected void initView() {
        caller.setTitle(R.string.main_tab_attitude_title);
        caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_attitude));
    }

    @Override
    protected void initData() {
        // Skips the request when the fragment is not attached to an activity.
        if(isAdded()) {
            RequestParams params = new RequestParams();
            params.put("type_id", Constants.NewsTypeEnum.type_13.getType());
            ApiRequest.news.request(this, params);
        }
    }

    /**
     * Back handling for this tab performs no action.
     */
    @Override
    public void onBackPressed() {

    }
}
