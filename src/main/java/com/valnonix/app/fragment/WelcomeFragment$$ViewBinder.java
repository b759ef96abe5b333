/*
 * Binds the ad image, the ad image container and the root welcome group of WelcomeFragment, and
 * routes the next button to clickNext through a debouncing listener. Every lookup is required, so
 * the layout must hold all four ids. The ad container is stored as a plain View, with no cast.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class WelcomeFragment$$ViewBinder<T extends WelcomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field and method binding for WelcomeFragment
    view = finder.findRequiredView(source, R.id.id_welcome_ad_img, "field 'adImageView'");
    target.adImageView = (ImageView) finder.castView(view, R.id.id_welcome_ad_img, "field 'adImageView'");
    view = finder.findRequiredView(source, R.id.id_welcome, "field 'welcome'");
    target.welcome = (ViewGroup) finder.castView(view, R.id.id_welcome, "field 'welcome'");
    view = finder.findRequiredView(source, R.id.id_welcome_ad_img_layout, "field 'adImageViewLayout'");
    target.adImageViewLayout = view;
    view = finder.findRequiredView(source, R.id.id_welcome_btn_next, "method 'clickNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.clickNext();
      }
    });
  }

  /**
   * Clears the three view fields. No field refers to the next button's listener, so nothing is
   * cleared for it.
   */
  @Override public void unbind(T target) {
    target.adImageView = null;
    target.welcome = null;
    target.adImageViewLayout = null;
  }
}
