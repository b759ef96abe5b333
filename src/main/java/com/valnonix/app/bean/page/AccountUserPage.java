/*
 * Response page holding the single user that an account call returns.
 */
package com.valnonix.app.bean.page;

import com.valnonix.app.bean.PageBaseBean;
import com.valnonix.app.bean.part.User;

/**
 * 登录、注册、更新返回的用户
 */
public class AccountUserPage extends PageBaseBean {

    private User user;

    public User getUser() {
        return user;
    }
}
