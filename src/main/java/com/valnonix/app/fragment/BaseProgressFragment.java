/*
 * Base for activity pages that show a progress view, then their content, an empty state or an
 * error state, typed by their host activity T. onCreateView inflates and binds the subclass layout
 * once and keeps it across view rebuilds. onActivityCreated runs initParams, initView and the
 * swipe listener setup on the bound views, attaches the content, and runs initData last.
 * Pull-to-refresh, load-more and the reload button go through initRequest, which by default reruns
 * initData. Umeng page timing is reported on resume and pause, and one wait dialog is created on
 * first use and then reused.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.devspark.progressfragment.ProgressFragment;
import com.offroader.core.IFrag;
import com.offroader.core.OffRoaderFragmentActivity;
import com.offroader.utils.ViewUtils;
import com.offroader.view.MySwipeRefreshLayout;
import com.offroader.view.MySwipeRefreshLayout.OnLoadListener;
import com.valnonix.app.R;
import com.valnonix.app.bean.PageBaseBean;
import com.valnonix.app.common.Constants;
import com.valnonix.app.handler.MyBaseHttpResponseHandler.HandlerType;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseProgressFragment<T extends OffRoaderFragmentActivity> extends ProgressFragment implements IFrag<PageBaseBean>, OnRefreshListener, OnLoadListener {

	/**
	 * Inflated once and reused by later onCreateView calls, so a view rebuild keeps the same bound
	 * views.
	 */
	private View mContentView;//用于加载view
	protected MySwipeRefreshLayout swipeRefreshLayout; //上下拉控件
	protected T caller;  //fragment所在的activity
	/**
	 * Created lazily by showWaitDialog, hidden between uses and only dismissed in onDestroyView.
	 */
	private Dialog waitDialog; //显示请求的进度框
	/**
	 * Only stored here, through setPage; subclasses use it for paged requests.
	 */
	protected int page; //当前页面号 
	/**
	 * Both flags are read only by initSwipeLayout during onActivityCreated, so their setters must
	 * run before that, for example in initParams.
	 */
	private boolean canRefresh = true;//是否刷新
	private boolean canLoadMore = true; //是否加载更多
	
	/**
	 * Bound to the thread that constructs the fragment, so the delayed runnables below run on that
	 * thread.
	 */
	private Handler handler = new Handler();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(mContentView == null){
			int contentRes = obtainContentRes();
			mContentView = inflater.inflate(contentRes, null);
		}
		ButterKnife.bind(this, mContentView) ; //绑定页面
		// A kept view may still be inside the container of the previous view, and a view with a
		// parent cannot be added again, so it is detached before super builds the new wrapper.
		ViewGroup parent = (ViewGroup) mContentView.getParent();
	    if (parent != null) {
	        parent.removeView(mContentView);
	    }
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	/**
	 * 对content进行初始化操作的扩展方法
	 * @param view
	 */
	public void init(View view) {
		
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(this.getClass().getSimpleName());
	}
	
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(this.getClass().getSimpleName());
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if(waitDialog != null){
			waitDialog.dismiss(); // a hidden dialog still holds its window
		}
		ButterKnife.unbind(this); //解除绑定
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Schedules the switch from the progress view to the content for 300 ms later, after the
		// rest of this method has run.
		hideLoadDialog(true);  
		// Because of erasure, this cast only checks OffRoaderFragmentActivity; a host of another
		// subclass fails with ClassCastException only where caller is used as T.
		caller = (T) getActivity();
		initParams();
		setEmptyText(R.string.empty);
		initView();
		// initView and the swipe setup work on the views bound in onCreateView, so they can run
		// before the content is attached.
		initSwipeLayout();
		setContentView(mContentView);
		initData();  //请求数据放到最后初始化
	}
	
	@Override
	public void onBackPressed() {
	    // isAdded keeps getActivity from being used once the fragment is detached.
	    if(isAdded()){
	    	getActivity().finish();
	    }
	}
	
	@Override
	public void onRequestResonse(PageBaseBean page){};
	
	@Override
	public void setRefreshing(boolean isShow) {
		// Needs a layout containing id_swipe_layout, because swipeRefreshLayout is null otherwise.
		swipeRefreshLayout.setRefreshing(isShow);
	}

	@Override
	public void setMore(final boolean isShow) {
		// The loading state is applied on the handler 500 ms later rather than at once; calls made
		// one after another still take effect in call order.
		handler.postDelayed(new Runnable(){
			@Override
			public void run() {
				swipeRefreshLayout.setLoading(isShow);
			}
		}, 500);
	}

	@Override
	public void onRefresh() {
		// Refresh and load-more pass only the request type; with the default initRequest both end
		// in initData.
		initRequest(HandlerType.refresh);
	}

	@Override
	public void onLoadMore() {
		initRequest(HandlerType.more);
	}
	
	@Override
	public boolean isShowBack() {
		return true;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK with the refresh request code reloads the page.
		if(resultCode == Activity.RESULT_OK){
			switch (requestCode) {
				case Constants.ACTIVITY_REQUEST_REFREASH_CODE:
					initData();
					break;
				default:
					break;
			} 
		}
	}
	/**
	 * 显示请求的进度框
	 */
	@Override
	public void showWaitDialog() {
		if(waitDialog == null){
			// Built once from ViewUtils.progressWaitting and kept for later calls.
			waitDialog = ViewUtils.progressWaitting(this);
		}
		waitDialog.show();
	}
	
	/**
	 * 隐藏请求的进度框
	 */
	@Override
	public void hideWaitDialog() {
		// hide keeps the dialog for reuse, and the isShowing check turns extra calls into no-ops.
		if(waitDialog != null && waitDialog.isShowing()){
			waitDialog.hide();
		}
	}
	
	/**
	 * 初始化上下拉控件
	 */
	private void initSwipeLayout() {
		// Found by id rather than bound, so a layout without id_swipe_layout simply gets no swipe
		// behaviour.
		swipeRefreshLayout = ButterKnife.findById(mContentView, R.id.id_swipe_layout);
		if (swipeRefreshLayout != null) {
			if(canRefresh){
				swipeRefreshLayout.setOnRefreshListener(this);
			}
			if(canLoadMore){
				swipeRefreshLayout.setOnLoadListener(this);
			}
		}
	}
	
	/**
	 * 显示进度框
	 */
	@Override
	public void showLoadDialog() {
		// false switches the progress fragment from its content to the progress indicator.
		setContentShown(false);
	}
	
	/**
	 * 隐藏进度框
	 */
	public void hideLoadDialog() {
		doSetContentShown(true);
	}


	/**
	 * 隐藏进度框
	 * @param delay
	 */
	@Override
	public void hideLoadDialog(boolean delay) {
		if(delay){
			handler.postDelayed(new Runnable(){
				@Override
				public void run() {
					hideLoadDialog();
				}
			}, 300);
		}else{
			hideLoadDialog();
		}
	}
	
	/**
	 * 执行隐藏，检测fragment是否已创建
	 * @param shown
	 */
	private void doSetContentShown(boolean shown){
		// Needed because the delayed hide from hideLoadDialog(true) can run after the fragment is
		// detached.
		if(isAdded()){
			setContentShown(shown);
		}
	}
	
	/**
	 * 设置页面为空
	 */
	public void empty() {
		setContentEmpty(true);
	}
	/**
	 * 设置页面不为空
	 */
	@Override
	public void notEmpty() {
		setContentEmpty(false);
	}
	
	/**
	 * 判断页面是否为空
	 */
	public boolean isEmpty() {
		return isContentEmpty();
	}
	
	/**
	 * 设置页面显示数据为空（需调用
	 * {@link #empty()}
	 */
	public void doShowEmpty(){
		setEmptyText(R.string.empty); //显示的文字信息
		empty();
		ImageView emptyImg = getEmptyImg(); //具备为空标识的图片
		if(emptyImg != null){
			emptyImg.setImageResource(R.drawable.ic_empty);
		}
		View emptyBtn = getEmptyBtn(); //设置按钮属性
		if(emptyBtn != null){
			// With the button gone, the empty state offers no action and isShownNetError returns
			// false.
			emptyBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * 页面显示网络错误
	 */
	@Override
	public void doShowNetError() {
		setEmptyText(R.string.net_error); //错误网络信息
		empty();
		ImageView emptyImg = getEmptyImg();
		if(emptyImg != null){
			emptyImg.setImageResource(R.drawable.ic_error_net); //设置网络加载不畅提示
		}
		TextView emptyBtn = (TextView) getEmptyBtn();
		if(emptyBtn != null){
			emptyBtn.setText(getString(R.string.btn_page_reload)); //设置文本重新加载
			emptyBtn.setVisibility(View.VISIBLE);
			// A new listener replaces any earlier one each time the error state is shown, so the
			// reload always issues a single HandlerType.loading request.
			emptyBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					initRequest(HandlerType.loading);   //重新发送请求
				}
			});
		}
	}

	/**
	 * 页面显示未登陆的情况
	 */
	public void doShowLogin() {
		setEmptyText(R.string.tip_login);
		empty();
		ImageView emptyImg = getEmptyImg();
		if(emptyImg != null){
			emptyImg.setImageResource(R.drawable.ic_no_login);
		}
		TextView emptyBtn = (TextView)getEmptyBtn();
		if(emptyBtn != null){
			emptyBtn.setText(getString(R.string.btn_page_login));
			emptyBtn.setVisibility(View.VISIBLE);
			emptyBtn.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
	}
	
	/**
	 * 判断是否显示网络错误
	 * @return
	 */
	@Override
	public boolean isShownNetError(){
		TextView emptyBtn = (TextView)getEmptyBtn();
		if(emptyBtn != null && emptyBtn.getVisibility() == View.VISIBLE){
			// The button text is the only marker of the error state: doShowLogin also shows the
			// button but with btn_page_login text, and doShowEmpty hides it.
			if(getString(R.string.btn_page_reload).equals(emptyBtn.getText().toString())){
				return true;
			}
		}
		return false;
	}
	/**
	 * 加载页面内容view
	 */
	protected abstract int obtainContentRes();
	/**
	 * 请求数据参数初始化
	 */
	protected abstract void initParams();
	/**
	 * 页面组件初始化
	 */
	protected abstract void initView();
	/**
	 * 请求数据初始化
	 */
	protected void initRequest(HandlerType handlerType){ initData(); };
	/**
	 * 请求数据初始化
	 */
	protected abstract void initData();
	
	/**
	 * 设置是否刷新
	 * @param canRefresh
	 */
	public void setCanRefresh(boolean canRefresh) {
		this.canRefresh = canRefresh;
	}

	/**
	 * 设置是否加载更多
	 * @param canLoadMore
	 */
	public void setCanLoadMore(boolean canLoadMore) {
		this.canLoadMore = canLoadMore;
	}
	public int getPage() {
		return page;
	}
	
	public void setPage(int page) {
		this.page = page;
	}
}
