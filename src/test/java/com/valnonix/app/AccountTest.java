/*
 * Drives the account pages end to end under Robolectric, against the local API that AppTestBase
 * starts. Each page is opened from a fresh home activity through its fragment's go method. The
 * tests then fill fields, click buttons and judge the outcome by the latest toast, by whether the
 * page finishes, and by the token read back through AccessTokenKeeper. Users registered earlier in
 * a test stay known to the API for its later requests.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.User;
import com.valnonix.app.common.AccessTokenKeeper;
import com.valnonix.app.fragment.AccountContactUsFragment;
import com.valnonix.app.fragment.AccountEditFragment;
import com.valnonix.app.fragment.AccountFragment;
import com.valnonix.app.fragment.AccountLoginFragment;
import com.valnonix.app.fragment.AccountMyFavFragment;
import com.valnonix.app.fragment.AccountRegFragment;
import com.valnonix.app.fragment.AcountServiceRightFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public class AccountTest extends AppTestBase {

    /** Opens a page through its fragment's go(Activity), as the app does. */
    private static MyToolBarActivity open(Consumer<Activity> go) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        go.accept(home);
        // The page is whatever activity go asked home to start; next fails the test if go started
        // none.
        return next(home);
    }

    private static AccessTokenKeeper stored() {
        // The kept token is read fresh on each call, so assertions see what the app has written by
        // that point.
        return AccessTokenKeeper.readAccessToken(RuntimeEnvironment.getApplication());
    }

    private static void type(MyToolBarActivity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    @Test
    public void accountPageLoggedOut() {
        MyToolBarActivity account = open(AccountFragment::go);
        assertTrue(account.findViewById(R.id.id_user_login_action_layout).isShown());
        assertFalse(account.findViewById(R.id.id_user_logout_action_layout).isShown());
        account.findViewById(R.id.id_user_contact_us_btn).performClick();
        assertTrue(page(next(account)) instanceof AccountContactUsFragment);
        // Running the looper turns ButterKnife's debouncing click switch back on before the next
        // button is clicked.
        idle();
        account.findViewById(R.id.id_user_service_right_btn).performClick();
        assertTrue(page(next(account)) instanceof AcountServiceRightFragment);
        idle();
        account.findViewById(R.id.id_user_favorite_btn).performClick();
        // The favourites button needs a login, so while logged out it toasts the tip and opens the
        // login page instead.
        assertEquals(account.getString(R.string.tip_need_login), toast());
        assertTrue(page(next(account)) instanceof AccountLoginFragment);
    }

    @Test
    public void loginStoresTheUserAndAWrongPasswordFails() {
        registerAndLogin("login@example.com", "right");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tip_login_success), toast());
        assertTrue(stored().isLogin());
        assertEquals("login@example.com", stored().getUser().getEmail());

        // Clearing the kept login makes the wrong-password attempt start logged out, so it cannot
        // pass on the earlier login.
        AccessTokenKeeper.clear(RuntimeEnvironment.getApplication());
        MyToolBarActivity login = open(AccountLoginFragment::go);
        type(login, R.id.id_user_login_mail, "login@example.com");
        type(login, R.id.id_user_login_pwd, "wrong");
        login.findViewById(R.id.id_user_login_btn).performClick();
        // A failed login is reported by toast only: the page stays open and no token is kept.
        waitFor(() -> login.getString(R.string.tip_login_fails).equals(toast()));
        assertFalse(login.isFinishing());
        assertFalse(stored().isLogin());
    }

    @Test
    public void registerSucceedsOnceForAnEmail() {
        // The same email is registered twice. The first attempt succeeds and closes the page; the
        // second is refused and leaves the page open.
        for (String expected : new String[]{"注册成功", "注册失败"}) {
            MyToolBarActivity reg = open(AccountRegFragment::go);
            type(reg, R.id.id_user_login_name, "新用户");
            type(reg, R.id.id_user_login_mail, "new@example.com");
            type(reg, R.id.id_user_login_phone, "13800000000");
            type(reg, R.id.id_user_login_pwd, "pw");
            reg.findViewById(R.id.id_user_reg_btn).performClick();
            waitFor(() -> expected.equals(toast()));
            // The page finishing is the sign of success: it is true on the first pass and false on
            // the second.
            assertEquals(expected.equals("注册成功"), reg.isFinishing());
        }
    }

    @Test
    public void editSavesTheProfileAndTheStoredUser() {
        registerAndLogin("edit@example.com", "pw");
        MyToolBarActivity edit = open(AccountEditFragment::go);
        // The edit page is prefilled from the kept user, and "tester" is the name that fill typed
        // at registration.
        assertEquals("edit@example.com", ((TextView) edit.findViewById(R.id.id_user_login_mail)).getText().toString());
        assertEquals("tester", ((TextView) edit.findViewById(R.id.id_user_login_name)).getText().toString());
        String uid = stored().getOpenId();
        type(edit, R.id.id_user_login_name, "改名");
        edit.findViewById(R.id.id_user_btn_save).performClick();
        // Saving closes the page once the update answer arrives, so the toast and the kept user
        // are checked only after that.
        waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.tip_update_success), toast());
        User user = stored().getUser();
        assertEquals("改名", user.getName());
        // The kept user is replaced by the updated one, but it must keep the uid of the logged-in
        // user.
        assertEquals(uid, user.getUid());
    }

    @Test
    public void favouritesListTheUsersBookmarks() throws Exception {
        registerAndLogin("mine@example.com", "pw");
        // Adds a bookmark for news 9 directly on the API for the logged-in uid, without going
        // through the app.
        try (InputStream in = new URL(ApiUrls.BASE + "/bookmark_add.aspx?news_id=9&webuser_id="
                + stored().getOpenId()).openStream()) {
            // Reading the whole body waits until the server has handled the request before the
            // favourites page loads.
            in.readAllBytes();
        }
        MyToolBarActivity favourites = open(AccountMyFavFragment::go);
        AccountMyFavFragment page = page(favourites);
        // tapFirst waits for the list to fill, so the size check below does not race the request.
        MyToolBarActivity web = tapFirst(favourites, page.getListview());
        assertEquals(1, page.getList().size());
        // The bookmarked news opens the page url that the API builds from news id 9.
        assertEquals(ApiUrls.page(9), loadedUrl(web));
    }

    @Test
    public void logoutClearsTheLoginAndSwitchesThePage() {
        registerAndLogin("out@example.com", "pw");
        MyToolBarActivity account = open(AccountFragment::go);
        assertTrue(account.findViewById(R.id.id_user_logout_action_layout).isShown());
        // Logout clears the kept token and swaps the visible action layouts on the same page.
        account.findViewById(R.id.id_user_exit_btn).performClick();
        assertFalse(stored().isLogin());
        assertTrue(account.findViewById(R.id.id_user_login_action_layout).isShown());
        // isShown would also be false if only a parent were hidden; checking GONE ties the result
        // to the layout itself.
        assertEquals(View.GONE, account.findViewById(R.id.id_user_logout_action_layout).getVisibility());
    }
}
