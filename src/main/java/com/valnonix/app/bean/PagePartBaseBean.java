package com.valnonix.app.bean;

/**
 * <p>PagePart意思为页面的一部分，所以，此基类用以支持外层如PageBaseBean的其他Bean的可用，一般情况下，不应该单独使用
 * 务必使外部类使用PageBaseBean做为基类</p>
 */
public class PagePartBaseBean {
}
