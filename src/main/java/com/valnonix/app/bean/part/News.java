/*
 * One read-only news entry with id, title, description, page url and image url. NewsAdapter shows
 * the title, description and image, and the tests compare the url with the page that a tap loads.
 */
package com.valnonix.app.bean.part;

import com.valnonix.app.bean.PagePartBaseBean;

/**
 * 新闻条目
 */
public class News extends PagePartBaseBean {

    private String newId;
    private String newTitle;
    private String newDesc;
    private String newUrl;
    private String newImage;

    public String getNewId() {
        return newId;
    }

    public String getNewTitle() {
        return newTitle;
    }

    public String getNewDesc() {
        return newDesc;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public String getNewImage() {
        return newImage;
    }
}
