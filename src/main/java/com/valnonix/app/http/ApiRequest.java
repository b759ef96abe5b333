/*
 * Catalogues the app's server endpoints as enum constants, each carrying a display name, a path
 * under AppConfig's domain and API path, a method kind and, for callback calls, a response-handler
 * class and default handler type. The generic request overloads all funnel into one that creates
 * the handler by reflection, initialises it with the caller and sends a GET or POST through the
 * shared HttpHelper. The Activity overloads instead append the parameters as a query string and
 * open the URL in the in-app web view, which is allowed only for the h5 kind. Nothing is sent
 * until a request method is called.
 */
package com.valnonix.app.http;

import android.app.Activity;

import com.loopj.android.http.RequestParams;
import com.offroader.http.HttpHelper;
import com.offroader.http.MyJsonHttpResponseHandler;
import com.offroader.utils.LogUtils;
import com.offroader.utils.StringUtils;
import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.common.AppConfig;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.handler.BookMarkAddResponseHandler;
import com.valnonix.app.handler.BookMarkListResponseHandler;
import com.valnonix.app.handler.LoginResponseHandler;
import com.valnonix.app.handler.MyBaseHttpResponseHandler;
import com.valnonix.app.handler.MyBaseHttpResponseHandler.HandlerType;
import com.valnonix.app.handler.NewsResponseHandler;
import com.valnonix.app.handler.RegResponseHandler;
import com.valnonix.app.handler.SectionResponseHandler;
import com.valnonix.app.handler.SliderResponseHandler;
import com.valnonix.app.handler.UpdateResponseHandler;
import com.valnonix.app.handler.WelcomeAdResponseHandler;

public enum ApiRequest {
	/**
	 * welcome_ad and slider hit the same path and differ only in the handler that parses the
	 * response; userReg and userUpdate likewise share a path.
	 */
	welcome_ad("封面图（启动广告）","/json_cover.aspx",ApiTypeEnum.get,HandlerType.loading,WelcomeAdResponseHandler.class),
	news("新闻列表","/json_news.aspx",ApiTypeEnum.get,HandlerType.loading,NewsResponseHandler.class),
	slider("封面图（轮转图）","/json_cover.aspx",ApiTypeEnum.get,HandlerType.loading,SliderResponseHandler.class),
	section("模块分类","/json_section.aspx",ApiTypeEnum.get,HandlerType.loading,SectionResponseHandler.class),
	
	
	userLogin("登陆","/userlogin.aspx",ApiTypeEnum.get,HandlerType.loading,LoginResponseHandler.class),
	userReg("注册","/userupdate.aspx",ApiTypeEnum.get,HandlerType.loading,RegResponseHandler.class),
	userUpdate("更新","/userupdate.aspx",ApiTypeEnum.get,HandlerType.loading,UpdateResponseHandler.class),
	userLikeList("我的收藏","/json_bookmarks.aspx",ApiTypeEnum.get,HandlerType.loading,BookMarkListResponseHandler.class),
	userAddLike("添加收藏","/bookmark_add.aspx",ApiTypeEnum.get,HandlerType.loading,BookMarkAddResponseHandler.class),
	;
	private String apiPath;
	private ApiTypeEnum apiType;
	private Class<? extends MyJsonHttpResponseHandler<?, ?>> handlerClazz;
	private HandlerType handlerType;
	private String name;
	/**
	 * Full constructor, used by every constant above; the other two leave handlerType or
	 * handlerClazz null.
	 */
	ApiRequest(String name,String apiPath,ApiTypeEnum apiType,HandlerType handlerType,Class<? extends MyJsonHttpResponseHandler<?, ?>> handlerClazz){
		this.apiPath = apiPath;
		this.apiType = apiType;
		this.handlerClazz = handlerClazz;
		this.name = name;
		this.handlerType = handlerType;
	}
	/**
	 * Leaves handlerType null, so the overloads that fall back to the constant's own handler type
	 * would pass null to the handler.
	 */
	ApiRequest(String name,String apiPath,ApiTypeEnum apiType,Class<? extends MyJsonHttpResponseHandler<?, ?>> handlerClazz){
		this.apiPath = apiPath;
		this.apiType = apiType;
		this.handlerClazz = handlerClazz;
		this.name = name;
	}
	/**
	 * With no handler class, the callback request overloads do nothing at all for such a constant;
	 * only the web view path can use it.
	 */
	ApiRequest(String name,String apiPath,ApiTypeEnum apiType){
		this.apiPath = apiPath;
		this.apiType = apiType;
		this.name = name;
	}
	//-------------------------------------  有回调   -------------------------------------//
	//请求接口(必须调用否则不发出请求)
	public <T> void  request(T caller,RequestParams params,HandlerType handlerType){
		request(caller,params,handlerType,true);
	}
	
	/**
	 * Core callback overload; the other generic overloads supply showTip as true or handlerType
	 * from the constant.
	 */
	public <T> void request(T caller,RequestParams params,HandlerType handlerType,boolean showTip){
		if(handlerClazz != null){
			// Domain, API path and endpoint path are concatenated with no separator added, so the
			// configured parts must carry their own slashes.
			String apiUrl = AppConfig.API_DOMAIN+AppConfig.API_PATH+apiPath;
			//封装接口回调
			try {
				// A fresh handler is created for each call, so the per-request settings below
				// don't carry over between calls; the class needs an accessible no-argument
				// constructor or newInstance throws into the catch.
				MyBaseHttpResponseHandler<T,?> responseHandler = (MyBaseHttpResponseHandler<T,?>)handlerClazz.newInstance();
				responseHandler.init(caller);
				responseHandler.setHandlerType(handlerType);
				responseHandler.setTest(false);
				responseHandler.setShowTip(showTip);
				//请求接口
				LogUtils.info("接口请求|"+apiType.name()+"|"+apiUrl+"?"+params.toString());
				if(ApiTypeEnum.get.equals(apiType)){
					HttpHelper.getInstance().get(apiUrl, params, responseHandler);
				}else if(ApiTypeEnum.post.equals(apiType)){
					HttpHelper.getInstance().post(apiUrl, params, responseHandler);
				}else{
					LogUtils.error("错误",new Exception("非GET&POST接口禁止调用|"+name));
				}
			} catch (Throwable e) {
				LogUtils.error(e.getMessage(), e);
				ViewUtils.toast(R.string.net_data_error);
			}
		}
	}
	
	public <T> void request(T caller,RequestParams params){
		request(caller,params,handlerType,true);
	}
	
	public <T> void request(T caller,RequestParams params,boolean showTip){
		request(caller,params,handlerType,showTip);
	}
	//-------------------------------------  有回调 end   -------------------------------------//
	
	//-------------------------------------  WEBView   -------------------------------------//
	public void request(Activity caller,String title){
		RequestParams params = new RequestParams();
		request(caller, params, title);
	}

	/**
	 * Parameters are appended only when they render to a non-blank string, so an empty
	 * RequestParams yields the bare URL with no trailing '?'.
	 */
	public void request(Activity caller,RequestParams params,String title){
		String apiUrl = AppConfig.API_DOMAIN+AppConfig.API_PATH+apiPath;
		if(params != null){
			String paramsStr = params.toString();
			if(StringUtils.isNotBlank(paramsStr)){
				apiUrl += "?"+paramsStr;
			}
		}
		LogUtils.info("接口请求|"+apiType.name()+"|"+apiUrl);
		// A non-h5 constant is only logged, nothing is thrown, so the caller sees no failure.
		if(ApiTypeEnum.h5.equals(apiType)){
			MyPageHelper.webView.showMyWebViewPage(caller, apiUrl, title);
		}else{
			LogUtils.error("错误",new Exception("非H5接口禁止调用|"+name));
		}
	}
	
	/**
	 * Uses the constant's display name as the page title.
	 */
	public void request(Activity caller){
		 
		request(caller, name);
	}
	
	/**
	 * With an Activity caller this overload is more specific than the generic request(caller,
	 * params), so Java picks it and the call opens a web view instead of sending a callback
	 * request.
	 */
	public void request(Activity caller,RequestParams params){
		request(caller, params,name);
	}
	//-------------------------------------  WEBView end   -------------------------------------//
	private enum ApiTypeEnum{
		get,post,h5
	}
	
}
