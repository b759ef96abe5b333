/*
 * Adds click handling to the CommonGirdFragment bindings for MainTabVenusFragment: each of the six
 * grid item views, id_gird_item_1 to id_gird_item_6, gets a debouncing listener that calls the
 * target's clickSection with the clicked view. clickSection then tells the items apart by view id.
 */
package com.valnonix.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class MainTabVenusFragment$$ViewBinder<T extends MainTabVenusFragment> extends CommonGirdFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bindings run first, so fields declared in CommonGirdFragment are set before the
    // grid listeners are attached.
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with an error naming clickSection if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.id_gird_item_1, "method 'clickSection'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so one tap opens at most one
    // page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gird_item_2, "method 'clickSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gird_item_3, "method 'clickSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gird_item_4, "method 'clickSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gird_item_5, "method 'clickSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gird_item_6, "method 'clickSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSection(p0);
      }
    });
  }

  /**
   * Only the parent's fields need clearing; the listeners here store nothing on the target.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

  }
}
