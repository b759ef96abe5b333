/*
 * Connects MainFragment's tabHost field to the view with id id_main_tabhost: bind looks it up and
 * casts it, and unbind sets the field back to null.
 */
package com.valnonix.app.fragment;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is not in the inflated
    // layout.
    view = finder.findRequiredView(source, R.id.id_main_tabhost, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.id_main_tabhost, "field 'tabHost'");
  }

  @Override public void unbind(T target) {
    target.tabHost = null;
  }
}
