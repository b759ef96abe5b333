package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.WelcomeActivity;
import com.valnonix.app.common.MyApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void welcomePageShowsAndNextOpensHome() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        assertEquals(View.GONE, welcome.getToolBar().getVisibility());
        View next = welcome.findViewById(R.id.id_welcome_btn_next);
        assertTrue(next.isShown());
        next.performClick();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }
}
