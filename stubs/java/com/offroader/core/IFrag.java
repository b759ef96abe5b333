package com.offroader.core;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for the offroader base library's page contract: what a response handler may ask of
 * the page that sent the request.
 */
public interface IFrag<T> {

    boolean isAdded();

    void onBackPressed();

    void onRequestResonse(T page);

    void setRefreshing(boolean isShow);

    void setMore(boolean isShow);

    boolean isShowBack();

    boolean onCreateOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(MenuItem item);

    void showWaitDialog();

    void hideWaitDialog();

    void showLoadDialog();

    void hideLoadDialog(boolean delay);

    void notEmpty();

    void doShowNetError();

    boolean isShownNetError();
}
