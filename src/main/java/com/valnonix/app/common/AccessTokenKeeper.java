/*
 * Holds a login session made of an access token, an absolute expiry, an open id and a user, and
 * persists it in one SharedPreferences file. keepAccessToken writes the four values, and
 * readAccessToken rebuilds a keeper from them with defaults for missing keys. clear empties the
 * file. isSessionValid checks token and expiry, while isLogin checks only the open id.
 */
package com.valnonix.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.offroader.utils.JsonUtils;
import com.offroader.utils.StringUtils;
import com.valnonix.app.bean.part.User;

/**
 * 用于保存Token信息的类
 */
public class AccessTokenKeeper {

    private static final String PREFERENCES_NAME = "com.sastar.app.accesstoken";

    public static final String DEF_USER_ID = "0";

    private String mAccessToken;
    private long mExpiresTime;
    private String openId;
    private User user;

    public AccessTokenKeeper(String accessToken, String expiresTime,
                             String openId, User user) {
        mAccessToken = accessToken;
        // expiresTime is a lifetime in seconds turned into an absolute time in milliseconds:
        // "7200" at current time T gives T + 7,200,000. A null or non-numeric value throws
        // NumberFormatException.
        mExpiresTime = System.currentTimeMillis() + Long.parseLong(expiresTime) * 1000;
        this.openId = openId;
        this.user = user;
    }

    /**
     * 保存访问令牌到SharedPreferences。
     *
     * @param context     应用程序上下文环境
     * @param token
     */
    public static void keepAccessToken(Context context, AccessTokenKeeper token) {

        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString("token", token.getmAccessToken());
        editor.putLong("expiresTime", token.getmExpiresTime());
        editor.putString("openId", token.getOpenId());
        // The user is stored as JSON; commit writes synchronously.
        editor.putString("user_info_json", JsonUtils.toJson(token.getUser()));
        editor.commit();

    }

    /**
     * 判断accessToken是否有效
     *
     * @return 此Token是否有效
     */
    public boolean isSessionValid() {
        // Needs a non-null open id and a non-empty token. An expiry of 0 counts as never expiring;
        // otherwise the current time must be before it.
        return (openId != null && !TextUtils.isEmpty(mAccessToken)) && (mExpiresTime == 0 || (System.currentTimeMillis() < mExpiresTime));
    }

    /**
     * 清空保存的accessToken信息
     *
     * @param context 应用程序上下文环境
     */
    public static void clear(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 从SharedPreferences中读取Token信息
     *
     * @param context        应用程序上下文环境
     */
    public static AccessTokenKeeper readAccessToken(Context context) {


        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // Missing keys fall back to a one-space token, an expiry of Long.MAX_VALUE and open id
        // "0", so an empty file yields a keeper that isLogin reports as logged out.
        String accessToken = pref.getString("token", " ");
        long expiresTime = pref.getLong("expiresTime", Long.MAX_VALUE);
        String openId = pref.getString("openId", DEF_USER_ID);
        String userInfoJson = pref.getString("user_info_json", " ");
        User user = JsonUtils.fromJson(userInfoJson, User.class);
        // The constructor's seconds-to-milliseconds result, which overflows for Long.MAX_VALUE, is
        // replaced on the next line.
        AccessTokenKeeper token = new AccessTokenKeeper(accessToken, String.valueOf(expiresTime), openId, user);
        // the stored value is already an absolute time in milliseconds
        token.setmExpiresTime(expiresTime);
        return token;
    }

    public String getmAccessToken() {
        return mAccessToken;
    }

    public long getmExpiresTime() {
        return mExpiresTime;
    }

    public String getOpenId() {
        return openId;
    }

    public void setmAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public void setmExpiresTime(long mExpiresTime) {
        this.mExpiresTime = mExpiresTime;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public User getUser() {
        return user;
    }

    public boolean isLogin() {
        // Logged in means a non-blank open id other than DEF_USER_ID "0".
        return StringUtils.isNotBlank(openId) && !DEF_USER_ID.equals(openId);
    }

}
