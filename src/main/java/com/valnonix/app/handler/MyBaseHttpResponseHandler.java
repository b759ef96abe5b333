/*
 * Common base for the app's JSON response handlers, tying each request to a calling fragment
 * through init() and a HandlerType. onStart shows the progress indicator that the type selects, or
 * a network error when there is no connection. A typed success stores the page and calls the
 * subclass's deal() only for a PageBaseBean whose isSuccess() is true. Success and failure both
 * end in afterDeal, which clears the same indicator and either reports a network error or hides an
 * earlier one. All UI work is skipped once the fragment is no longer added.
 */
package com.valnonix.app.handler;

import com.offroader.core.IFrag;
import com.offroader.http.MyJsonHttpResponseHandler;
import com.offroader.utils.LogUtils;
import com.offroader.utils.NetUtils;
import com.offroader.utils.ViewUtils;
import com.valnonix.app.R;
import com.valnonix.app.bean.PageBaseBean;

import org.apache.http.Header;

/**
 * 通用性的处理接口数据的方法。
 */
public abstract class MyBaseHttpResponseHandler<Caller, T>
    extends MyJsonHttpResponseHandler<Caller, T> {

    public static enum HandlerType {
        loading, waitting, refresh, more, none,
    }

    /**
     * Set by init(), which has to run before any callback, because every path casts or
     * dereferences it.
     */
    protected Caller caller;
    /**
     * Filled in just before deal() runs, so subclasses read the current response from it.
     */
    protected T page;
    /**
     * Chooses which indicator is shown and then cleared; left unset it matches no branch, so no
     * dialog appears and network errors come up as a toast.
     */
    private HandlerType handlerType;
    private boolean showTip;

    @Override
    public void init(Caller caller) {
        this.caller = caller;
    }

    @Override
    public void onStart() {
        // Callers that are not IFrag, or fragments no longer added, get no start feedback at all.
        if (caller instanceof IFrag) {
            IFrag frag = (IFrag) caller;
            if (frag.isAdded()) {
                // With no connection, netError takes the place of the indicator; for loading that
                // means the full net-error view and no load dialog. The more type has no branch
                // here, so it shows nothing at start.
                if (NetUtils.NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
                    netError(frag);
                } else if (HandlerType.loading.equals(handlerType)) {
                    frag.showLoadDialog();
                    frag.notEmpty();
                } else if (HandlerType.waitting.equals(handlerType)) {
                    frag.showWaitDialog();
                } else if (HandlerType.refresh.equals(handlerType)) {
                    // Do Nothing
                } else if (HandlerType.none.equals(handlerType)) {
                    // Do Nothing
                }
            }
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, T obj) {
        if (caller instanceof IFrag) {
            IFrag frag = (IFrag) caller;
            if (frag.isAdded()) {
                if (obj == null) {
                    ViewUtils.toast("接口返回数据为空");
                } else {
                    PageBaseBean basePage = null;
                    page = obj;
                    if (page instanceof PageBaseBean) {
                        basePage = (PageBaseBean) page;
                        if (basePage.isSuccess()) {
                            deal();
                        } else {
                            ViewUtils.toast(basePage.getResultMsg());
                        }
                    } else {
                        ViewUtils.toast("page类型错误，需使用PageBaseBean及子类");
                    }
                    // With waitting and showTip set, the server's result message is toasted after
                    // deal(), whether isSuccess() was true or false.
                    if (HandlerType.waitting.equals(handlerType)) {
                        if (basePage != null && showTip) {
                            ViewUtils.toast(basePage.getResultMsg());
                        }
                    }
                }
                // Runs even when deal() was skipped, so the indicator is cleared for every
                // response; an empty one counts as a network error.
                afterDeal(frag, obj);
            }

        } else {
            ViewUtils.toast("caller类型错误，需使用IFrag及子类");
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        super.onSuccess(statusCode, headers, responseBytes);
        // Logs the body after the superclass has handled it, decoding the bytes with the
        // platform's default charset.
        LogUtils.info("接口输出|" + new String(responseBytes));
    }

    /**
     * 具体的处理函数。
     * <p>
     * 需要对{@code page}进行处理。
     * </p>
     */
    public abstract void deal();

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
        String rawJsonResponse, T page) {
        // Every return still passes through the finally block. A caller that is not IFrag leaves
        // frag null, so afterDeal does nothing. An added fragment gets its indicator cleared and,
        // because the failure page is usually null, a network error.
        IFrag frag = null;
        try {
            if (caller instanceof IFrag) {
                frag = (IFrag) caller;
                if (frag.isAdded()) {
                    return;
                }
            } else {
                return;
            }
        } finally {
            afterDeal(frag, page);
        }
    }

    public void setHandlerType(HandlerType handlerType) {
        this.handlerType = handlerType;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    private void afterDeal(IFrag frag, T page) {
        if (frag == null || !frag.isAdded()) {
            return;
        }
        if (HandlerType.loading.equals(handlerType)) {
            frag.hideLoadDialog(true);
        } else if (HandlerType.waitting.equals(handlerType)) {
            frag.hideWaitDialog();
        } else if (HandlerType.refresh.equals(handlerType)) {
            frag.setRefreshing(false);
        } else if (HandlerType.more.equals(handlerType)) {
            frag.setMore(false);
        } else if (HandlerType.none.equals(handlerType)) {
            // Do Nothing
        }
        // A null page counts as a network error even when the device is online. Otherwise, an
        // error view left from an earlier attempt is cleared through notEmpty().
        if (page == null || NetUtils.NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
            netError(frag);
        } else {
            if (frag.isShownNetError()) {
                frag.notEmpty();
            }
        }
    }

    private void netError(IFrag frag) {
        // Only the loading type swaps in the full net-error view; every other type, unset
        // included, shows a toast.
        if (HandlerType.loading.equals(handlerType)) {
            frag.doShowNetError();
        } else {
            ViewUtils.toast(R.string.net_error);
        }
    }
}
