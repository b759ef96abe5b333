/*
 * Checks the kept login token under Robolectric. Reading when nothing is kept gives a logged-out
 * token, while a kept token reads back with its expiry, id and user until clear removes it. A
 * session counts as valid only with a non-empty token and an expiry still ahead, or with an expiry
 * time set to zero.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.offroader.utils.JsonUtils;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.common.AccessTokenKeeper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenKeeperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingKeptMeansLoggedOut() {
        AccessTokenKeeper token = AccessTokenKeeper.readAccessToken(context);
        assertFalse(token.isLogin());
        assertNull(token.getUser());
        // Even with a token and a positive expiry, an empty third argument is enough to leave the
        // token logged out.
        assertFalse(new AccessTokenKeeper("t", "60", "", null).isLogin());
    }

    @Test
    public void keptTokenReadsBackUntilCleared() {
        User user = JsonUtils.fromJson("{\"uid\":\"7\",\"name\":\"n\",\"email\":\"e@x\"}", User.class);
        AccessTokenKeeper kept = new AccessTokenKeeper("7", "3600", "7", user);
        AccessTokenKeeper.keepAccessToken(context, kept);

        AccessTokenKeeper read = AccessTokenKeeper.readAccessToken(context);
        assertTrue(read.isLogin());
        assertTrue(read.isSessionValid());
        // The absolute expiry time must survive the round trip exactly, rather than being
        // recomputed from the relative value when it is read.
        assertEquals(kept.getmExpiresTime(), read.getmExpiresTime());
        assertEquals("7", read.getOpenId());
        assertEquals("e@x", read.getUser().getEmail());

        AccessTokenKeeper.clear(context);
        assertFalse(AccessTokenKeeper.readAccessToken(context).isLogin());
    }

    @Test
    public void sessionNeedsATokenAndAFutureExpiry() {
        assertTrue(new AccessTokenKeeper("t", "60", "1", null).isSessionValid());
        assertFalse(new AccessTokenKeeper("t", "-1", "1", null).isSessionValid());
        assertFalse(new AccessTokenKeeper("", "60", "1", null).isSessionValid());
        AccessTokenKeeper never = new AccessTokenKeeper("t", "-1", "1", null);
        // An expiry time of zero counts as valid, even though the constructor's "-1" had made this
        // same session invalid.
        never.setmExpiresTime(0);
        assertTrue(never.isSessionValid());
    }
}
