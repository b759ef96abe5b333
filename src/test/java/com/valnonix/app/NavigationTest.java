/*
 * Walks the home and main screens. A home button opens the main screen on its own tab, and back
 * must be pressed twice to leave home. On the main screen, choosing one of the four tabs sets the
 * toolbar title and that tab's text colour. Its navigation button returns home, its user menu item
 * opens the account page, and back twice leaves it too.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.fragment.AccountFragment;
import com.valnonix.app.fragment.MainFragment;
import com.valnonix.app.fragment.MainTabMarsFragment;
import com.valnonix.app.fragment.MainTabValnoNixFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

public class NavigationTest extends AppTestBase {

    @Test
    public void homeButtonsOpenTheirTabsAndBackTwiceLeaves() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.id_home_mars_btn).performClick();
        MyToolBarActivity main = next(home);
        assertTrue(page(main) instanceof MainFragment);
        FragmentTabHost tabHost = (FragmentTabHost) main.findViewById(R.id.id_main_tabhost);
        assertEquals(4, tabHost.getTabWidget().getTabCount());
        // The mars button opens the main screen on the third of the four tabs, at index 2.
        assertEquals(2, tabHost.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag())
                instanceof MainTabMarsFragment);

        // The first back press only toasts a hint and keeps home open; the second one finishes it.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("再按一次退出", toast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void mainScreenTabsToolbarAndMenu() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.id_home_valnonix_btn).performClick();
        MyToolBarActivity main = next(home);
        FragmentTabHost tabHost = (FragmentTabHost) main.findViewById(R.id.id_main_tabhost);
        // The valnonix button opens the main screen on the first tab, at index 0.
        assertEquals(0, tabHost.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag())
                instanceof MainTabValnoNixFragment);
        // Tab views are indexed in tab order, so child 3 is the attitude tab whose label is
        // checked.
        TextView tabText = (TextView) tabHost.getTabWidget().getChildTabViewAt(3).findViewById(R.id.id_main_bottom_tab_text);
        assertEquals(main.getString(R.string.str_main_tab_name_attitude), tabText.getText().toString());
        tabHost.setCurrentTab(3);
        // Running the looper lets the tab change update the toolbar title and the tab colour
        // before they are read.
        idle();
        assertEquals(main.getString(R.string.main_tab_attitude_title), main.getCustomTitle().getText().toString());
        // The selected tab's label takes that tab's own title colour.
        assertEquals(main.getResources().getColor(R.color.cl_title_attitude), tabText.getCurrentTextColor());

        // The navigation button is taken as the first ImageButton child of the toolbar.
        navigationButton(main.getToolBar()).performClick();
        // Only the intent that was started is checked; no home activity is built from it.
        assertEquals(HomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The menu choice is simulated with a menu item that carries only the user item's id.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.id_home_top_user));
        MyToolBarActivity account = next(main);
        assertTrue(page(account) instanceof AccountFragment);

        // As on home, two back presses are needed before the main screen finishes.
        main.onBackPressed();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static View navigationButton(Toolbar toolbar) {
        // Fails the test rather than returning null when the toolbar has no ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
