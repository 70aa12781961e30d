/*
 * Binds each view field of a shop list row holder to its child view in the row layout, and clears
 * those fields again on unbind. The constructor looks up every id under the given source view and
 * assigns the result into the target holder. unbind nulls the same fields and then drops the
 * target reference, so calls must come in the order bind, then unbind once.
 */
package com.alvatia.bundle_search.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

/**
 * Generic over the holder type, so a subclass of ShopRecyclerAdapter.ViewHolder can be bound
 * through the same class.
 */
public class ShopRecyclerAdapter$ViewHolder_ViewBinding<T extends ShopRecyclerAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  protected T target;

  @UiThread
  public ShopRecyclerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in the message, when the id
    // is missing under source or the view is of another type, so the row layout must contain every
    // id listed here.
    target.shopLogoImg = Utils.findRequiredViewAsType(source, R.id.baseinfo_face, "field 'shopLogoImg'", ImageView.class);
    target.redTagImage = Utils.findRequiredViewAsType(source, R.id.iv_red_tag, "field 'redTagImage'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'tvShopTitle'", TextView.class);
    target.tvThreeMonthDeal = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'tvThreeMonthDeal'", TextView.class);
    target.tvCanopyTag = Utils.findRequiredViewAsType(source, R.id.serviceshop_tianpeng, "field 'tvCanopyTag'", TextView.class);
    target.shopLevelImg = Utils.findRequiredViewAsType(source, R.id.serviceshop_level_image, "field 'shopLevelImg'", ImageView.class);
    target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.serviceshop_level, "field 'tvShopLevel'", TextView.class);
    target.tvExpert = Utils.findRequiredViewAsType(source, R.id.shop_specialty, "field 'tvExpert'", TextView.class);
    target.tvWinKing = Utils.findRequiredViewAsType(source, R.id.shop_tag_text_view, "field 'tvWinKing'", TextView.class);
    target.imageGuaranteeIcon = Utils.findRequiredViewAsType(source, R.id.guarantee_search_list_icon, "field 'imageGuaranteeIcon'", ImageView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.shop_city_name, "field 'tvCityName'", TextView.class);
    target.llServiceInShop = Utils.findRequiredViewAsType(source, R.id.ll_service_in_shop, "field 'llServiceInShop'", LinearLayout.class);
    target.tvShopAdvTag = Utils.findRequiredViewAsType(source, R.id.tv_shop_adv_tag, "field 'tvShopAdvTag'", TextView.class);
    // cityLine is typed as a plain View, so only its presence is required, with no type check.
    target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
    target.llCityLay = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_layout, "field 'llCityLay'", LinearLayout.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'adLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the null check and all the clearing below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shopLogoImg = null;
    target.redTagImage = null;
    target.tvShopTitle = null;
    target.tvThreeMonthDeal = null;
    target.tvCanopyTag = null;
    target.shopLevelImg = null;
    target.tvShopLevel = null;
    target.tvExpert = null;
    target.tvWinKing = null;
    target.imageGuaranteeIcon = null;
    target.tvCityName = null;
    target.llServiceInShop = null;
    target.tvShopAdvTag = null;
    target.cityLine = null;
    target.llCityLay = null;
    target.adLayout = null;

    // Dropping target last makes any later unbind throw instead of clearing the fields a second
    // time.
    this.target = null;
  }
}
