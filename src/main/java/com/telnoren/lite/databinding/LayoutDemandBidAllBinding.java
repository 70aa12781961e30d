/*
 * Binds the views of the layout_demand_bid_all layout, whose root must be a LinearLayout, and
 * wraps one included section in its own LayoutDemandBidBjBinding. Both inflate forms inflate
 * without attaching, optionally add the root to a parent, and then call bind on that root. bind
 * checks the ids in order and throws for the first missing one. The included view is handed to the
 * nested binding's bind before the last lookup runs.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineLastspaceDemandBid;

  @NonNull
  public final View lineRecommandSpace;

  @NonNull
  public final LinearLayout llRecommandHeader;

  @NonNull
  public final LayoutDemandBidBjBinding tabBj;

  @NonNull
  public final TextView tvReason;

  private LayoutDemandBidAllBinding(@NonNull LinearLayout rootView,
      @NonNull View lineLastspaceDemandBid, @NonNull View lineRecommandSpace,
      @NonNull LinearLayout llRecommandHeader, @NonNull LayoutDemandBidBjBinding tabBj,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.lineLastspaceDemandBid = lineLastspaceDemandBid;
    this.lineRecommandSpace = lineRecommandSpace;
    this.llRecommandHeader = llRecommandHeader;
    this.tabBj = tabBj;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets layout params suited to it; attaching is
    // done separately below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.layout_demand_bid_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.line_lastspace_demand_bid;
      View lineLastspaceDemandBid = rootView.findViewById(id);
      if (lineLastspaceDemandBid == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_recommand_space;
      View lineRecommandSpace = rootView.findViewById(id);
      if (lineRecommandSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recommand_header;
      LinearLayout llRecommandHeader = (LinearLayout) rootView.findViewById(id);
      if (llRecommandHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_bj;
      View tabBj = rootView.findViewById(id);
      if (tabBj == null) {
        break missingId;
      }
      // The included view is bound right away, so a failure inside the nested binding surfaces
      // before tv_reason is checked.
      LayoutDemandBidBjBinding binding_tabBj = LayoutDemandBidBjBinding.bind(tabBj);

      id = com.alvatia.client.R.id.tv_reason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // rootView is declared as a View, so a root that is not a LinearLayout throws
      // ClassCastException here, after every lookup has succeeded.
      return new LayoutDemandBidAllBinding((LinearLayout) rootView, lineLastspaceDemandBid,
          lineRecommandSpace, llRecommandHeader, binding_tabBj, tvReason);
    }
    // id holds the id of the lookup that broke out of the block, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
