/*
 * Shows a list of news items as rows, filling each row's title, description and image from one
 * item. The public constructor uses the default news row, while subclasses pass their own layout
 * through the protected constructor. Any such layout must hold the title, description and image
 * views that getView looks up.
 */
package com.valnonix.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnonix.app.R;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.utils.ImageUtils;

import java.util.List;

/**
 * 新闻列表：图片、标题、简介
 */
public class NewsAdapter extends BaseAdapter {

    private List<News> list;
    private int itemLayout;

    public NewsAdapter(List<News> list) {
        this(list, R.layout.item_news);
    }

    protected NewsAdapter(List<News> list, int itemLayout) {
        // The list is held by reference, not copied, so getCount and getItem always read its
        // current contents.
        this.list = list;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public News getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Only a missing row is inflated, and it is not
        // attached so that the parent can add it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        }
        News news = getItem(position);
        ((TextView) convertView.findViewById(R.id.id_news_item_title)).setText(news.getNewTitle());
        ((TextView) convertView.findViewById(R.id.id_news_item_desc)).setText(news.getNewDesc());
        // The image is loaded on every bind, so a recycled row gets the new item's image rather
        // than keeping the old one.
        ImageUtils.load((ImageView) convertView.findViewById(R.id.id_news_item_img), news.getNewImage());
        return convertView;
    }
}
