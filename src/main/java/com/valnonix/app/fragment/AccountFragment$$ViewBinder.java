/*
 * Binds AccountFragment's two layout containers as plain Views and gives seven buttons debounced
 * click listeners, each forwarding to one of the fragment's public navigation or logout methods.
 * findRequiredView throws if any of the nine ids is missing from the inflated layout, so the
 * layout must contain all of them.
 */
package com.valnonix.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class AccountFragment$$ViewBinder<T extends com.valnonix.app.fragment.AccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No cast is needed because both layout fields are declared as View.
    view = finder.findRequiredView(source, R.id.id_user_login_action_layout, "field 'loginActionLayout'");
    target.loginActionLayout = view;
    view = finder.findRequiredView(source, R.id.id_user_logout_action_layout, "field 'logoutActionLayout'");
    target.logoutActionLayout = view;
    // The local view variable is reassigned for each button; each listener calls through target,
    // so reusing the variable does not affect earlier listeners.
    view = finder.findRequiredView(source, R.id.id_user_service_right_btn, "method 'goServiceRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goServiceRight();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_login_btn, "method 'goToLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goToLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_contact_us_btn, "method 'goContactUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goContactUs();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_exit_btn, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_reg_btn, "method 'goToReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goToReg();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_edit_btn, "method 'goToUserEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goToUserEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.id_user_favorite_btn, "method 'goMyFavorite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.goMyFavorite();
      }
    });
  }

  /**
   * Only the two layout fields are cleared; the seven listeners remain on their views.
   */
  @Override public void unbind(T target) {
    target.loginActionLayout = null;
    target.logoutActionLayout = null;
  }
}
