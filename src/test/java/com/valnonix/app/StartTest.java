/*
 * Drives the welcome screen under Robolectric. The tests check the launcher's manifest flag, that
 * the next button opens the home screen, that the ad image loaded from the API replacement opens
 * its web page, and that four seconds on the fake clock open home on their own. Each test builds a
 * fresh WelcomeActivity. The first and last tests only read the intent that was started, from the
 * shadow; the ad test launches the web page with next().
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.activity.WelcomeActivity;
import com.valnonix.app.common.MyApp;
import com.valnonix.app.fragment.WelcomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTestBase {

    @Test
    public void welcomePageShowsAndNextOpensHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        ActivityInfo launcher = welcome.getPackageManager()
                .getActivityInfo(new ComponentName(welcome, WelcomeActivity.class), 0);
        // FLAG_NO_HISTORY comes from WelcomeActivity's manifest entry, so Android keeps no
        // back-stack entry for the welcome screen once it leaves.
        assertTrue((launcher.flags & ActivityInfo.FLAG_NO_HISTORY) != 0);
        assertEquals(View.GONE, welcome.getToolBar().getVisibility());
        View next = welcome.findViewById(R.id.id_welcome_btn_next);
        assertTrue(next.isShown());
        next.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeAdLoadsAndOpensItsPage() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        WelcomeFragment page = page(welcome);
        waitFor(() -> page.getAdImageViewLayout().getVisibility() == View.VISIBLE);
        // the fade-in may have ended meanwhile and opened the home screen
        while (shadowOf(welcome).getNextStartedActivity() != null) {
        }
        // Each getNextStartedActivity call removes the intent it returns, so the loop above drains
        // a home intent left by the fade-in, and next() then gets the ad's intent.
        page.getAdImageView().performClick();
        MyToolBarActivity web = next(welcome);
        // The id 27 and the title below must match the ad item that the API replacement serves.
        assertEquals(ApiUrls.page(27), loadedUrl(web));
        assertEquals("首页第1期", web.getCustomTitle().getText().toString());
    }

    @Test
    public void endOfTheFadeInOpensHome() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Only the fake clock moves here, so four seconds must outlast the fade-in for the home
        // intent to be recorded.
        shadowOf(welcome.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
