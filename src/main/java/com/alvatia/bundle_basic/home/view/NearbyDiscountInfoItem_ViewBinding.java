/*
 * Connects NearbyDiscountInfoItem's annotated view fields to a card view and routes taps on the
 * card to the item's onClick. The constructor finds each id in source, checks the view's type and
 * stores it in the target's matching field; a missing id or a wrong type makes the lookup throw
 * with the field named. unbind reverses this by nulling those fields, detaching the click listener
 * and dropping the target, and it may run only once. NearbyDiscountInfoItem reaches this class
 * through ButterKnife.bind(this, itemView).
 */
package com.alvatia.bundle_basic.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.client.R;

public class NearbyDiscountInfoItem_ViewBinding<T extends NearbyDiscountInfoItem> implements Unbinder {
  /**
   * Held until unbind so the fields can be nulled there; it is null after unbinding.
   */
  protected T target;

  /**
   * Kept separately from the target's field so unbind can still detach the click listener after
   * clearing that field.
   */
  private View layoutNearbyDiscountView;

  @UiThread
  public NearbyDiscountInfoItem_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.indexUserlikeFace = Utils.findRequiredViewAsType(source, R.id.index_userlike_face, "field 'indexUserlikeFace'", ImageView.class);
    target.indexZbjMeal = Utils.findRequiredViewAsType(source, R.id.index_zbj_meal, "field 'indexZbjMeal'", ImageView.class);
    target.indexUserlikeBrandname = Utils.findRequiredViewAsType(source, R.id.index_userlike_brandname, "field 'indexUserlikeBrandname'", TianPengTextView.class);
    target.indexUserlikePrice = Utils.findRequiredViewAsType(source, R.id.index_userlike_price, "field 'indexUserlikePrice'", TextView.class);
    target.serverSpecialPriceForPhone = Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'serverSpecialPriceForPhone'", TextView.class);
    target.indexUserlikeAoe = Utils.findRequiredViewAsType(source, R.id.index_userlike_aoe, "field 'indexUserlikeAoe'", TextView.class);
    // This id comes from another package's R class, yet it is looked up in the same source view as
    // the others.
    target.layout = Utils.findRequiredViewAsType(source, com.photoselector.R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvAdvTag = Utils.findRequiredViewAsType(source, R.id.tv_adv_tag, "field 'tvAdvTag'", TextView.class);
    target.viewUserlikeFlag = Utils.findRequiredViewAsType(source, R.id.view_userlike_flag, "field 'viewUserlikeFlag'", LinearLayout.class);
    target.viewUserlikeCity = Utils.findRequiredViewAsType(source, R.id.view_userlike_city, "field 'viewUserlikeCity'", TextView.class);
    // Fetched without a type check because the field is a plain View.
    target.separatorLine = Utils.findRequiredView(source, R.id.separator_line, "field 'separatorLine'");
    target.viewUserlikeDealCount = Utils.findRequiredViewAsType(source, R.id.view_userlike_deal_count, "field 'viewUserlikeDealCount'", TextView.class);
    target.icSst = Utils.findRequiredViewAsType(source, R.id.ic_sst, "field 'icSst'", TextView.class);
    // Fetched as a plain View first because it serves two roles: it is both the
    // layoutNearbyDiscount field and the click target whose listener unbind removes.
    view = Utils.findRequiredView(source, R.id.layout_nearby_discount, "field 'layoutNearbyDiscount' and method 'onClick'");
    target.layoutNearbyDiscount = Utils.castView(view, R.id.layout_nearby_discount, "field 'layoutNearbyDiscount'", LinearLayout.class);
    layoutNearbyDiscountView = view;
    // DebouncingOnClickListener ignores further clicks until its reset runs on the next
    // main-thread pass, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.catalogTv = Utils.findRequiredViewAsType(source, R.id.catalog_tv, "field 'catalogTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the listener removal below never runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.indexUserlikeFace = null;
    target.indexZbjMeal = null;
    target.indexUserlikeBrandname = null;
    target.indexUserlikePrice = null;
    target.serverSpecialPriceForPhone = null;
    target.indexUserlikeAoe = null;
    target.layout = null;
    target.tvAdvTag = null;
    target.viewUserlikeFlag = null;
    target.viewUserlikeCity = null;
    target.separatorLine = null;
    target.viewUserlikeDealCount = null;
    target.icSst = null;
    target.layoutNearbyDiscount = null;
    target.tagLayout = null;
    target.catalogTv = null;

    // Removing the listener drops the view's reference to this binding and, through it, to the
    // target.
    layoutNearbyDiscountView.setOnClickListener(null);
    layoutNearbyDiscountView = null;

    this.target = null;
  }
}
