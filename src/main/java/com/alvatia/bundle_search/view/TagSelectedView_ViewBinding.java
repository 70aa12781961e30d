/*
 * A ButterKnife binding that, on construction, looks up the chip row and its HorizontalScrollView
 * in the source view and assigns them to TagSelectedView. unbind nulls both fields.
 */
package com.alvatia.bundle_search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class TagSelectedView_ViewBinding<T extends TagSelectedView> implements Unbinder {
  protected T target;

  @UiThread
  public TagSelectedView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type.
    target.llTagShowLay = Utils.findRequiredViewAsType(source, R.id.ll_tag_show_lay, "field 'llTagShowLay'", LinearLayout.class);
    target.hsvTagLay = Utils.findRequiredViewAsType(source, R.id.hsv_tag_lay, "field 'hsvTagLay'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTagShowLay = null;
    target.hsvTagLay = null;

    this.target = null;
  }
}
