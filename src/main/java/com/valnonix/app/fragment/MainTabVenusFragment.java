/*
 * Grid page for the venus section. initView sets the shared toolbar's title and color; initData
 * sends slider and section requests, each tagged with the venus slider type. Taps on the six grid
 * items, wired through the view binder, arrive in clickSection, which maps each item to one news
 * type and opens the common list page for it, titled with that type's name and marked as coming
 * from venus.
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

public class MainTabVenusFragment extends CommonGirdFragment {
    @Override
    protected void initView() {
        caller.setTitle(R.string.main_tab_venus_title);
        caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_venus));
    }

    @Override
    protected void initData() {
        // One params object carries the same type_id for both requests, so changing it here
        // changes both.
        RequestParams params = new RequestParams();
        params.put("type_id", Constants.SliderTypeEnum.venus.getType());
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
        // from=venus travels with the type so the list page can tell which grid opened it.
        args.putString("from", "venus");
        // Items map in order to news types 1 to 6; for example, a tap on id_gird_item_5 puts
        // type_5's type in type_id and opens the list titled with type_5's name.
        switch (v.getId()) {
            case R.id.id_gird_item_1:
                args.putInt("type_id", Constants.NewsTypeEnum.type_1.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_1.getName());
                break;
            case R.id.id_gird_item_2:
                args.putInt("type_id", Constants.NewsTypeEnum.type_2.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_2.getName());
                break;
            case R.id.id_gird_item_3:
                args.putInt("type_id", Constants.NewsTypeEnum.type_3.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_3.getName());
                break;
            case R.id.id_gird_item_4:
                args.putInt("type_id", Constants.NewsTypeEnum.type_4.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_4.getName());
                break;
            case R.id.id_gird_item_5:
                args.putInt("type_id", Constants.NewsTypeEnum.type_5.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_5.getName());
                break;
            case R.id.id_gird_item_6:
                args.putInt("type_id", Constants.NewsTypeEnum.type_6.getType());
                MyPageHelper.mainCommonList.showMyPage(getActivity(), args, Constants.NewsTypeEnum.type_6.getName());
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
