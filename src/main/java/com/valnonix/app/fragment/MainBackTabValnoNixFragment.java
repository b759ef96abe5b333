package com.valnonix.app.fragment;

import android.support.v4.app.Fragment;

import com.valnonix.app.R;
import com.valnonix.app.common.LoadFragment;

public class MainBackTabValnoNixFragment extends LoadFragment {
    private Fragment frag;

    @Override
    protected void initData() {
        // Creates the child once per instance, so later initData calls reload the same
        // MainTabValnoNixFragment.
        if (frag == null) {
            frag = new MainTabValnoNixFragment();
        }
        loadFragment(R.id.tab_frag_container, frag, true);
    }
}
