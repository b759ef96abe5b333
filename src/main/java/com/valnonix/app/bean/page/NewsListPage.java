/*
 * Response page carrying the news items of one list request; getNewslist returns null when no list
 * was set.
 */
package com.valnonix.app.bean.page;

import com.valnonix.app.bean.PageBaseBean;
import com.valnonix.app.bean.part.News;

import java.util.List;

/**
 * 新闻列表页
 */
public class NewsListPage extends PageBaseBean {

    private List<News> newslist;

    public List<News> getNewslist() {
        return newslist;
    }
}
