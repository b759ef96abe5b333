/*
 * Each default method goes through getProgressViews(), which stays null in these stubs until
 * onCreateView has run.
 */
package com.devspark.progressfragment;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in part of android-progressfragment: the calls that ProgressFragment and
 * ProgressDialogFragment share, on the ProgressViews their onCreateView made.
 */
public interface ProgressViewHost {

    ProgressViews getProgressViews();

    default void setContentView(View view) {
        getProgressViews().setContentView(view);
    }

    default void setContentShown(boolean shown) {
        getProgressViews().setContentShown(shown);
    }

    default void setContentEmpty(boolean empty) {
        getProgressViews().setContentEmpty(empty);
    }

    default boolean isContentEmpty() {
        return getProgressViews().isContentEmpty();
    }

    default void setEmptyText(int resId) {
        getProgressViews().emptyText.setText(resId);
    }

    default ImageView getEmptyImg() {
        return getProgressViews().emptyImg;
    }

    default View getEmptyBtn() {
        return getProgressViews().emptyBtn;
    }
}
