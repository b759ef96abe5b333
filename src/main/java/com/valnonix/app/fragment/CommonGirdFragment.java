/*
 * Abstract page with a top image slider and six grid item views from frag_common_gird_item, which
 * subclasses fill in. The slider auto-cycles only while the fragment is started, and tapping a
 * slide opens its url in the web view page with the slide's news JSON passed along.
 */
package com.valnonix.app.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.offroader.utils.StringUtils;
import com.valnonix.app.R;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MyPageHelper;

import java.util.List;

public abstract class CommonGirdFragment extends BaseProgressFragment<MyToolBarActivity> implements BaseSliderView.OnSliderClickListener{
	
	/**滚动顶部图片**/
	@Bind(R.id.id_main_image_slider)
	protected SliderLayout slider;
	
	/**Gird item**/
	@Bind({R.id.id_gird_item_1,R.id.id_gird_item_2,R.id.id_gird_item_3,R.id.id_gird_item_4,R.id.id_gird_item_5,R.id.id_gird_item_6})
	protected List<View> girdItemViewList;
	
	@Override
	protected int obtainContentRes() {
		return R.layout.frag_common_gird_item;
	}
	
	@Override
	protected void initParams() {
		
	}
	
	@Override
	protected void initView() {
		slider.setPresetTransformer(SliderLayout.Transformer.Default);
		slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// slider is null before binding and after onDestroyView unbinds it, so both lifecycle
		// callbacks check for null.
		if(slider != null){
			slider.startAutoCycle();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		if(slider != null){
			slider.stopAutoCycle();
		}
	}
	
	@Override
	public void onSliderClick(BaseSliderView slider) {
		// The parameter shadows the slider field; the url, title and news values come from the
		// tapped slide's own bundle.
		String url = slider.getBundle().getString("url");
		String title = slider.getBundle().getString("title");
		String newsJson = slider.getBundle().getString("news");
		// A slide without a url does nothing when tapped, while a null title or news value is
		// passed on as it is.
		if(!StringUtils.isBlank(url)){
			Bundle args = new Bundle();
			args.putString("news", newsJson);
			MyPageHelper.webView.showMyWebViewPage(getActivity(), url, title, args);
		}
	}
	
	public SliderLayout getSlider() {
		return slider;
	}
	
	public List<View> getGirdItemViewList() {
		return girdItemViewList;
	}

}
