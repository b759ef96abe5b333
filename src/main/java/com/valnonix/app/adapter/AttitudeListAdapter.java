/*
 * Reuses the news list adapter's row binding unchanged and only swaps in the attitude list's own
 * row layout.
 */
package com.valnonix.app.adapter;

import com.valnonix.app.R;
import com.valnonix.app.bean.part.News;

import java.util.List;

/**
 * 态度列表：与新闻列表相同的条目，用自己的布局
 */
public class AttitudeListAdapter extends NewsAdapter {

    public AttitudeListAdapter(List<News> list) {
        super(list, R.layout.item_attitude_list);
    }
}
