/*
 * Rebuilds the fragment's image slider from a news response and opens a tapped slide in the in-app
 * web view. Each slide carries its title, target URL and the item as JSON in its bundle.
 * onSliderClick reads only that bundle, so it works without the response page. Blank URLs do
 * nothing on click.
 */
package com.valnonix.app.handler;

import android.os.Bundle;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.offroader.utils.JsonUtils;
import com.offroader.utils.StringUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.CommonGirdFragment;
import com.valnonix.app.fragment.MainTabMarsFragment;
import com.valnonix.app.fragment.MainTabVenusFragment;

import java.util.List;

public class SliderResponseHandler extends
        MyBaseHttpResponseHandler<CommonGirdFragment, NewsListPage>
        implements BaseSliderView.OnSliderClickListener {

    @Override
    public void deal() {

        List<News> newsList = page.getNewslist();

        // Clearing first makes a repeated response replace the slides instead of adding to them.
        caller.getSlider().removeAllSliders();
        for (News news : newsList) {
            String title = news.getNewTitle();
            String imgUrl = news.getNewImage();
            String url = news.getNewUrl();
            // Mars and Venus tab callers replace each item's title with their tab title; other
            // callers keep the news title.
            if (caller instanceof MainTabMarsFragment) {
                title = caller.getString(R.string.main_tab_mars_title);
            } else if (caller instanceof MainTabVenusFragment) {
                title = caller.getString(R.string.main_tab_venus_title);
            }

            TextSliderView textSliderView = new TextSliderView(caller.getActivity());
            textSliderView
                    .image(imgUrl)
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this)
                    .bundle(new Bundle());
            // The bundle is the only link from a slide back to its item, so these keys must match
            // the ones onSliderClick reads.
            textSliderView.getBundle().putString("title", title);
            textSliderView.getBundle().putString("url", url);
            textSliderView.getBundle().putString("news", JsonUtils.toJson(news));

            caller.getSlider().addSlider(textSliderView);
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        String url = slider.getBundle().getString("url");
        String title = slider.getBundle().getString("title");
        String newsJson = slider.getBundle().getString("news");
        // A slide with a blank or missing URL does not open anything.
        if (!StringUtils.isBlank(url)) {
            Bundle args = new Bundle();
            args.putString("news", newsJson);
            MyPageHelper.webView.showMyWebViewPage(caller.getActivity(), url, title, args);
        }
    }

}
