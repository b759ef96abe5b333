/*
 * Wires the more-options dialog's four buttons to the close, two share and add-to-like methods of
 * MoreDialogFragment. Each uses a debouncing click listener, so a quick double tap does not run
 * the handler twice. Every lookup uses findRequiredView, so the layout must contain all four ids
 * or binding fails.
 */
package com.valnonix.app.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnonix.app.R;

public class MoreDialogFragment$$ViewBinder<T extends MoreDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * One view local is reused for every lookup, and target is final because the anonymous listeners
   * capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field and method binding for MoreDialogFragment
    view = finder.findRequiredView(source, R.id.id_close_dialog, "method 'closeDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.id_share_to_weichat_circle, "method 'shareToWechatCircle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.shareToWechatCircle();
      }
    });
    view = finder.findRequiredView(source, R.id.id_share_to_weichat_friend, "method 'shareToWechatFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.shareToWechatFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.id_add_to_like, "method 'addToLike'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addToLike();
      }
    });
  }

  /**
   * There is nothing to clear here: only listeners were attached, and no fields of the target were
   * set.
   */
  @Override public void unbind(T target) {
  }
}
