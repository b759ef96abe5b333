package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.offroader.share.wxapi.ShareUtils;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.AccountLoginFragment;
import com.valnonix.app.fragment.AccountMyFavFragment;
import com.valnonix.app.fragment.MoreDialogFragment;
import com.valnonix.app.fragment.NewsListFragment;
import com.valnonix.app.fragment.SingleWebViewFragment;

import org.junit.Test;

public class WebPageTest extends AppTestBase {

    private MyToolBarActivity web;
    private News news;

    /** Opens the first ValnoNix item's page and its more dialog. */
    private MoreDialogFragment openMoreDialog() {
        MyToolBarActivity main = openMain(MainTabEnum.valnonix);
        NewsListFragment tab = currentTab(main);
        web = tapFirst(main, tab.getListview());
        // This is read after tapFirst has waited for the list to fill, so index 0 is the item that
        // was tapped.
        news = tab.getList().get(0);
        assertNotNull(web.getToolBar().getMenu().findItem(R.id.id_toolbar_more));
        shadowOf(web).clickMenuItem(R.id.id_toolbar_more);
        idle();
        SingleWebViewFragment page = page(web);
        // The page shows the dialog through its child fragment manager under this tag; null means
        // the menu item did not open it.
        return (MoreDialogFragment) page.getChildFragmentManager().findFragmentByTag("MoreDialogFragment");
    }

    @Test
    public void webPageLoadsTheItemAndMoreOpensTheBottomDialog() {
        MoreDialogFragment more = openMoreDialog();
        assertEquals(news.getNewUrl(), loadedUrl(web));
        assertEquals(web.getString(R.string.main_tab_valnonix_title), web.getCustomTitle().getText().toString());
        assertTrue(more.getDialog().isShowing());
        assertEquals(Gravity.BOTTOM, more.getDialog().getWindow().getAttributes().gravity);

        // links on the page's own host stay in the bridged view, others open in the browser
        WebView view = (WebView) page(web).getView().findViewById(R.id.id_single_webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The first url shares the page's host, so it loads in place and becomes the last loaded
        // url. The second has another host, so it yields a VIEW intent and loads nothing.
        client.shouldOverrideUrlLoading(view, ApiUrls.page(3));
        client.shouldOverrideUrlLoading(view, "http://example.org/page");
        assertEquals(ApiUrls.page(3), loadedUrl(web));
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/page", browser.getDataString());
    }

    @Test
    public void moreDialogSharesAndCloses() {
        Dialog dialog = openMoreDialog().getDialog();
        dialog.findViewById(R.id.id_share_to_weichat_friend).performClick();
        // Each intent is read right after its click, because the next click's intent would queue
        // behind it. idle() lets the debounced click listener turn clicks back on before the
        // second tap.
        Intent friend = shadowOf(web).getNextStartedActivity();
        idle();
        dialog.findViewById(R.id.id_share_to_weichat_circle).performClick();
        Intent circle = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, friend.getAction());
        assertEquals(ShareUtils.TARGET_FRIEND, friend.getStringExtra(ShareUtils.EXTRA_SHARE_TARGET));
        assertEquals(ShareUtils.TARGET_CIRCLE, circle.getStringExtra(ShareUtils.EXTRA_SHARE_TARGET));
        assertEquals(news.getNewTitle(), circle.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(circle.getStringExtra(Intent.EXTRA_TEXT).endsWith(news.getNewUrl()));
        assertEquals(news.getNewImage(), circle.getStringExtra(ShareUtils.EXTRA_IMAGE_URL));

        // Idling again keeps the close tap from being swallowed by the debounce that the circle
        // tap started.
        idle();
        dialog.findViewById(R.id.id_close_dialog).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addToFavouritesNeedsALoginThenBookmarks() {
        openMoreDialog().getDialog().findViewById(R.id.id_add_to_like).performClick();
        // With no user logged in, the tap opens the login page instead of adding the favourite.
        assertTrue(page(next(web)) instanceof AccountLoginFragment);

        registerAndLogin("fav@example.com", "secret");
        // A new page is opened after login; web and news now refer to it.
        openMoreDialog().getDialog().findViewById(R.id.id_add_to_like).performClick();
        // Waiting for the success toast covers the bookmark request's round trip before the
        // favourites list is read.
        waitFor(() -> "成功添加收藏".equals(toast()));
        AccountMyFavFragment.go(web);
        AccountMyFavFragment favourites = page(next(web));
        // The list fills asynchronously. A size of one means the list holds only the bookmarked
        // item, which must be the tapped News.
        waitFor(() -> favourites.getList().size() == 1);
        assertEquals(news.getNewId(), favourites.getList().get(0).getNewId());
    }
}
