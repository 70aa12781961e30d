/*
 * Fills the @BindView fields of PersonalOrderServiceDetailView and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's type; the
 * single-argument form uses the target itself as the source. unbind nulls every field and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.alvatia.bundle_personal.order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvatia.bundle_personal.R;

public class PersonalOrderServiceDetailView_ViewBinding implements Unbinder {
  private PersonalOrderServiceDetailView target;

  @UiThread
  public PersonalOrderServiceDetailView_ViewBinding(PersonalOrderServiceDetailView target) {
    this(target, target);
  }

  @UiThread
  public PersonalOrderServiceDetailView_ViewBinding(PersonalOrderServiceDetailView target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type, so the layout must contain all eight ids.
    target.tvOrderBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_order_buy_count, "field 'tvOrderBuyCount'", TextView.class);
    target.tvOrderServiceType = Utils.findRequiredViewAsType(source, R.id.tv_order_service_type, "field 'tvOrderServiceType'", TextView.class);
    target.tvOrderScopeService = Utils.findRequiredViewAsType(source, R.id.tv_order_scope_service, "field 'tvOrderScopeService'", TextView.class);
    target.trOrderScopeService = Utils.findRequiredViewAsType(source, R.id.tr_order_scope_service, "field 'trOrderScopeService'", TableRow.class);
    target.trOrderShopAddress = Utils.findRequiredViewAsType(source, R.id.tr_shop_address, "field 'trOrderShopAddress'", TableRow.class);
    target.tvOrderShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_shop_address, "field 'tvOrderShopAddress'", TextView.class);
    target.tvOrderHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_home_address, "field 'tvOrderHomeAddress'", TextView.class);
    target.rvServicePic = Utils.findRequiredViewAsType(source, R.id.rv_order_service_pic, "field 'rvServicePic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalOrderServiceDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any repeated call.
    this.target = null;

    target.tvOrderBuyCount = null;
    target.tvOrderServiceType = null;
    target.tvOrderScopeService = null;
    target.trOrderScopeService = null;
    target.trOrderShopAddress = null;
    target.tvOrderShopAddress = null;
    target.tvOrderHomeAddress = null;
    target.rvServicePic = null;
  }
}
