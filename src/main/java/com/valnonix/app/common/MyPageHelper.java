/*
 * Maps each page constant to a title string resource and a fragment class, and launches that page
 * by starting a host activity. Every public show method builds or picks an Intent and then calls
 * the private four-argument showMyPage. That method fills in a default title, attaches the
 * argument bundle under "BUNDLE_KEY_ARGS" and the constant's name under "BUNDLE_KEY_NAME", then
 * starts the activity. getPageByName turns that stored name back into the constant, so the string
 * and the constant's spelling must stay in step.
 */
package com.valnonix.app.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.offroader.utils.LogUtils;
import com.valnonix.app.R;
import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.fragment.AccountContactUsFragment;
import com.valnonix.app.fragment.AccountEditFragment;
import com.valnonix.app.fragment.AccountFragment;
import com.valnonix.app.fragment.AccountLoginFragment;
import com.valnonix.app.fragment.AccountMyFavFragment;
import com.valnonix.app.fragment.AccountRegFragment;
import com.valnonix.app.fragment.AcountServiceRightFragment;
import com.valnonix.app.fragment.CommonListFragment;
import com.valnonix.app.fragment.MainFragment;
import com.valnonix.app.fragment.SingleWebViewFragment;
import com.valnonix.app.fragment.WelcomeFragment;

public enum MyPageHelper {


    main (R.string.app_name, MainFragment.class),
    webView (R.string.main_single_webview_title, SingleWebViewFragment.class),
    mainCommonList (R.string.main_common_list_title, CommonListFragment.class),
    account (R.string.main_tab_account_title, AccountFragment.class),
    accountLogin (R.string.main_account_login_title, AccountLoginFragment.class),
    accountReg (R.string.main_account_reg_title, AccountRegFragment.class),
    accountEdit (R.string.main_account_edit_title, AccountEditFragment.class),
    accountMyFavorite (R.string.main_account_my_favorite_title, AccountMyFavFragment.class),
    accountContactUs(R.string.main_account_contact_us_title, AccountContactUsFragment.class),
    accountServiceRight(R.string.main_account_service_right_title, AcountServiceRightFragment.class),
    welcome(R.string.welcome_title, WelcomeFragment.class),

    ;

    /**
     * String resource id, read with ctx.getString only when the bundle has no "display_title";
     * also exposed through getTitle.
     */
    private int title;
    /**
     * Fragment class paired with the page; this enum only stores it and returns it from getClz.
     */
    private Class<?>  clz;

    private MyPageHelper(int title, Class<?> clz) {
        this.title = title;
        this.clz = clz;
    }

    /**
     * Starts with an empty bundle, so the page gets its resource title and no request code.
     */
    public void showMyPage(Activity ctx) {
        Bundle arg = new Bundle();
        this.showMyPage(ctx, arg);
    }

    /**
     * Uses HomeActivity as host instead of MyToolBarActivity; request code 0 means a plain
     * startActivity.
     */
    public void showMyPageFullScreen(Activity ctx, Bundle arg) {
        Intent intent = new Intent(ctx, HomeActivity.class);

        this.showMyPage(ctx, arg, intent, 0);
    }

    /**
     * A nonzero requestCode makes the private overload use startActivityForResult; passing 0 falls
     * back to startActivity.
     */
    public void showMyPage(Activity ctx, int requestCode) {
        Intent intent = new Intent(ctx, MyToolBarActivity.class);
        Bundle arg = new Bundle();
        this.showMyPage(ctx, arg, intent, requestCode);
    }

    public void showMyPage(Activity ctx, Bundle arg, int requestCode) {
        Intent intent = new Intent(ctx, MyToolBarActivity.class);
        this.showMyPage(ctx, arg, intent, requestCode);
    }

    public void showMyPage(Activity ctx, Bundle arg) {
        Intent intent = new Intent(ctx, MyToolBarActivity.class);
        this.showMyPage(ctx, arg, intent, 0);
    }

    /**
     * Puts the caller's name under "display_title" before delegating, so the resource title is not
     * applied; arg must be non-null because putString is called on it directly.
     */
    public void showMyPage(Activity ctx, Bundle arg, String dispalyName) {
        Intent intent = new Intent(ctx, MyToolBarActivity.class);
        arg.putString("display_title", dispalyName);
        this.showMyPage(ctx, arg, intent, 0);
    }

    /**
     * setFlags replaces any flags already on the intent; with FLAG_ACTIVITY_CLEAR_TOP, an existing
     * MyToolBarActivity in the task has the activities above it finished.
     */
    public void showMyPageClearTop(Activity ctx, Bundle arg) {
        Intent intent = new Intent(ctx, MyToolBarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.showMyPage(ctx, arg, intent, 0);
    }

    /**
     * Launcher used by every public overload. A null arg is replaced with a new bundle, and a
     * "display_title" the caller supplied takes priority over the resource title. The bundle is
     * changed in place, so a caller that reuses it will see the added keys.
     */
    private void showMyPage(Activity ctx, Bundle arg, Intent intent, int requestCode) {
        if (arg == null) {
            arg = new Bundle();
        }
        if (!arg.containsKey("display_title")) {
            arg.putString("display_title", ctx.getString(this.title));
        }

        intent.putExtra("BUNDLE_KEY_ARGS", arg);
        intent.putExtra("BUNDLE_KEY_NAME", this.name());

        // 0 stands for "no result wanted". For example, showMyPage(act, 5) arrives with
        // requestCode 5 and calls startActivityForResult, while showMyPage(act) arrives with 0 and
        // calls startActivity.
        if (requestCode != 0) {
            ctx.startActivityForResult(intent, requestCode);
        } else {
            ctx.startActivity(intent);
        }
    }

    public void showMyWebViewPage(Activity ctx, String url,  String title){
        Bundle args = new Bundle();
        this.showMyWebViewPage(ctx, url, title, args);
    }
    /**
     * Logs the title and url, stores the url under "browser_url" and overwrites any
     * "display_title" with title. It then launches through showMyPage(ctx, arg), so the host is
     * MyToolBarActivity with no request code, and the constant's resource title is not used on
     * this path.
     */
    public void showMyWebViewPage(Activity ctx, String url,  String title, Bundle arg){
        LogUtils.info("接口请求|打开网页" + title + "|" + url);
        if (arg == null) {
            arg = new Bundle();
        }
      // 记录链接
        arg.putString("browser_url", url);
        arg.putString("display_title", title);
        this.showMyPage(ctx, arg);
    }


    public int getTitle() {
        return title;
    }

    public Class<?> getClz() {
        return clz;
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for an unknown name and NullPointerException
     * for null, so pass a string produced by name().
     */
    public static MyPageHelper getPageByName(String name) {
        return MyPageHelper.valueOf(name);
    }
}
