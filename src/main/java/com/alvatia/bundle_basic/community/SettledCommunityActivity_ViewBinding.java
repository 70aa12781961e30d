/*
 * Looks up each view that SettledCommunityActivity uses, stores it in that activity's fields, and
 * clears those fields again through ButterKnife's Unbinder contract. The one-argument constructor
 * only picks the activity's window decor view as the search root and hands off to the two-argument
 * one, which does all the lookups. The binding holds the activity until unbind, which drops that
 * reference first and then nulls every field the constructor set, so unbind can succeed only once
 * per binding.
 */
package com.alvatia.bundle_basic.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.face.R;

public class SettledCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a cleared binding, which is how unbind
   * detects a second call.
   */
  private SettledCommunityActivity target;

  @UiThread
  public SettledCommunityActivity_ViewBinding(SettledCommunityActivity target) {
    // The decor view spans the whole window, so the activity's content view must already be set
    // when this runs, or the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: if an id is missing from source, or a typed lookup finds a view
   * of another class, ButterKnife throws an IllegalStateException naming the quoted field, so a
   * layout change that drops or retypes one of these views fails at bind time instead of later.
   */
  @UiThread
  public SettledCommunityActivity_ViewBinding(SettledCommunityActivity target, View source) {
    this.target = target;

    // These two ids come from com.telnoren.face.R and the rest from com.alvatia.client.R. All of them
    // must exist in the same source view tree.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mNoticeFlipper = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_notice_pager, "field 'mNoticeFlipper'", ViewFlipper.class);
    target.mSettledRecycler = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_enterprise_recycler, "field 'mSettledRecycler'", RecyclerView.class);
    target.mOrderList = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_order, "field 'mOrderList'", TextView.class);
    target.mVisitorReserve = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_visitor, "field 'mVisitorReserve'", TextView.class);
    target.mStaffManage = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_staff_manage, "field 'mStaffManage'", TextView.class);
    target.mCommunityGuide = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_guide, "field 'mCommunityGuide'", TextView.class);
    target.mProperty = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_property, "field 'mProperty'", TextView.class);
    target.mContactUs = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_contact_us, "field 'mContactUs'", TextView.class);
    target.mFeedback = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.my_settled_feedback, "field 'mFeedback'", TextView.class);
    target.mCommunityName = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_community_name, "field 'mCommunityName'", TextView.class);
    target.mCommunityAddress = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_community_address, "field 'mCommunityAddress'", TextView.class);
    target.mStationContainer = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_community_station_container, "field 'mStationContainer'", LinearLayout.class);
    // The untyped findRequiredView calls only check that a view with the id exists, so these
    // fields accept any View in the layout.
    target.mChangeSettled = Utils.findRequiredView(source, com.alvatia.client.R.id.settled_community_change, "field 'mChangeSettled'");
    target.mCommunityMore = Utils.findRequiredView(source, com.alvatia.client.R.id.community_more, "field 'mCommunityMore'");
    target.mNoticeMore = Utils.findRequiredView(source, com.alvatia.client.R.id.settled_notice_more, "field 'mNoticeMore'");
    target.mNearActive = Utils.findRequiredView(source, com.alvatia.client.R.id.active_near_layout, "field 'mNearActive'");
    target.mNearActiveTitle = Utils.findRequiredView(source, com.alvatia.client.R.id.active_near_layout_title, "field 'mNearActiveTitle'");
    target.mNearActiveMore = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.settled_community_active_more, "field 'mNearActiveMore'", TextView.class);
    target.mNoticeLayout = Utils.findRequiredView(source, com.alvatia.client.R.id.settled_notice_view, "field 'mNoticeLayout'");
    target.mReserveMeetingRoom = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.reserve_meeting_room, "field 'mReserveMeetingRoom'", TextView.class);
    target.mReservePlace = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.reserve_place, "field 'mReservePlace'", TextView.class);
    target.mReserveWorkstation = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.reserve_workstation, "field 'mReserveWorkstation'", TextView.class);
    target.mReserveOffice = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.reserve_office, "field 'mReserveOffice'", TextView.class);
    target.joinShopAll = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_all, "field 'joinShopAll'", LinearLayout.class);
    target.joinShopAllText = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_all_text, "field 'joinShopAllText'", TextView.class);
    target.joinShopAllImage = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_all_image, "field 'joinShopAllImage'", ImageView.class);
    target.joinShopDeal = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_deal, "field 'joinShopDeal'", LinearLayout.class);
    target.joinShopDealText = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_deal_text, "field 'joinShopDealText'", TextView.class);
    target.joinShopDeallImage = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_deal_image, "field 'joinShopDeallImage'", ImageView.class);
    target.joinShopNumber = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.join_shop_number, "field 'joinShopNumber'", TextView.class);
    // The view behind this id must be a SmartRefreshLayout from the com.scwang library, not a
    // plain layout, for the typed lookup to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, com.alvatia.client.R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettledCommunityActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the old view tree; code that reads
    // these fields after unbind sees null.
    target.mBack = null;
    target.mTitle = null;
    target.mNoticeFlipper = null;
    target.mSettledRecycler = null;
    target.mOrderList = null;
    target.mVisitorReserve = null;
    target.mStaffManage = null;
    target.mCommunityGuide = null;
    target.mProperty = null;
    target.mContactUs = null;
    target.mFeedback = null;
    target.mCommunityName = null;
    target.mCommunityAddress = null;
    target.mStationContainer = null;
    target.mChangeSettled = null;
    target.mCommunityMore = null;
    target.mNoticeMore = null;
    target.mNearActive = null;
    target.mNearActiveTitle = null;
    target.mNearActiveMore = null;
    target.mNoticeLayout = null;
    target.mReserveMeetingRoom = null;
    target.mReservePlace = null;
    target.mReserveWorkstation = null;
    target.mReserveOffice = null;
    target.joinShopAll = null;
    target.joinShopAllText = null;
    target.joinShopAllImage = null;
    target.joinShopDeal = null;
    target.joinShopDealText = null;
    target.joinShopDeallImage = null;
    target.joinShopNumber = null;
    target.refreshLayout = null;
  }
}
