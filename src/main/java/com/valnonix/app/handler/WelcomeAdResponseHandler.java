/*
 * Shows a welcome advertisement from the first item of a news response and opens its URL in the
 * in-app web view on tap. The image view gets a default drawable at once, and the ad layout is
 * made visible only once the remote image has loaded. The click listener captures the item, so it
 * works after deal() returns.
 */
package com.valnonix.app.handler;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.offroader.utils.JsonUtils;
import com.offroader.utils.StringUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.WelcomeFragment;
import com.valnonix.app.utils.ImageUtils;

import java.util.List;

public class WelcomeAdResponseHandler
        extends MyBaseHttpResponseHandler<WelcomeFragment, NewsListPage> {

    @Override
    public void deal() {
        List<News> newsList = page.getNewslist();
        // Only the first item is used; an empty list makes next() throw NoSuchElementException.
        final News news = newsList.iterator().next();
        ImageView adImage = caller.getAdImageView();

        // The default drawable stays if loading fails, since the failure callback does nothing.
        adImage.setImageResource(R.drawable.def);
        ImageUtils
                .load(adImage, news.getNewImage(),
                        new ImageLoadingListener() {

                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view,
                                    FailReason failReason) {
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view,
                                    Bitmap loadedImage) {
                                // The layout appears only on a completed load, so a failed or
                                // cancelled load leaves it in its current state.
                                caller.getAdImageViewLayout().setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });

        adImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = news.getNewUrl();

                String title = news.getNewTitle();
                // A blank URL makes the tap do nothing.
                if (!StringUtils.isBlank(url)) {
                    Bundle args = new Bundle();
                    args.putString("news", JsonUtils.toJson(news));
                    MyPageHelper.webView.showMyWebViewPage(caller.getActivity(), url, title,
                            args);
                }
            }
        });
    }
}
