/*
 * Fills each view field of the nearby-shop row holder from the inflated row, and clears those
 * fields again on unbind. The constructor looks up every id under `source` and casts it to the
 * field's type. A missing id or a view of another type fails right there, with a message naming
 * the field. `unbind` nulls every field and then its own `target`, so a second call throws instead
 * of silently doing nothing. The id for `line` comes from the text-view library's R class, not the
 * app's R.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class NearByShopInfoAdapter$ViewHolder_ViewBinding<T extends NearByShopInfoAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields this binding owns; non-null from construction until `unbind`, and null
   * afterwards, which marks the binding as spent.
   */
  protected T target;

  @UiThread
  public NearByShopInfoAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored before any lookup so that `unbind` can later reach the same holder.
    this.target = target;

    target.imgShopFace = Utils.findRequiredViewAsType(source, R.id.img_shop_face, "field 'imgShopFace'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopLevel = Utils.findRequiredViewAsType(source, R.id.tv_shop_level, "field 'tvShopLevel'", TextView.class);
    target.imgShopType = Utils.findRequiredViewAsType(source, R.id.img_shop_type, "field 'imgShopType'", ImageView.class);
    target.layoutShopLevels = Utils.findRequiredViewAsType(source, R.id.layout_shop_levels, "field 'layoutShopLevels'", LinearLayout.class);
    target.tvShopVol = Utils.findRequiredViewAsType(source, R.id.tv_shop_vol, "field 'tvShopVol'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.layoutShopInfo = Utils.findRequiredViewAsType(source, R.id.layout_shop_info, "field 'layoutShopInfo'", LinearLayout.class);
    target.layoutServiceInfo = Utils.findRequiredViewAsType(source, R.id.layout_service_info, "field 'layoutServiceInfo'", LinearLayout.class);
    target.goodAt = Utils.findRequiredViewAsType(source, R.id.good_at, "field 'goodAt'", TextView.class);
    // Bound as a plain `View` with no type check, because the holder declares `line` as `View`;
    // its id resolves through the library's R class.
    target.line = Utils.findRequiredView(source, com.hanks.htextview.R.id.line, "field 'line'");
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.ad_shop_layout, "field 'adLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Makes `unbind` one-shot: a second call finds `target` already cleared and fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShopFace = null;
    target.tvShopTitle = null;
    target.tvShopLevel = null;
    target.imgShopType = null;
    target.layoutShopLevels = null;
    target.tvShopVol = null;
    target.tvCityName = null;
    target.layoutShopInfo = null;
    target.layoutServiceInfo = null;
    target.goodAt = null;
    target.line = null;
    target.adLayout = null;

    // Dropping the reference is what arms the guard above for any later call.
    this.target = null;
  }
}
