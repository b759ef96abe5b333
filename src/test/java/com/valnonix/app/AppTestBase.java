package com.valnonix.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.AccountLoginFragment;
import com.valnonix.app.fragment.AccountRegFragment;
import com.valnonix.app.fragment.MainFragment;
import com.valnonix.app.fragment.SingleWebViewFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app under Robolectric against the API replacement of stubs/, started on the port that
 * api_domain names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static ApiServer api;

    @BeforeClass
    public static void startApi() throws Exception {
        api = new ApiServer(ApiServer.DEFAULT_PORT);
        api.start();
    }

    @AfterClass
    public static void stopApi() {
        api.stop();
    }

    /**
     * ButterKnife's debouncing click listener shares one static switch that a click turns off
     * until the main looper runs again; a click at the end of an earlier test may have left it off.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Runs the main looper, with the fake clock moving, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            Class<A> clazz = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(clazz, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The page fragment of a MyToolBarActivity. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F page(MyToolBarActivity activity) {
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the main screen on the given tab, as the home screen does. */
    protected static MyToolBarActivity openMain(MainTabEnum tab) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainFragment.go(home, tab);
        return next(home);
    }

    /** The page of the main screen's current tab. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F currentTab(MyToolBarActivity main) {
        FragmentTabHost tabHost = (FragmentTabHost) main.findViewById(R.id.id_main_tabhost);
        return (F) main.getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    /** Waits for the page's list to fill, taps its first item and returns the page that opens. */
    protected static MyToolBarActivity tapFirst(Activity host, ListView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        list.performItemClick(null, 0, 0);
        return next(host);
    }

    /** The url that the web page of a MyToolBarActivity loaded. */
    protected static String loadedUrl(MyToolBarActivity web) {
        SingleWebViewFragment page = page(web);
        return shadowOf((WebView) page.getView().findViewById(R.id.id_single_webview)).getLastLoadedUrl();
    }

    /** Registers a user through the app's register page, then logs in through its login page. */
    protected static void registerAndLogin(String email, String pass) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AccountRegFragment.go(home);
        fill(next(home), R.id.id_user_reg_btn, email, pass);
        AccountLoginFragment.go(home);
        fill(next(home), R.id.id_user_login_btn, email, pass);
    }

    /** Fills those of the account form's fields that the page has, taps the button, waits for the page to close. */
    private static void fill(MyToolBarActivity form, int button, String email, String pass) {
        Map.of(R.id.id_user_login_name, "tester", R.id.id_user_login_phone, "123",
                R.id.id_user_login_mail, email, R.id.id_user_login_pwd, pass).forEach((id, text) -> {
                    TextView field = (TextView) form.findViewById(id);
                    if (field != null) {
                        field.setText(text);
                    }
                });
        form.findViewById(button).performClick();
        waitFor(form::isFinishing);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
