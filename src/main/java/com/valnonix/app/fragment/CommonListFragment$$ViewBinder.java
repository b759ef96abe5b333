/*
 * Adds the required id_listview ListView to the NewsListFragment bindings. The parent's fields are
 * bound first and cleared first, and listview follows in both cases.
 */
package com.valnonix.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class CommonListFragment$$ViewBinder<T extends CommonListFragment> extends NewsListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent bindings run first, so the inherited fields are set before this class's own
    // field.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.id_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.id_listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.listview = null;
  }
}
