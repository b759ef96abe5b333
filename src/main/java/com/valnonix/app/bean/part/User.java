/*
 * Account user with read-only profile fields and a uid that alone decides whether the user counts
 * as valid.
 */
package com.valnonix.app.bean.part;

import com.offroader.utils.StringUtils;
import com.valnonix.app.bean.PagePartBaseBean;

/**
 * 用户信息
 */
public class User extends PagePartBaseBean {

    private String uid;
    private String name;
    private String email;
    private String pwd;
    private String phone;

    /**
     * 有用户ID的才是有效用户
     */
    public boolean isValide() {
        // Validity rests on the uid only; name, email, password and phone play no part in it.
        return StringUtils.isNotBlank(uid);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPwd() {
        return pwd;
    }

    public String getPhone() {
        return phone;
    }
}
