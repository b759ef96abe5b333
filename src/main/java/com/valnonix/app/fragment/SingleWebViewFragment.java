/*
 * In-app browser page. initParams reads the start URL and an optional "from" tag from the host
 * activity's intent extras. initView tints the toolbar by that tag, configures the WebView and
 * installs handlers for navigation, long press and downloads, and initData then loads the URL. The
 * toolbar menu opens MoreDialogFragment with the same argument bundle, and that dialog reads a
 * "news" entry from it.
 */
package com.valnonix.app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.JavaScript;

public class SingleWebViewFragment extends BaseProgressFragment<MyToolBarActivity>{
	
	/**
	 * Argument key whose value is the first page to load, and whose host decides which links stay
	 * in this view.
	 */
	public static final String BROWSER_URL = "browser_url";
	
	@Bind(R.id.id_single_webview)
	protected WebView mWebView;
	
	private String mCurrentUrl ;
	private Bundle args;
	private String from;

	@Override
	protected int obtainContentRes() {
		return R.layout.frag_webview;
	}

	@Override
	protected void initParams() {
		// Arguments come from the activity's intent, not from getArguments. Without the
		// BUNDLE_KEY_ARGS extra, from is "" and mCurrentUrl stays null.
		args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		from = args != null ? args.getString("from", "") : "";
		if(args != null && args.containsKey(BROWSER_URL)) {
			mCurrentUrl = args.getString(BROWSER_URL);
		}
	}

	@Override
	protected void initView() {
		// from is never null at this point, which matters because a switch on a null string
		// throws; "" and unknown tags leave the toolbar colour unchanged.
		switch (from) {
		case "mars":
			caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_mars));
			break;
		case "venus":
			caller.getToolBar().setBackgroundColor(getResources().getColor(R.color.cl_title_venus));
		default:
			break;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Uses software rendering for the page on API 11 and up, where setLayerType exists.
			mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// 设置webView属性
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		mWebView.getSettings().setBuiltInZoomControls(false);
		mWebView.getSettings().setLoadWithOverviewMode(true);

		mWebView.getSettings().setUseWideViewPort(false);
		mWebView.getSettings().setBlockNetworkImage(false);
		mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		// initData replaces this with LOAD_NO_CACHE before the first load, so the cached copy is
		// not used for the start page.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		mWebView.getSettings().setNeedInitialFocus(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true);
		
		// 设置Js交互接口
		mWebView.addJavascriptInterface(JavaScript.newInstance(getActivity()), JavaScript.NAME);
		// 设置webView客户端
		mWebView.setWebViewClient(new WebViewClient(){
			
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// Every page start shows the progress dialog and every finish hides it, so
				// redirects show and hide it more than once.
				showLoadDialog();
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				hideLoadDialog(true);
			}
			
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Only the opened page's own host stays in this view, where the JS bridge is;
				// links elsewhere open in the browser.
				String host = Uri.parse(url).getHost();
				// A link whose host matches the start URL's host loads here; a different host, or
				// a URL with no host such as a mailto link, goes out through an ACTION_VIEW
				// intent.
				if (host != null && host.equals(Uri.parse(mCurrentUrl).getHost())) {
					view.loadUrl(url);
				} else {
					try {
						getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					} catch (ActivityNotFoundException e) {
						// no app opens this link
					}
				}
				// Returning true in both branches means the WebView never navigates by itself; the
				// same-host case loads through view.loadUrl instead.
				return true;
			}
		});
		mWebView.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				// Consuming every long press stops the WebView's default selection and context
				// handling.
				return true;
			}
		});
		mWebView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
				// The download URL goes to whatever app handles it, and the WebView does not fetch
				// the file itself.
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				getActivity().startActivity(intent);
			}
		});
	}

	@Override
	protected void initData() {
		// mCurrentUrl is set in initParams, so initParams must run before this.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.loadUrl(mCurrentUrl);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu goes into the activity's menu through the activity's inflater.
		getActivity().getMenuInflater().inflate(R.menu.menu_webview_more, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(R.id.id_toolbar_more == item.getItemId()){
			MoreDialogFragment moreDialogFrag = new MoreDialogFragment();
			// The dialog gets this fragment's own argument bundle, and its actions read "news"
			// from it.
			moreDialogFrag.setArguments(args);
			// Using the child fragment manager ties the dialog to this fragment, with the simple
			// class name as its tag.
			moreDialogFrag.show(getChildFragmentManager(), moreDialogFrag.getClass().getSimpleName());
			return true;
		}
		return false;
	}
}
