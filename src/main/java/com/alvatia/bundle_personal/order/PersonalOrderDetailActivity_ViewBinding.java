/*
 * Binds the order-detail activity's views to its fields and sends clicks on six views to its
 * handler methods. The constructor finds each view by resource id inside a source view, casts it
 * to the field's type and assigns it on the target. It also keeps its own references to the
 * clickable views so their listeners can be removed later. unbind() sets every bound field on the
 * target to null and detaches the listeners. Calling it a second time throws
 * IllegalStateException.
 */
package com.alvatia.bundle_personal.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.telnoren.platform.widget.CircleImageView;
import com.alvatia.bundle_personal.R;
import com.alvatia.bundle_personal.order.view.PersonalOrderRecordOperView;
import com.alvatia.bundle_personal.order.view.PersonalOrderServiceDetailView;
import com.alvatia.bundle_personal.order.view.RotateIconView;

public class PersonalOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null until unbind() runs, and null afterwards marks the
   * bindings as cleared.
   */
  private PersonalOrderDetailActivity target;

  /**
   * The clickable views are kept here only so that unbind() can remove their listeners.
   * viewServiceHireInfo is the only reference to its view, because the target has no field for it.
   */
  private View viewBack;
  private View viewShare;
  private View viewChat;
  private View viewOrderAgain;
  private View viewServiceTab;
  private View viewServiceHireInfo;

  @UiThread
  public PersonalOrderDetailActivity_ViewBinding(PersonalOrderDetailActivity target) {
    // Searches the activity's whole decor view for the ids, so this must run after the content
    // view is set. Otherwise findRequiredView throws, because the required ids are not in the
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalOrderDetailActivity_ViewBinding(final PersonalOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // A debouncing listener ignores a repeat click that arrives before the previous click has been
    // re-enabled, so rapid taps reach back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'tvHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'share'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_chat, "field 'btChat' and method 'toContact'");
    target.btChat = Utils.castView(view, R.id.bt_chat, "field 'btChat'", Button.class);
    viewChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toContact();
      }
    });
    // Both this button and the hire-info layout below call toServiceDetail(), so either one opens
    // the same screen.
    view = Utils.findRequiredView(source, R.id.bt_order_again, "field 'btOrderAgain' and method 'toServiceDetail'");
    target.btOrderAgain = Utils.castView(view, R.id.bt_order_again, "field 'btOrderAgain'", Button.class);
    viewOrderAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceDetail();
      }
    });
    // Views bound without a click method are looked up and cast in one call, and are not kept in
    // this class.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_order_detail_lay, "field 'mScrollView'", PullToRefreshScrollView.class);
    target.orderRecordOperView = Utils.findRequiredViewAsType(source, R.id.pro_order_record_tab, "field 'orderRecordOperView'", PersonalOrderRecordOperView.class);
    target.llRecordArea = Utils.findRequiredViewAsType(source, R.id.ll_record_area, "field 'llRecordArea'", LinearLayout.class);
    target.ivDownIcon = Utils.findRequiredViewAsType(source, R.id.iv_down_icon, "field 'ivDownIcon'", RotateIconView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_service_tab, "field 'rlServiceTab' and method 'showOrHideServiceDetail'");
    target.rlServiceTab = Utils.castView(view, R.id.rl_order_service_tab, "field 'rlServiceTab'", RelativeLayout.class);
    viewServiceTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideServiceDetail();
      }
    });
    target.tvServiceTabTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_tab_title, "field 'tvServiceTabTitle'", TextView.class);
    target.serviceDetailView = Utils.findRequiredViewAsType(source, R.id.order_service_detail, "field 'serviceDetailView'", PersonalOrderServiceDetailView.class);
    target.ivServiceFace = Utils.findRequiredViewAsType(source, R.id.iv_service_hire_face, "field 'ivServiceFace'", CircleImageView.class);
    target.tvServiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_title, "field 'tvServiceTitle'", TextView.class);
    target.tvServiceProfession = Utils.findRequiredViewAsType(source, R.id.tv_service_profession, "field 'tvServiceProfession'", TextView.class);
    target.tvServiceTagAuth = Utils.findRequiredViewAsType(source, R.id.tv_service_tag_auth, "field 'tvServiceTagAuth'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvServiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_service_amount, "field 'tvServiceAmount'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tv_order_service_type_value, "field 'tvServiceType'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status_value, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderAmountTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_total, "field 'tvOrderAmountTotal'", TextView.class);
    // Only a listener is bound here. No field is assigned, so a type mismatch is not checked for
    // this view.
    view = Utils.findRequiredView(source, R.id.service_hire_info_layout, "method 'toServiceDetail'");
    viewServiceHireInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toServiceDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalOrderDetailActivity target = this.target;
    // The null target makes unbind() usable only once; a second call fails here instead of
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the check above catches a repeated call.
    this.target = null;

    target.ivBack = null;
    target.tvHeadTitle = null;
    target.ivShare = null;
    target.btChat = null;
    target.btOrderAgain = null;
    target.mScrollView = null;
    target.orderRecordOperView = null;
    target.llRecordArea = null;
    target.ivDownIcon = null;
    target.rlServiceTab = null;
    target.tvServiceTabTitle = null;
    target.serviceDetailView = null;
    target.ivServiceFace = null;
    target.tvServiceTitle = null;
    target.tvServiceProfession = null;
    target.tvServiceTagAuth = null;
    target.tvServiceName = null;
    target.tvServiceAmount = null;
    target.tvServiceType = null;
    target.tvOrderStatus = null;
    target.tvOrderId = null;
    target.tvOrderAmountTotal = null;

    // Removing each anonymous listener drops its reference to the target activity, since every
    // listener calls a method on target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewChat.setOnClickListener(null);
    viewChat = null;
    viewOrderAgain.setOnClickListener(null);
    viewOrderAgain = null;
    viewServiceTab.setOnClickListener(null);
    viewServiceTab = null;
    viewServiceHireInfo.setOnClickListener(null);
    viewServiceHireInfo = null;
  }
}
