package com.devspark.progressfragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for android-progressfragment's ProgressDialogFragment (the served 1.4.0 lacks getEmptyImg and
 * getEmptyBtn, and this class): its view is the progress, content and empty views of ProgressViews.
 */
public class ProgressDialogFragment extends DialogFragment implements ProgressViewHost {

    private ProgressViews progressViews;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        progressViews = new ProgressViews(inflater.getContext());
        return progressViews.root;
    }

    @Override
    public ProgressViews getProgressViews() {
        return progressViews;
    }
}
