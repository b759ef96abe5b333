/*
 * Pairs each grid item view of the fragment, by index, with a configured name, a background color
 * and a news image. It requires the name array, color array and news list to each have at least as
 * many entries as there are grid views, or indexing throws.
 */
package com.valnonix.app.handler;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valnonix.app.R;
import com.valnonix.app.bean.page.NewsListPage;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.fragment.CommonGirdFragment;
import com.valnonix.app.utils.ImageUtils;

import java.util.List;

public class SectionResponseHandler
    extends MyBaseHttpResponseHandler<CommonGirdFragment, NewsListPage> {

    @Override
    public void deal() {
        List<News> newsList = page.getNewslist();
        String[] names = caller.getResources().getStringArray(R.array.grid_item_name_array);
        String[] colors = caller.getResources().getStringArray(R.array.grid_item_color_array);
        // Index i ties grid view i to names[i], colors[i] and newsList[i]; a color string
        // Color.parseColor cannot read throws IllegalArgumentException.
        for (int i = 0; i < caller.getGirdItemViewList().size(); i++) {
            View itemView = caller.getGirdItemViewList().get(i);
            View itemMarkLayout = ButterKnife.findById(itemView, R.id.id_gird_item_mark_layout);
            TextView itemText = ButterKnife.findById(itemView, R.id.id_gird_item_mark_text);
            ImageView itemImage = ButterKnife.findById(itemView, R.id.id_gird_item_img);
            itemText.setText(names[i]);
            itemMarkLayout.setBackgroundColor(Color.parseColor(colors[i]));
            News news = newsList.get(i);
            String url = news.getNewImage();
            ImageUtils.load(itemImage, url);
            // The mark layout gets its text and color set first and is then hidden.
            itemMarkLayout.setVisibility(View.GONE);
        }
    }

}
