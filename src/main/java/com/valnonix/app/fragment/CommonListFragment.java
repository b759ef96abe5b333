/*
 * Lists news for one type. The arguments give type_id and a from key, the toolbar is tinted to
 * match the from value, and initData requests the news API with type_id.
 */
package com.valnonix.app.fragment;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.http.ApiRequest;

import java.util.ArrayList;
import java.util.List;

public class CommonListFragment extends NewsListFragment{

	private BaseAdapter adapter;
	private String from;
	@Bind(R.id.id_listview)
	protected ListView listview;
	private int typeId;
	private List<News> list = new ArrayList<>();
	@Override
	protected int obtainContentRes() {
		return R.layout.frag_common_listview;
	}

	@Override
	protected void initParams() {
		// Arguments must be set; missing keys fall back to type 0 and an empty from, which leaves
		// the toolbar colour unchanged.
		Bundle args = this.getArguments();
		typeId = args.getInt("type_id", 0);
		from = args.getString("from", "");
	}

	@Override
	protected void initView() {
		// Only mars and venus change the toolbar colour; any other value, empty included, keeps
		// the current colour.
		switch(from){
			case "mars":
				caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_mars));
				break;
			case "venus":
				caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_venus));
				break;
		}
	}
	
	@Override
	protected void initData() {
		RequestParams params = new RequestParams();
		params.put("type_id", typeId);
		ApiRequest.news.request(this, params);
	}
	

	public String getFrom() {
		return from;
	}

	public int getTypeId() {
		return typeId;
	}



}
