/*
 * Binds mWebView of SingleWebViewFragment to the id_single_webview view, cast to WebView. On
 * unbind it clears the field, so the fragment does not hold the WebView after its view is torn
 * down.
 */
package com.valnonix.app.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class SingleWebViewFragment$$ViewBinder<T extends SingleWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Field and method binding for SingleWebViewFragment
    view = finder.findRequiredView(source, R.id.id_single_webview, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.id_single_webview, "field 'mWebView'");
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
  }
}
