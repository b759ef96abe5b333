/*
 * Grid page for the mars section. initView sets the shared toolbar's title and color; initData
 * sends slider and section requests, each tagged with the mars slider type. Taps on the six grid
 * items, wired through the view binder, arrive in clickSection, which maps each item to one news
 * type and opens the common list page for it, titled with that type's name and marked as coming
 * from mars.
 */
package com.valnonix.app.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.common.Constants;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.http.ApiRequest;

public class MainTabMarsFragment extends CommonGirdFragment {
    @Override
    protected void initView() {
        caller.setTitle(R.string.main_tab_mars_title);
        caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_mars));
    }

    @Override
    protected void initData() {
        // One params object carries the same type_id for both requests, so changing it here
        // changes both.
        RequestParams params = new RequestParams();
        params.put("type_id", Constants.SliderTypeEnum.mars.getType());
        ApiRequest.slider.request(this, params);
        ApiRequest.section.request(this, params);
    }

    /**
     * These ids must match the six lookups in the view binder; an id added here alone would never
     * be wired.
     */
    @OnClick({R.id.id_gird_item_1, R.id.id_gird_item_2, R.id.id_gird_item_3, R.id.id_gird_item_4, R.id.id_gird_item_5, R.id.id_gird_item_6})
    public void clickSection(View v) {
        Bundle args = new Bundle();
        // from=mars travels with the type so the list page can tell which grid opened it.
        args.putString("from", "mars");
        // Items map in order to news types 7 to 12; for example, a tap on id_gird_item_3 puts
        // type_9's type in type_id and opens the list titled with type_9's name.
        switch (v.getId()) {
            case R.id.id_gird_item_1:
                args.putInt("type_id", Constants.NewsTypeEnum.type_7.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_7.getName());
                break;
            case R.id.id_gird_item_2:
                args.putInt("type_id", Constants.NewsTypeEnum.type_8.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_8.getName());
                break;
            case R.id.id_gird_item_3:
                args.putInt("type_id", Constants.NewsTypeEnum.type_9.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_9.getName());
                break;
            case R.id.id_gird_item_4:
                args.putInt("type_id", Constants.NewsTypeEnum.type_10.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_10.getName());
                break;
            case R.id.id_gird_item_5:
                args.putInt("type_id", Constants.NewsTypeEnum.type_11.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_11.getName());
                break;
            case R.id.id_gird_item_6:
                args.putInt("type_id", Constants.NewsTypeEnum.type_12.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_12.getName());
                break;
            // Only the six bound ids call this method, so this branch is not reached through the
            // binder.
            default:
                break;
        }
    }

    /**
     * Back handling for this tab performs no action.
     */
    @Override
    public void onBackPressed() {

    }
}
