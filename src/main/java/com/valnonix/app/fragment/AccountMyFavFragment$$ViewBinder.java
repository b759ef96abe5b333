/*
 * Binds AccountMyFavFragment's list field to the id_listview view; findRequiredView throws if the
 * layout lacks that id, and unbind nulls the field again.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class AccountMyFavFragment$$ViewBinder<T extends com.valnonix.app.fragment.AccountMyFavFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.id_listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
