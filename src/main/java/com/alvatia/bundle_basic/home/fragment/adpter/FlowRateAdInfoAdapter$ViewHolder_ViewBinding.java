/*
 * Looks up each child view of one list row and stores it in the matching field of
 * FlowRateAdInfoAdapter.ViewHolder, failing when a required id is missing or has another type. It
 * runs when ViewHolder calls ButterKnife.bind on a freshly inflated row. unbind can be called only
 * once: it nulls every field and then refuses a second call.
 */
package com.alvatia.bundle_basic.home.fragment.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.client.R;

public class FlowRateAdInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FlowRateAdInfoAdapter.ViewHolder target;

  @UiThread
  public FlowRateAdInfoAdapter$ViewHolder_ViewBinding(FlowRateAdInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup both finds the view and checks its type; a missing id or a wrong type throws an
    // error naming the field.
    target.serverFace = Utils.findRequiredViewAsType(source, R.id.server_face, "field 'serverFace'", ImageView.class);
    target.serverTitle = Utils.findRequiredViewAsType(source, R.id.server_title, "field 'serverTitle'", TianPengTextView.class);
    target.serverPrice = Utils.findRequiredViewAsType(source, R.id.server_price, "field 'serverPrice'", TextView.class);
    target.serverSpecialPriceForPhone = Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'serverSpecialPriceForPhone'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.shopCityName = Utils.findRequiredViewAsType(source, R.id.shop_city_name, "field 'shopCityName'", TextView.class);
    // cityLine is stored as a plain View, so no cast is needed.
    target.cityLine = Utils.findRequiredView(source, R.id.city_line, "field 'cityLine'");
    target.shopAllServiceOrderNumberTextView = Utils.findRequiredViewAsType(source, R.id.shop_all_service_order_number_text_view, "field 'shopAllServiceOrderNumberTextView'", TextView.class);
    target.layoutServiceInfoItem = Utils.findRequiredViewAsType(source, R.id.layout_service_info_item, "field 'layoutServiceInfoItem'", RelativeLayout.class);
    target.catalogTextView = Utils.findRequiredViewAsType(source, R.id.catalog_tv, "field 'catalogTextView'", TextView.class);
    target.mGuaranteeIcon = Utils.findRequiredViewAsType(source, R.id.server_special_guarantee_icon, "field 'mGuaranteeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowRateAdInfoAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the holder's field references are cleared; the row views keep their state.
    target.serverFace = null;
    target.serverTitle = null;
    target.serverPrice = null;
    target.serverSpecialPriceForPhone = null;
    target.tagLayout = null;
    target.shopCityName = null;
    target.cityLine = null;
    target.shopAllServiceOrderNumberTextView = null;
    target.layoutServiceInfoItem = null;
    target.catalogTextView = null;
    target.mGuaranteeIcon = null;
  }
}
