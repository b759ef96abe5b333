/*
 * Binds AccountRegFragment's phone, password, name and email fields by id with findRequiredView,
 * which throws when an id is missing. It also makes the register button call doReg through a
 * debounced listener. The layout reuses the id_user_login_* ids, so frag_account_reg must contain
 * every one of them. unbind nulls the four fields.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class AccountRegFragment$$ViewBinder<T extends com.valnonix.app.fragment.AccountRegFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_user_login_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.id_user_login_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.id_user_login_pwd, "field 'pwdText'");
    target.pwdText = finder.castView(view, R.id.id_user_login_pwd, "field 'pwdText'");
    view = finder.findRequiredView(source, R.id.id_user_login_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.id_user_login_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.id_user_login_mail, "field 'mailText'");
    target.mailText = finder.castView(view, R.id.id_user_login_mail, "field 'mailText'");
    // The register button is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.id_user_reg_btn, "method 'doReg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.doReg();
      }
    });
  }

  @Override public void unbind(T target) {
    target.phoneText = null;
    target.pwdText = null;
    target.nameText = null;
    target.mailText = null;
  }
}
