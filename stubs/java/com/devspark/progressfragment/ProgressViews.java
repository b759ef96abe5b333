/*
 * Builds the progress, content and empty views in code. The empty flag is stored, so it holds
 * whichever of setContentView and setContentEmpty comes first.
 */
package com.devspark.progressfragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for android-progressfragment's layout, built in code: a progress bar over a content
 * container that holds the page's view and an empty view (image, text, button). Until
 * setContentShown(true) the progress bar shows.
 */
public final class ProgressViews {

    final FrameLayout root;
    final ImageView emptyImg;
    final TextView emptyText;
    final Button emptyBtn;
    private final ProgressBar progress;
    private final FrameLayout contentContainer;
    private final LinearLayout emptyView;
    private View contentView;
    private boolean contentEmpty;

    ProgressViews(Context context) {
        root = new FrameLayout(context);
        progress = new ProgressBar(context);
        root.addView(progress, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        contentContainer = new FrameLayout(context);
        contentContainer.setVisibility(View.GONE);
        root.addView(contentContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        emptyImg = new ImageView(context);
        emptyText = new TextView(context);
        emptyBtn = new Button(context);
        emptyView.addView(emptyImg);
        emptyView.addView(emptyText);
        emptyView.addView(emptyBtn);
        contentContainer.addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    void setContentView(View view) {
        if (contentView != null) {
            contentContainer.removeView(contentView);
        }
        contentView = view;
        // Index 0 puts the page's view under the empty view, which was added first.
        contentContainer.addView(view, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        contentView.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
    }

    void setContentShown(boolean shown) {
        progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        contentContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * The empty view takes the place of the page's view.
     */
    void setContentEmpty(boolean empty) {
        contentEmpty = empty;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (contentView != null) {
            contentView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    boolean isContentEmpty() {
        return contentEmpty;
    }
}
