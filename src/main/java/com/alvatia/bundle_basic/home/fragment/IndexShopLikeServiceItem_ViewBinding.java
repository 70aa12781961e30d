/*
 * Connects an IndexShopLikeServiceItem to its inflated row. The constructor looks up each
 * annotated view by id in source, stores it in the target's fields, and routes clicks on the row
 * layout to target.onClick. unbind undoes this by clearing the fields and the click listener, and
 * it may be called only once.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class IndexShopLikeServiceItem_ViewBinding<T extends IndexShopLikeServiceItem> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View layoutShopServiceItemClickView;

  @UiThread
  public IndexShopLikeServiceItem_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has another type.
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvAppPrice = Utils.findRequiredViewAsType(source, R.id.tv_app_price, "field 'tvAppPrice'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
    target.imgGo = Utils.findRequiredViewAsType(source, R.id.img_go, "field 'imgGo'", ImageView.class);
    View view;
    // The row layout is fetched untyped first, so the same view can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_shop_service_item, "field 'layoutShopServiceItem' and method 'onClick'");
    target.layoutShopServiceItem = Utils.castView(view, R.id.layout_shop_service_item, "field 'layoutShopServiceItem'", RelativeLayout.class);
    layoutShopServiceItemClickView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvServiceName = null;
    target.tvAppPrice = null;
    target.tvVol = null;
    target.imgGo = null;
    target.layoutShopServiceItem = null;

    // Removing the listener releases the anonymous listener, which holds target.
    layoutShopServiceItemClickView.setOnClickListener(null);
    layoutShopServiceItemClickView = null;

    this.target = null;
  }
}
