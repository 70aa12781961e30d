/*
 * Gives typed access to the views of layout_demand_bid_service: three LinearLayout containers and
 * eight TextViews. inflate passes the fresh root to bind, which searches for the eleven children
 * in field order. It throws a NullPointerException naming the first one it cannot find. Because
 * construction happens only at the end of that search, no instance ever has a null field.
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

public final class LayoutDemandBidServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBh;

  @NonNull
  public final LinearLayout layoutSh;

  @NonNull
  public final LinearLayout layoutTs;

  /**
   * Filled from the view with id tv_s_24. The matching local in bind is named tvS_24, while this
   * field drops the underscore.
   */
  @NonNull
  public final TextView tvS24;

  @NonNull
  public final TextView tvSFp;

  @NonNull
  public final TextView tvSHt;

  @NonNull
  public final TextView tvSOne;

  @NonNull
  public final TextView tvSTk;

  @NonNull
  public final TextView tvSWh;

  @NonNull
  public final TextView tvSXy;

  @NonNull
  public final TextView tvSYc;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private LayoutDemandBidServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBh, @NonNull LinearLayout layoutSh, @NonNull LinearLayout layoutTs,
      @NonNull TextView tvS24, @NonNull TextView tvSFp, @NonNull TextView tvSHt,
      @NonNull TextView tvSOne, @NonNull TextView tvSTk, @NonNull TextView tvSWh,
      @NonNull TextView tvSXy, @NonNull TextView tvSYc) {
    this.rootView = rootView;
    this.layoutBh = layoutBh;
    this.layoutSh = layoutSh;
    this.layoutTs = layoutTs;
    this.tvS24 = tvS24;
    this.tvSFp = tvSFp;
    this.tvSHt = tvSHt;
    this.tvSOne = tvSOne;
    this.tvSTk = tvSTk;
    this.tvSWh = tvSWh;
    this.tvSXy = tvSXy;
    this.tvSYc = tvSYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.layout_demand_bid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the new root, so views elsewhere in parent are never matched.
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three containers use IDs from com.telnoren.lite.R and the text views use
      // com.alvatia.client.R. Each value must equal the id in the layout, or that view reads as
      // missing.
      id = R.id.layout_bh;
      // Order matters for the error message: if several views are missing, the message names the
      // first one in this sequence. With both layout_bh and tv_s_yc absent, layout_bh is reported.
      LinearLayout layoutBh = rootView.findViewById(id);
      if (layoutBh == null) {
        break missingId;
      }

      id = R.id.layout_sh;
      LinearLayout layoutSh = rootView.findViewById(id);
      if (layoutSh == null) {
        break missingId;
      }

      id = R.id.layout_ts;
      LinearLayout layoutTs = rootView.findViewById(id);
      if (layoutTs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_24;
      TextView tvS_24 = rootView.findViewById(id);
      if (tvS_24 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_fp;
      TextView tvSFp = rootView.findViewById(id);
      if (tvSFp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_ht;
      TextView tvSHt = rootView.findViewById(id);
      if (tvSHt == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_one;
      TextView tvSOne = rootView.findViewById(id);
      if (tvSOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_tk;
      TextView tvSTk = rootView.findViewById(id);
      if (tvSTk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_wh;
      TextView tvSWh = rootView.findViewById(id);
      if (tvSWh == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_xy;
      TextView tvSXy = rootView.findViewById(id);
      if (tvSXy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_s_yc;
      TextView tvSYc = rootView.findViewById(id);
      if (tvSYc == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned views. The root cast assumes a
      // LinearLayout.
      return new LayoutDemandBidServiceBinding((LinearLayout) rootView, layoutBh, layoutSh,
          layoutTs, tvS_24, tvSFp, tvSHt, tvSOne, tvSTk, tvSWh, tvSXy, tvSYc);
    }
    // Turns the failed numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
