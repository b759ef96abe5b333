/*
 * Connects the three home buttons to HomeActivity. bind looks up each required view in the source
 * and gives it a debouncing click listener. That listener passes the clicked view to goToValnoNix,
 * which tells the buttons apart by id. unbind is empty, so the listeners stay on the views after
 * unbinding.
 */
package com.valnonix.app.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

/**
 * Binds the three home buttons to goToValnoNix. Binding fails if any of the three ids is missing
 * from the layout.
 */
public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is the binding description ButterKnife uses in its error when the view
    // cannot be found.
    view = finder.findRequiredView(source, R.id.id_home_valnonix_btn, "method 'goToValnoNix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToValnoNix(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_home_mars_btn, "method 'goToValnoNix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToValnoNix(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_home_venus_btn, "method 'goToValnoNix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToValnoNix(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
