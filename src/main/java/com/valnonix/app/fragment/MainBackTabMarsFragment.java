/*
 * Wraps MainTabMarsFragment: initData creates it once per instance and loads it into
 * tab_frag_container through LoadFragment, so repeated calls reuse one child.
 */
package com.valnonix.app.fragment;

import android.support.v4.app.Fragment;

import com.valnonix.app.R;
import com.valnonix.app.common.LoadFragment;

public class MainBackTabMarsFragment extends LoadFragment {
    private Fragment frag;

    @Override
    protected void initData() {
        if (frag == null) {
            frag = new MainTabMarsFragment();
        }
        loadFragment(R.id.tab_frag_container, frag, true);
    }
}
