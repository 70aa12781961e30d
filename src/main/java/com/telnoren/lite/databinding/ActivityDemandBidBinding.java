/*
 * Binds the views of the R.layout.activity_demand_bid layout to typed final fields, so callers
 * reach each view without repeating lookups. Both inflate overloads end in bind. bind looks up
 * twenty-three ids under rootView in a fixed order and wraps three included sub-layouts in their
 * own binding objects. It calls the private constructor only after every lookup has succeeded, so
 * a built instance never has a null field. The first id not found stops the lookups, and its
 * resource name is reported in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_demand_manager.DemandBidBarView;
import com.alvatia.widget.DemandBidGuideView;

public final class ActivityDemandBidBinding implements ViewBinding {
  /**
   * The inflated root, also returned by getRoot. bind casts it to RelativeLayout, so the layout's
   * top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of an included layout, built by passing the view found at R.id.demand_bid_all to
   * LayoutDemandBidAllBinding.bind; the included views are reached through this object.
   */
  @NonNull
  public final LayoutDemandBidAllBinding demandBidAll;

  @NonNull
  public final DemandBidGuideView guideView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBackup;

  @NonNull
  public final LinearLayout layoutBid;

  @NonNull
  public final LinearLayout layoutBidOp;

  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final LinearLayout layoutDieout;

  @NonNull
  public final LinearLayout layoutOp;

  @NonNull
  public final LinearLayout layoutPop;

  @NonNull
  public final LinearLayout llBidContainer;

  @NonNull
  public final LinearLayout llNoBidContainer;

  @NonNull
  public final QMUIRoundButton qrbOrder;

  @NonNull
  public final NestedScrollView scorll;

  /**
   * Like demandBidAll, this is a nested binding over the view found at R.id.tab_case, and
   * tabService does the same for R.id.tab_service.
   */
  @NonNull
  public final LayoutDemandBidCaseBinding tabCase;

  @NonNull
  public final LayoutDemandBidServiceBinding tabService;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDieout;

  @NonNull
  public final DemandBidBarView viewbar;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it stores references and does no other work.
   */
  private ActivityDemandBidBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutDemandBidAllBinding demandBidAll, @NonNull DemandBidGuideView guideView,
      @NonNull ImageView iv, @NonNull LinearLayout layoutBackup, @NonNull LinearLayout layoutBid,
      @NonNull LinearLayout layoutBidOp, @NonNull LinearLayout layoutContact,
      @NonNull LinearLayout layoutDieout, @NonNull LinearLayout layoutOp,
      @NonNull LinearLayout layoutPop, @NonNull LinearLayout llBidContainer,
      @NonNull LinearLayout llNoBidContainer, @NonNull QMUIRoundButton qrbOrder,
      @NonNull NestedScrollView scorll, @NonNull LayoutDemandBidCaseBinding tabCase,
      @NonNull LayoutDemandBidServiceBinding tabService, @NonNull QMUITopBar topbar,
      @NonNull TextView tvBackup, @NonNull TextView tvBid, @NonNull TextView tvContact,
      @NonNull TextView tvContent, @NonNull TextView tvDieout, @NonNull DemandBidBarView viewbar) {
    this.rootView = rootView;
    this.demandBidAll = demandBidAll;
    this.guideView = guideView;
    this.iv = iv;
    this.layoutBackup = layoutBackup;
    this.layoutBid = layoutBid;
    this.layoutBidOp = layoutBidOp;
    this.layoutContact = layoutContact;
    this.layoutDieout = layoutDieout;
    this.layoutOp = layoutOp;
    this.layoutPop = layoutPop;
    this.llBidContainer = llBidContainer;
    this.llNoBidContainer = llNoBidContainer;
    this.qrbOrder = qrbOrder;
    this.scorll = scorll;
    this.tabCase = tabCase;
    this.tabService = tabService;
    this.topbar = topbar;
    this.tvBackup = tvBackup;
    this.tvBid = tvBid;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvDieout = tvDieout;
    this.viewbar = viewbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached, so the
   * caller places it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivityDemandBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent. Attaching is done below, so the returned view is always the layout's own root,
    // which bind needs, and never parent.
    View root = inflater.inflate(R.layout.activity_demand_bid, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: if both layout_bid and tv_bid are absent, the block
   * is left at layout_bid, so only that name appears in the message. findViewById searches
   * rootView and its descendants and returns the first match, so a duplicated id binds whichever
   * view is found first.
   */
  @NonNull
  public static ActivityDemandBidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.demand_bid_all;
      View demandBidAll = rootView.findViewById(id);
      if (demandBidAll == null) {
        break missingId;
      }
      // Bound straight after its lookup; if a later id is missing, this nested binding is dropped
      // along with the rest.
      LayoutDemandBidAllBinding binding_demandBidAll = LayoutDemandBidAllBinding.bind(demandBidAll);

      // Ids come from several R classes, and each must equal the id given to the view in the
      // inflated layout, or the lookup returns null and bind stops here.
      id = com.alvatia.client.R.id.guideView;
      // The result is assigned to its declared type through findViewById's generic return, so a
      // view with the right id but another class throws ClassCastException instead of reaching the
      // null check.
      DemandBidGuideView guideView = rootView.findViewById(id);
      if (guideView == null) {
        break missingId;
      }

      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_backup;
      LinearLayout layoutBackup = rootView.findViewById(id);
      if (layoutBackup == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_bid;
      LinearLayout layoutBid = rootView.findViewById(id);
      if (layoutBid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_bid_op;
      LinearLayout layoutBidOp = rootView.findViewById(id);
      if (layoutBidOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_contact;
      LinearLayout layoutContact = rootView.findViewById(id);
      if (layoutContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_dieout;
      LinearLayout layoutDieout = rootView.findViewById(id);
      if (layoutDieout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_op;
      LinearLayout layoutOp = rootView.findViewById(id);
      if (layoutOp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_pop;
      LinearLayout layoutPop = rootView.findViewById(id);
      if (layoutPop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bid_container;
      LinearLayout llBidContainer = rootView.findViewById(id);
      if (llBidContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_bid_container;
      LinearLayout llNoBidContainer = rootView.findViewById(id);
      if (llNoBidContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_order;
      QMUIRoundButton qrbOrder = rootView.findViewById(id);
      if (qrbOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scorll;
      NestedScrollView scorll = rootView.findViewById(id);
      if (scorll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_case;
      View tabCase = rootView.findViewById(id);
      if (tabCase == null) {
        break missingId;
      }
      LayoutDemandBidCaseBinding binding_tabCase = LayoutDemandBidCaseBinding.bind(tabCase);

      id = com.alvatia.client.R.id.tab_service;
      View tabService = rootView.findViewById(id);
      if (tabService == null) {
        break missingId;
      }
      LayoutDemandBidServiceBinding binding_tabService = LayoutDemandBidServiceBinding.bind(tabService);

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_backup;
      TextView tvBackup = rootView.findViewById(id);
      if (tvBackup == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bid;
      TextView tvBid = rootView.findViewById(id);
      if (tvBid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dieout;
      TextView tvDieout = rootView.findViewById(id);
      if (tvDieout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.viewbar;
      DemandBidBarView viewbar = rootView.findViewById(id);
      if (viewbar == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast of rootView is the last
      // check and fails if the root is not a RelativeLayout.
      return new ActivityDemandBidBinding((RelativeLayout) rootView, binding_demandBidAll, guideView,
          iv, layoutBackup, layoutBid, layoutBidOp, layoutContact, layoutDieout, layoutOp, layoutPop,
          llBidContainer, llNoBidContainer, qrbOrder, scorll, binding_tabCase, binding_tabService,
          topbar, tvBackup, tvBid, tvContact, tvContent, tvDieout, viewbar);
    }
    // id still holds the value assigned just before the break, which is the missing one.
    // getResourceName turns it into a package:type/entry name, and itself throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so call sites need no handling, and a layout lacking a required
    // view fails here at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
