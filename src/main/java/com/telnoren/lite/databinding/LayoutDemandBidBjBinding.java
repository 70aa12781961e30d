/*
 * Holds direct references to the views of the layout_demand_bid_bj layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads end in bind, which looks up thirteen
 * child views in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that resource ID. Only a complete set of views reaches the private
 * constructor, so every public field is non-null once an instance exists, and getRoot returns the
 * LinearLayout the lookups ran against.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidBjBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a root of another type fails
   * with a ClassCastException once all lookups have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivZqHint;

  @NonNull
  public final LinearLayout layoutXmbj;

  @NonNull
  public final LinearLayout layoutZq;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View linePriceSpace;

  @NonNull
  public final LinearLayout llFanganPrice;

  @NonNull
  public final LinearLayout llFanganTitle;

  @NonNull
  public final LinearLayout llPriceTotal;

  @NonNull
  public final TextView tvBjDesc;

  @NonNull
  public final TextView tvFanganPrice;

  @NonNull
  public final TextView tvParttimePrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXmbj;

  @NonNull
  public final TextView tvXmbjTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutDemandBidBjBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivZqHint,
      @NonNull LinearLayout layoutXmbj, @NonNull LinearLayout layoutZq, @NonNull View linePriceSpace,
      @NonNull LinearLayout llFanganPrice, @NonNull LinearLayout llFanganTitle,
      @NonNull LinearLayout llPriceTotal, @NonNull TextView tvBjDesc,
      @NonNull TextView tvFanganPrice, @NonNull TextView tvParttimePrice, @NonNull TextView tvTime,
      @NonNull TextView tvXmbj, @NonNull TextView tvXmbjTitle) {
    this.rootView = rootView;
    this.ivZqHint = ivZqHint;
    this.layoutXmbj = layoutXmbj;
    this.layoutZq = layoutZq;
    this.linePriceSpace = linePriceSpace;
    this.llFanganPrice = llFanganPrice;
    this.llFanganTitle = llFanganTitle;
    this.llPriceTotal = llPriceTotal;
    this.tvBjDesc = tvBjDesc;
    this.tvFanganPrice = tvFanganPrice;
    this.tvParttimePrice = tvParttimePrice;
    this.tvTime = tvTime;
    this.tvXmbj = tvXmbj;
    this.tvXmbjTitle = tvXmbjTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidBjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidBjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater build layout params suited to parent
    // without attaching the root. Attaching happens in the next step, and only when requested.
    View root = inflater.inflate(R.layout.layout_demand_bid_bj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root rather than on parent, so the search stays inside this layout's
    // own tree.
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidBjBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID just searched.
    // Only a full set of views reaches the return inside the block.
    missingId: {
      id = com.alvatia.client.R.id.iv_zq_hint;
      ImageView ivZqHint = rootView.findViewById(id);
      if (ivZqHint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_xmbj;
      LinearLayout layoutXmbj = rootView.findViewById(id);
      if (layoutXmbj == null) {
        break missingId;
      }

      id = R.id.layout_zq;
      LinearLayout layoutZq = rootView.findViewById(id);
      if (layoutZq == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_price_space;
      View linePriceSpace = rootView.findViewById(id);
      if (linePriceSpace == null) {
        break missingId;
      }

      id = R.id.ll_fangan_price;
      LinearLayout llFanganPrice = rootView.findViewById(id);
      if (llFanganPrice == null) {
        break missingId;
      }

      id = R.id.ll_fangan_title;
      LinearLayout llFanganTitle = rootView.findViewById(id);
      if (llFanganTitle == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      LinearLayout llPriceTotal = rootView.findViewById(id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_bj_desc;
      TextView tvBjDesc = rootView.findViewById(id);
      if (tvBjDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_fangan_price;
      TextView tvFanganPrice = rootView.findViewById(id);
      if (tvFanganPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_parttime_price;
      TextView tvParttimePrice = rootView.findViewById(id);
      if (tvParttimePrice == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.base.R while its neighbours use other R classes. The lookup
      // succeeds only if the value equals the id the layout assigns; otherwise the view counts as
      // missing.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xmbj;
      TextView tvXmbj = rootView.findViewById(id);
      if (tvXmbj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xmbj_title;
      TextView tvXmbjTitle = rootView.findViewById(id);
      if (tvXmbjTitle == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups have succeeded.
      return new LayoutDemandBidBjBinding((LinearLayout) rootView, ivZqHint, layoutXmbj, layoutZq,
          linePriceSpace, llFanganPrice, llFanganTitle, llPriceTotal, tvBjDesc, tvFanganPrice,
          tvParttimePrice, tvTime, tvXmbj, tvXmbjTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name. For example, a missing
    // tv_time view produces a message ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
