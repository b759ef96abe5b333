package com.offroader.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Stand-in for the offroader base library's pull layout: SwipeRefreshLayout that also asks for
 * more when a gesture ends with its list at the bottom.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoadMore();
    }

    private OnLoadListener onLoadListener;
    private boolean loading;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The list is the last child: SwipeRefreshLayout adds its own spinner first.
        if (ev.getAction() == MotionEvent.ACTION_UP && !loading && onLoadListener != null
                && getChildCount() > 0 && !getChildAt(getChildCount() - 1).canScrollVertically(1)) {
            loading = true;
            onLoadListener.onLoadMore();
        }
        return super.dispatchTouchEvent(ev);
    }
}
