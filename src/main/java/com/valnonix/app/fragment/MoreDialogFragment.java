/*
 * Bottom dialog that offers share and like actions for one news item. The caller passes the item
 * as JSON under the "news" argument key. initParams keeps the arguments bundle, and each action
 * parses that JSON into a News again before using it. Sharing hands the title, description, link
 * and image to ShareUtils. Liking posts the user's open id and the item id when a login token
 * exists, and otherwise opens the login screen.
 */
package com.valnonix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.offroader.share.wxapi.ShareUtils;
import com.offroader.utils.JsonUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.http.ApiRequest;

public class MoreDialogFragment extends BaseProgressBottomDialogFragment{
	
	private Bundle args;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// This drops the dialog title bar, and it has to happen before the content view exists, so
		// it runs ahead of super.onCreateView.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected int obtainContentRes() {
		return R.layout.frag_more_dialog;
	}

	@Override
	protected void initParams() {
		// Every action below reads "news" from this bundle, so the dialog must be shown with
		// arguments set.
		args = getArguments();
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
	}
	
	@OnClick(R.id.id_share_to_weichat_friend)
	public void shareToWechatFriend(){
		// A missing key gives an empty string, which is passed to the JSON parser as is.
		String newsJson = args.getString("news", "");
		News news = JsonUtils.fromJson(newsJson, News.class);
		String appId = getString(R.string.weichat_app_id);
		String appSecret = getString(R.string.weichat_app_secret);
		String title = news.getNewTitle();
		String content = news.getNewDesc();
		String url = news.getNewUrl();
		String imgUrl =  news.getNewImage();
		// shareToWechatCircle below differs only in calling shareToWeiChatCircle instead of
		// shareToWeiChat.
		ShareUtils.shareToWeiChat(getActivity(), appId, appSecret, title, content, imgUrl, url);
	}
	
	@OnClick(R.id.id_share_to_weichat_circle)
	public void shareToWechatCircle(){
		String newsJson = args.getString("news", "");
		News news = JsonUtils.fromJson(newsJson, News.class);
		String appId = getString(R.string.weichat_app_id);
		String appSecret = getString(R.string.weichat_app_secret);
		String title = news.getNewTitle();
		String content = news.getNewDesc();
		String url = news.getNewUrl();
		String imgUrl =  news.getNewImage();
		ShareUtils.shareToWeiChatCircle(getActivity(), appId, appSecret, title, content, imgUrl, url);
	}
	
	@OnClick(R.id.id_add_to_like)
	public void addToLike(){
		String newsJson = args.getString("news", "");
		News news = JsonUtils.fromJson(newsJson, News.class);
		// Login state comes from the stored access token, and its open id is sent as webuser_id.
		AccessTokenKeeper tokenKeeper = AccessTokenKeeper.readAccessToken( getActivity());
		if(tokenKeeper.isLogin()){
			RequestParams params = new RequestParams();
			params.put("webuser_id", tokenKeeper.getOpenId());
			params.put("news_id", news.getNewId());
			// The fragment itself is passed to the request as its caller.
			ApiRequest.userAddLike.request(this , params);
		}else{
			AccountLoginFragment.go(getActivity());
		}
	}
	
	@OnClick(R.id.id_close_dialog)
	public void closeDialog(){
		// This only dismisses the dialog and returns no result to the fragment that showed it.
		getDialog().dismiss();
	}

}
