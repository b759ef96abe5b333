/*
 * Exercises the shared response handler base with a page bean whose success check always fails. An
 * empty body or a refused page is toasted and never reaches deal. A caller that is not a page
 * fragment gets a type error toast instead. A failed request only toasts for a waiting handler,
 * but for a loading handler it switches the page to its net error view. A real news tab, fully
 * loaded first, serves as the caller.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnonix.app.bean.PageBaseBean;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.NewsListFragment;
import com.valnonix.app.handler.MyBaseHttpResponseHandler;
import com.valnonix.app.handler.MyBaseHttpResponseHandler.HandlerType;

import org.apache.http.Header;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The rules every response handler rests on (MyBaseHttpResponseHandler). */
public class HandlerRulesTest extends AppTestBase {

    /**
     * Every answer parsed into this page counts as refused, and its fixed message is the toast
     * text that is expected.
     */
    public static class RefusedPage extends PageBaseBean {
        @Override
        public boolean isSuccess() {
            return false;
        }

        @Override
        public String getResultMsg() {
            return "refused";
        }
    }

    public static class RefusedHandler extends MyBaseHttpResponseHandler<Object, RefusedPage> {
        /**
         * This flag is set only if deal runs, so a false value proves that the answer stopped
         * before dealing.
         */
        boolean dealt;

        @Override
        public void deal() {
            dealt = true;
        }
    }

    private static RefusedHandler handler(Object caller, HandlerType type) {
        RefusedHandler handler = new RefusedHandler();
        // The caller and the handler type are both set before any answer is handed in, since the
        // outcomes checked depend on both.
        handler.init(caller);
        handler.setHandlerType(type);
        return handler;
    }

    /** Hands the handler an answer and waits for the toast it gives. */
    private static void answer(RefusedHandler handler, String body, String toast) {
        handler.onSuccess(200, new Header[0], body.getBytes(StandardCharsets.UTF_8));
        // The result shows up as a toast that may only appear once the main looper runs, so it is
        // awaited rather than read at once.
        waitFor(() -> toast.equals(toast()));
    }

    @Test
    public void emptyOrRefusedAnswersAreToastedAndNotDealt() {
        NewsListFragment page = currentTab(openMain(MainTabEnum.valnonix));
        // The tab's own first load of two items must finish first, so that its answer cannot
        // overwrite the state under test.
        waitFor(() -> page.getList().size() == 2);

        RefusedHandler empty = handler(page, HandlerType.loading);
        answer(empty, "", "接口返回数据为空");
        assertFalse(empty.dealt);
        assertTrue(page.isShownNetError()); // the loading view is cleared for the error view

        RefusedHandler refused = handler(page, HandlerType.loading);
        answer(refused, "{}", "refused");
        assertFalse(refused.dealt);

        // A plain string as caller is not a page fragment, so the toast carries the type error
        // instead of "refused".
        answer(handler("not a page", HandlerType.loading), "{}", "caller类型错误，需使用IFrag及子类");
    }

    @Test
    public void aFailedRequestShowsTheNetErrorWhenLoadingElseToasts() {
        NewsListFragment page = currentTab(openMain(MainTabEnum.valnonix));
        waitFor(() -> page.getList().size() == 2);

        handler(page, HandlerType.waitting).onFailure(0, new Header[0], new Exception(), null, null);
        assertEquals(page.getString(R.string.net_error), toast());
        // For a waiting handler a failure only toasts the network error, and the page's net error
        // view stays hidden.
        assertFalse(page.isShownNetError());

        handler(page, HandlerType.loading).onFailure(0, new Header[0], new Exception(), null, null);
        assertTrue(page.isShownNetError());
        // For a loading handler a failure shows the net error view, and the page also reports
        // itself empty.
        assertTrue(page.isEmpty());
    }
}
