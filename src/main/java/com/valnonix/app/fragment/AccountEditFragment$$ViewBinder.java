/*
 * Wires AccountEditFragment's four text fields and its save button to views in the given source
 * through ButterKnife. bind looks up each id with findRequiredView, which throws when the id is
 * absent, and casts the view to the field's type. unbind clears the same fields so the fragment
 * holds no views after teardown.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class AccountEditFragment$$ViewBinder<T extends com.valnonix.app.fragment.AccountEditFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_user_login_name, "field 'nameText'");
    target.nameText = finder.castView(view, R.id.id_user_login_name, "field 'nameText'");
    view = finder.findRequiredView(source, R.id.id_user_login_mail, "field 'mailText'");
    target.mailText = finder.castView(view, R.id.id_user_login_mail, "field 'mailText'");
    view = finder.findRequiredView(source, R.id.id_user_login_phone, "field 'phoneText'");
    target.phoneText = finder.castView(view, R.id.id_user_login_phone, "field 'phoneText'");
    view = finder.findRequiredView(source, R.id.id_user_login_pwd, "field 'pwdText'");
    target.pwdText = finder.castView(view, R.id.id_user_login_pwd, "field 'pwdText'");
    // The save button is not stored in a field; its debounced listener calls btnSave, so that
    // method must stay public.
    view = finder.findRequiredView(source, R.id.id_user_btn_save, "method 'btnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.btnSave();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listener stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.nameText = null;
    target.mailText = null;
    target.phoneText = null;
    target.pwdText = null;
  }
}
