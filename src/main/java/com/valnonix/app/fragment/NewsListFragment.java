/*
 * Abstract base for news list screens. It supplies the shared list layout and exposes the bound
 * ListView and a list of News, which starts empty for subclasses to fill. It also accepts an
 * adapter from subclasses, and request setup passes straight to the base class.
 */
package com.valnonix.app.fragment;

import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.Bind;

import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.handler.MyBaseHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class NewsListFragment extends BaseProgressFragment<MyToolBarActivity>{
	
	@Bind(R.id.id_listview)
	protected ListView listview;
	private BaseAdapter adapter;
	
	/**
	 * Created once per instance and returned by reference from getList, so callers change this
	 * same list.
	 */
	private List<News> list = new ArrayList<News>();
	
	@Override
	protected int obtainContentRes() {
		return R.layout.frag_common_listview;
	}
	
	@Override
	protected void initParams() {
	}
	
	@Override
	protected void initRequest(MyBaseHttpResponseHandler.HandlerType handlerType) {
		super.initRequest(handlerType);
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
}
