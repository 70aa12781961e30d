/*
 * Binds the stop_dispatch_orders layout, whose LinearLayout root holds a RecyclerView, an
 * ImageView and a RelativeLayout, each found by id. Callers get an instance from inflate or bind,
 * and inflate always ends in bind. bind stops at the first missing view and throws a
 * NullPointerException carrying that view's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class StopDispatchOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final RelativeLayout rlPlan;

  private StopDispatchOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView inviteRecyclerView, @NonNull ImageView ivPlan,
      @NonNull RelativeLayout rlPlan) {
    this.rootView = rootView;
    this.inviteRecyclerView = inviteRecyclerView;
    this.ivPlan = ivPlan;
    this.rlPlan = rlPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StopDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopDispatchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so the returned view is the layout root rather than parent. A
    // true attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.stop_dispatch_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopDispatchOrdersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // All three ids come from com.alvatia.client.R. Lookups run in this order, so when several
      // views are absent only the earliest one is reported.
      id = com.alvatia.client.R.id.inviteRecyclerView;
      RecyclerView inviteRecyclerView = rootView.findViewById(id);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPlan;
      ImageView ivPlan = rootView.findViewById(id);
      if (ivPlan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlPlan;
      RelativeLayout rlPlan = rootView.findViewById(id);
      if (rlPlan == null) {
        break missingId;
      }

      // The unchecked cast of rootView runs only after all three children were found, so a wrong
      // root type fails with ClassCastException and not with the missing-view exception.
      return new StopDispatchOrdersBinding((LinearLayout) rootView, inviteRecyclerView, ivPlan,
          rlPlan);
    }
    // id still holds the id of the lookup that returned null, because each lookup sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
