/*
 * Base result for a page: it reports success and an empty message unless a subclass overrides
 * them.
 */
package com.valnonix.app.bean;

/**
 * <p>每个PageBean代表一个页面的结果返回对象，所以，不单独使用，仅作为基类与外部的请求控制类搭配使用</p>
 */
public class PageBaseBean {
    /**
     * 默认认为都OK
     */
    public boolean isSuccess() {
        return true;
    }

    /**
     * 业务错误信息
     */
    public String getResultMsg() {
        return "";
    }
}
