/*
 * Binds the views of a ShopInfoInCaseView to its fields and wires three click handlers, then
 * undoes all of it in unbind. The constructor looks up each required view under the source root,
 * casts it to the field's type and stores it on the target. For the three clickable views it also
 * keeps the view in a private field, so that unbind can detach the listeners after the target's
 * fields are cleared. unbind may run only once per binding, after construction.
 */
package com.alvatia.bundle_shop.view.case_child_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.RoundCornerImageView;
import com.alvatia.widget.ZBJFlowLayout;

public class ShopInfoInCaseView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind call is detected.
   */
  private ShopInfoInCaseView target;

  /**
   * Kept so that unbind can remove this view's click listener after the target's field for it has
   * been cleared.
   */
  private View boundCaseShopInfoView;
  private View boundLlSeeAllCaseView;
  private View boundGuaranteeLayoutView;

  @UiThread
  public ShopInfoInCaseView_ViewBinding(ShopInfoInCaseView target) {
    // Uses the target itself as the lookup root, so the target must already contain the inflated
    // layout children.
    this(target, target);
  }

  @UiThread
  public ShopInfoInCaseView_ViewBinding(final ShopInfoInCaseView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // text names the field in that error.
    target.caseShopInfoHeadImg = Utils.findRequiredViewAsType(source, R.id.case_shop_info_head_img, "field 'caseShopInfoHeadImg'", RoundCornerImageView.class);
    target.caseShopInfoHeadName = Utils.findRequiredViewAsType(source, R.id.case_shop_info_head_name, "field 'caseShopInfoHeadName'", TextView.class);
    target.caseShopInfoHeadLocation = Utils.findRequiredViewAsType(source, R.id.case_shop_info_head_location, "field 'caseShopInfoHeadLocation'", TextView.class);
    // Fetched first as a plain View so that one reference can be cast into the field and also
    // given a listener; the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.case_shop_info, "field 'caseShopInfo' and method 'onShopInfoClick'");
    target.caseShopInfo = Utils.castView(view, R.id.case_shop_info, "field 'caseShopInfo'", LinearLayout.class);
    boundCaseShopInfoView = view;
    // ButterKnife's debouncing listener drops repeated clicks that come in quick succession before
    // forwarding to onShopInfoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopInfoClick();
      }
    });
    target.tvHighOpnion = Utils.findRequiredViewAsType(source, R.id.tv_high_opnion, "field 'tvHighOpnion'", TextView.class);
    target.tvDealThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_deal_three_month, "field 'tvDealThreeMonth'", TextView.class);
    target.tvIncomeRecent = Utils.findRequiredViewAsType(source, R.id.tv_income_recent, "field 'tvIncomeRecent'", TextView.class);
    target.tvSeeAllCase = Utils.findRequiredViewAsType(source, R.id.tv_see_all_case, "field 'tvSeeAllCase'", TextView.class);
    // Same pattern as the shop info view: one lookup feeds the field cast, the stored reference
    // and the listener that calls seeAllCase.
    view = Utils.findRequiredView(source, R.id.ll_see_all_case, "field 'llSeeAllCase' and method 'seeAllCase'");
    target.llSeeAllCase = Utils.castView(view, R.id.ll_see_all_case, "field 'llSeeAllCase'", LinearLayout.class);
    boundLlSeeAllCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeAllCase();
      }
    });
    target.tvBailDesc = Utils.findRequiredViewAsType(source, R.id.tv_bail_desc, "field 'tvBailDesc'", TextView.class);
    target.flView = Utils.findRequiredViewAsType(source, R.id.fl_view, "field 'flView'", ZBJFlowLayout.class);
    target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow_img, "field 'arrowImg'", ImageView.class);
    // Same pattern again, here ending in skipGuaranteeActivity; the layout id differs from the
    // field name guaranteeLayout.
    view = Utils.findRequiredView(source, R.id.rl_guarantee_layout, "field 'guaranteeLayout' and method 'skipGuaranteeActivity'");
    target.guaranteeLayout = Utils.castView(view, R.id.rl_guarantee_layout, "field 'guaranteeLayout'", RelativeLayout.class);
    boundGuaranteeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipGuaranteeActivity();
      }
    });
    // The two lines are taken as plain View with no cast, so any view type under these ids fits.
    target.line1 = Utils.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopInfoInCaseView target = this.target;
    // A second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the guard above.
    this.target = null;

    // Dropping these references lets the views be released even while the target object stays
    // alive.
    target.caseShopInfoHeadImg = null;
    target.caseShopInfoHeadName = null;
    target.caseShopInfoHeadLocation = null;
    target.caseShopInfo = null;
    target.tvHighOpnion = null;
    target.tvDealThreeMonth = null;
    target.tvIncomeRecent = null;
    target.tvSeeAllCase = null;
    target.llSeeAllCase = null;
    target.tvBailDesc = null;
    target.flView = null;
    target.arrowImg = null;
    target.guaranteeLayout = null;
    target.line1 = null;
    target.line2 = null;

    // Listeners are removed through the stored views because the target's fields were just nulled;
    // this also ends the anonymous listeners' hold on the target.
    boundCaseShopInfoView.setOnClickListener(null);
    boundCaseShopInfoView = null;
    boundLlSeeAllCaseView.setOnClickListener(null);
    boundLlSeeAllCaseView = null;
    boundGuaranteeLayoutView.setOnClickListener(null);
    boundGuaranteeLayoutView = null;
  }
}
