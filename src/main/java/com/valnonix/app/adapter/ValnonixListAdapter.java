/*
 * Reuses the news list adapter's row binding unchanged and only swaps in the valnonix list's own
 * row layout.
 */
package com.valnonix.app.adapter;

import com.valnonix.app.R;
import com.valnonix.app.bean.part.News;

import java.util.List;

/**
 * ValnoNix列表：与新闻列表相同的条目，用自己的布局
 */
public class ValnonixListAdapter extends NewsAdapter {

    public ValnonixListAdapter(List<News> list) {
        super(list, R.layout.item_valnonix_list);
    }
}
