/*
 * Binds AccountLoginFragment's email and password fields by id and gives the login button a
 * debounced listener that calls doLogin. findRequiredView throws when an id is missing. unbind
 * nulls both fields but leaves the listener in place.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class AccountLoginFragment$$ViewBinder<T extends com.valnonix.app.fragment.AccountLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_user_login_mail, "field 'mailText'");
    target.mailText = finder.castView(view, R.id.id_user_login_mail, "field 'mailText'");
    view = finder.findRequiredView(source, R.id.id_user_login_pwd, "field 'pwdText'");
    target.pwdText = finder.castView(view, R.id.id_user_login_pwd, "field 'pwdText'");
    // The login button is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.id_user_login_btn, "method 'doLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doLogin();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mailText = null;
    target.pwdText = null;
  }
}
