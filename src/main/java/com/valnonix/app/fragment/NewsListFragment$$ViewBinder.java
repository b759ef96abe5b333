/*
 * Binds the listview field of NewsListFragment to the id_listview view and checks that it is a
 * ListView. On unbind it sets the field back to null, so the fragment keeps no view reference
 * after its view is gone.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class NewsListFragment$$ViewBinder<T extends NewsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Field and method binding for NewsListFragment
    view = finder.findRequiredView(source, R.id.id_listview, "field 'listview'");
    target.listview = (ListView) finder.castView(view, R.id.id_listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
