/*
 * Removes the active network before opening the valnonix tab. It then checks that the tab shows
 * the net error text and a reload button in place of the list. Finally it restores the network and
 * taps reload, and the list comes back with its first issue.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.NewsListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NetErrorTest extends AppTestBase {

    @Test
    public void withoutNetworkTheListShowsTheNetErrorAndReloadShowsIt() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network is kept so that it can be put back before reload is tapped.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MyToolBarActivity main = openMain(MainTabEnum.valnonix);
        NewsListFragment tab = currentTab(main);
        // Waits for both the error flag and an adapter, so the empty view is in place before its
        // texts are read.
        waitFor(() -> tab.isShownNetError() && tab.getListview().getAdapter() != null);
        idle();
        ViewGroup empty = (ViewGroup) tab.getEmptyBtn().getParent();
        // The error message is read as the second child of the view group that also holds the
        // reload button.
        assertEquals(main.getString(R.string.net_error), ((TextView) empty.getChildAt(1)).getText().toString());
        assertEquals(main.getString(R.string.btn_page_reload), ((TextView) tab.getEmptyBtn()).getText().toString());
        assertFalse(tab.getListview().isShown());

        shadowOf(cm).setActiveNetworkInfo(network);
        // The network is restored first, so the reload load can succeed and hide the empty view.
        tab.getEmptyBtn().performClick();
        waitFor(() -> tab.getListview().isShown());
        assertFalse(empty.isShown());
        assertEquals("首页第1期", tab.getList().get(0).getNewTitle());
    }
}
