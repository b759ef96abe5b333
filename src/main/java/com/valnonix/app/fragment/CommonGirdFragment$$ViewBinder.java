/*
 * Binds the slider and the six grid item views of CommonGirdFragment to views found by id under
 * source, and clears them again on unbind. Each view is required, so a layout that lacks any of
 * the ids makes bind throw, with the field named in the message.
 */
package com.valnonix.app.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnonix.app.R;

public class CommonGirdFragment$$ViewBinder<T extends CommonGirdFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_main_image_slider, "field 'slider'");
    target.slider = finder.castView(view, R.id.id_main_image_slider, "field 'slider'");
    // The list keeps id order, so girdItemViewList index 0 is id_gird_item_1 and index 5 is
    // id_gird_item_6.
    target.girdItemViewList = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.id_gird_item_1, "field 'girdItemViewList'"), 
        finder.<View>findRequiredView(source, R.id.id_gird_item_2, "field 'girdItemViewList'"), 
        finder.<View>findRequiredView(source, R.id.id_gird_item_3, "field 'girdItemViewList'"), 
        finder.<View>findRequiredView(source, R.id.id_gird_item_4, "field 'girdItemViewList'"), 
        finder.<View>findRequiredView(source, R.id.id_gird_item_5, "field 'girdItemViewList'"), 
        finder.<View>findRequiredView(source, R.id.id_gird_item_6, "field 'girdItemViewList'"));
  }

  @Override public void unbind(T target) {
    target.slider = null;
    target.girdItemViewList = null;
  }
}
