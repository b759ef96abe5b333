package com.offroader.share.wxapi;

import android.app.Activity;
import android.content.Intent;

/**
 * Plain stand-in for the chat app's share service (no SDK, no key): it hands the item on as an
 * Android share intent, marked with the target it was meant for.
 */
public class ShareUtils {

    public static final String EXTRA_SHARE_TARGET = "share_target";
    public static final String EXTRA_IMAGE_URL = "share_image_url";
    public static final String TARGET_FRIEND = "friend";
    public static final String TARGET_CIRCLE = "circle";

    public static void shareToWeiChat(Activity act, String appId, String appSecret, String title,
                                      String content, String imgUrl, String url) {
        share(act, TARGET_FRIEND, title, content, imgUrl, url);
    }

    public static void shareToWeiChatCircle(Activity act, String appId, String appSecret, String title,
                                            String content, String imgUrl, String url) {
        share(act, TARGET_CIRCLE, title, content, imgUrl, url);
    }

    private static void share(Activity act, String target, String title, String content, String imgUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, content + "\n" + url)
                .putExtra(EXTRA_IMAGE_URL, imgUrl)
                .putExtra(EXTRA_SHARE_TARGET, target);
        act.startActivity(intent);
    }
}
