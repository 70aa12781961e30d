/*
 * Connects a BuyServiceActivity to the views of its layout and routes their clicks back to it. The
 * two-argument constructor looks up each required view by resource id under the given root, casts
 * it to the field's type and stores it on the activity. For six clickable views it also sets a
 * listener that calls the activity's onClick, and keeps the view in a field of its own. unbind
 * undoes all of this once: it nulls each view field it set on the activity and removes the six
 * listeners, and a second call throws.
 */
package com.alvatia.bundle_server.buy_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.platform.widget.TianPengTextView;
import com.alvatia.bundle_server.buy_service.views.AttachmentView;
import com.alvatia.bundle_server.buy_service.views.ServiceNumView;
import com.alvatia.bundle_server_new.view.ExpandTextLayout;
import com.alvatia.client.R;
import com.alvatia.client.widgets.NotMoveListView;
import com.alvatia.widget.ZBJUrlTextView;

/**
 * 购买服务页面的视图绑定
 */

public class BuyServiceActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BuyServiceActivity target;

  /**
   * These six fields hold the views that got click listeners, so unbind can remove the listeners
   * later; for title_left_image_view and service_price_layout they are the only references,
   * because those two views have no field on the activity.
   */
  private View view2131756504;

  private View view2131756501;

  private View view2131756510;

  private View view2131755396;

  private View view2131756505;

  private View view2131755389;

  /**
   * Uses the window's decor view as the root, so lookups search the whole window; the activity's
   * layout must already be set, or the first required lookup fails.
   */
  @UiThread
  public BuyServiceActivity_ViewBinding(BuyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyServiceActivity_ViewBinding(final BuyServiceActivity target, View source) {
    // Stored first, because unbind reads this field to decide whether the bindings are still live.
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the root or the view is not of the given
    // class; the quoted field description is used to name the failing binding in that error.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.service_provider_head_image_view, "field 'headImageView'", ImageView.class);
    target.m88TagView = Utils.findRequiredView(source, R.id.service_88_title_text_view, "field 'm88TagView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_title_text_view, "field 'titleTextView'", TianPengTextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_money_text_view, "field 'moneyTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.service_provider_name_text_view, "field 'nameTextView'", TextView.class);
    target.mExSpecTextLayout = Utils.findRequiredViewAsType(source, R.id.buy_service_specification, "field 'mExSpecTextLayout'", ExpandTextLayout.class);
    target.depositTipLayout = Utils.findRequiredViewAsType(source, R.id.deposit_tip_layout, "field 'depositTipLayout'", LinearLayout.class);
    target.specialPriceForPhone = Utils.findRequiredViewAsType(source, R.id.server_special_price_for_phone, "field 'specialPriceForPhone'", ImageView.class);
    target.mPresentLayout = Utils.findRequiredViewAsType(source, R.id.server_present_price_for_phone, "field 'mPresentLayout'", LinearLayout.class);
    target.mPresentPrice = Utils.findRequiredViewAsType(source, R.id.present_num, "field 'mPresentPrice'", TextView.class);
    // Clickable views are fetched as a plain View and then cast, so the same reference can be both
    // assigned to the activity field and kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.service_provider_money_edit_text, "field 'serviceMoneyEditView' and method 'onClick'");
    target.serviceMoneyEditView = Utils.castView(view, R.id.service_provider_money_edit_text, "field 'serviceMoneyEditView'", EditText.class);
    view2131756504 = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener forwards to the same onClick, so the activity has to tell the six views
        // apart by the clicked view, typically its id.
        target.onClick(clicked);
      }
    });
    target.textPriceType = Utils.findRequiredViewAsType(source, R.id.service_price_text, "field 'textPriceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_price_clear, "field 'mClearPriceView' and method 'onClick'");
    target.mClearPriceView = Utils.castView(view, R.id.service_price_clear, "field 'mClearPriceView'", ImageView.class);
    view2131756505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mServiceLimit = Utils.findRequiredViewAsType(source, R.id.service_limit, "field 'mServiceLimit'", TextView.class);
    target.mEditServiceNumView = Utils.findRequiredViewAsType(source, R.id.edit_service_num_view, "field 'mEditServiceNumView'", ServiceNumView.class);
    target.contentEditViewTitle = Utils.findRequiredView(source, R.id.detail_text_view, "field 'contentEditViewTitle'");
    target.contentEditView = Utils.findRequiredViewAsType(source, R.id.description_require_edit_text, "field 'contentEditView'", EditText.class);
    target.mSpContentView = Utils.findRequiredView(source, R.id.sp_content_view, "field 'mSpContentView'");
    target.mAttachmentView = Utils.findRequiredViewAsType(source, R.id.buy_service_attachment_view, "field 'mAttachmentView'", AttachmentView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.service_total_money, "field 'mTotalMoney'", TextView.class);
    target.mRedParketTxt = Utils.findRequiredViewAsType(source, R.id.buy_service_red_parket_text, "field 'mRedParketTxt'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.s_line, "field 'lineView'");
    view = Utils.findRequiredView(source, R.id.use_red_parket, "field 'mRedParket' and method 'onClick'");
    target.mRedParket = Utils.castView(view, R.id.use_red_parket, "field 'mRedParket'", LinearLayout.class);
    view2131756510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTrademarkListView = Utils.findRequiredViewAsType(source, R.id.trademark_list, "field 'mTrademarkListView'", NotMoveListView.class);
    view = Utils.findRequiredView(source, R.id.service_provider_commit_button, "field 'commitOrderButton' and method 'onClick'");
    target.commitOrderButton = Utils.castView(view, R.id.service_provider_commit_button, "field 'commitOrderButton'", TextView.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", ZBJUrlTextView.class);
    target.guideTv = Utils.findRequiredViewAsType(source, R.id.service_buy_guide_tv, "field 'guideTv'", TextView.class);
    target.guideImg = Utils.findRequiredViewAsType(source, R.id.service_buy_guide_img, "field 'guideImg'", ImageView.class);
    target.guideLayout = Utils.findRequiredViewAsType(source, R.id.service_buy_guide_layout, "field 'guideLayout'", FrameLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Bound only for its click; the description names just the method, since no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.title_left_image_view, "method 'onClick'");
    view2131755389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_price_layout, "method 'onClick'");
    view2131756501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the target first, then the activity's view fields, then the listeners. Removing the
   * listeners matters because each anonymous listener captured the activity and would otherwise
   * keep it reachable from its view.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyServiceActivity target = this.target;
    // Calling unbind twice, or after the target was already cleared, is an error rather than a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImageView = null;
    target.m88TagView = null;
    target.titleTextView = null;
    target.moneyTextView = null;
    target.nameTextView = null;
    target.mExSpecTextLayout = null;
    target.depositTipLayout = null;
    target.specialPriceForPhone = null;
    target.mPresentLayout = null;
    target.mPresentPrice = null;
    target.serviceMoneyEditView = null;
    target.textPriceType = null;
    target.mClearPriceView = null;
    target.mServiceLimit = null;
    target.mEditServiceNumView = null;
    target.contentEditViewTitle = null;
    target.contentEditView = null;
    target.mSpContentView = null;
    target.mAttachmentView = null;
    target.mTotalMoney = null;
    target.mRedParketTxt = null;
    target.lineView = null;
    target.mRedParket = null;
    target.mTrademarkListView = null;
    target.commitOrderButton = null;
    target.tvPrompt = null;
    target.guideTv = null;
    target.guideImg = null;
    target.guideLayout = null;
    target.titleLayout = null;
    target.bottomLayout = null;
    target.line = null;

    // Each kept view loses its listener and then the reference, so the binding holds no views
    // after unbind.
    view2131756504.setOnClickListener(null);
    view2131756504 = null;
    view2131756505.setOnClickListener(null);
    view2131756505 = null;
    view2131756510.setOnClickListener(null);
    view2131756510 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755389.setOnClickListener(null);
    view2131755389 = null;
    view2131756501.setOnClickListener(null);
    view2131756501 = null;
  }
}
