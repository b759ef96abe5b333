/*
 * Splash screen that fades in its root view and requests the start-up ad when created. It then
 * opens the home screen when the fade ends or when the user taps next, whichever comes first. Back
 * presses do nothing while it shows, and the ad image and its container are exposed through
 * getters.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.loopj.android.http.RequestParams;
import com.valnonix.app.R;
import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.Constants;
import com.valnonix.app.http.ApiRequest;

/**
 * 欢迎页
 */
public class WelcomeFragment extends BaseProgressFragment<MyToolBarActivity> implements Animation.AnimationListener {
	
	@Bind(R.id.id_welcome_ad_img)
	protected ImageView adImageView;
	@Bind(R.id.id_welcome_ad_img_layout)
	protected View adImageViewLayout;
	@Bind(R.id.id_welcome)
	protected ViewGroup welcome;

	@Override
	protected int obtainContentRes() {
		return R.layout.act_welcome;
	}

	@Override
	protected void initParams() {
	}

	@Override
	protected void initView() {
		Animation anim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.splash_alpha_in);
		// The fragment is its own animation listener, so onAnimationEnd opens home if the user
		// never taps next.
		anim.setAnimationListener(this);
		welcome.startAnimation(anim);
	}

	@Override
	protected void initData() {
		RequestParams params = new RequestParams();
		params.put("type_id", Constants.SliderTypeEnum.startad.getType());
		// Sends the start-ad slider type as type_id, with this fragment as the caller.
		ApiRequest.welcome_ad.request( this , params);
	}
	
	@Override
	public void onBackPressed() {
	}
	
	@OnClick(R.id.id_welcome_btn_next)
	public void clickNext(){
		// Home opens from here, so the fade-in's end must not open it again.
		if (welcome.getAnimation() != null) {
			welcome.getAnimation().setAnimationListener(null);
		}
		HomeActivity.go(getActivity());
	}

	@Override
	public void onAnimationEnd(Animation anim) {
		// Runs only while the listener is still attached, because clickNext removes it before
		// opening home itself.
		HomeActivity.go(getActivity());
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	public ImageView getAdImageView() {
		return adImageView;
	}

	public View getAdImageViewLayout() {
		return adImageViewLayout;
	}

}
