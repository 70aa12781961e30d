/*
 * Binds the layout_demand_bid_case layout, whose only required child is the layoutBidCase
 * container. The inflate overloads pass the new root to bind. bind either returns an instance with
 * both the root and that child set, or throws a NullPointerException naming the missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutDemandBidCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBidCase;

  private LayoutDemandBidCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBidCase) {
    this.rootView = rootView;
    this.layoutBidCase = layoutBidCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandBidCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandBidCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root. The next step attaches it only on
    // request.
    View root = inflater.inflate(R.layout.layout_demand_bid_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandBidCaseBinding bind(@NonNull View rootView) {
    // The lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.layout_bid_case;
      LinearLayout layoutBidCase = rootView.findViewById(id);
      if (layoutBidCase == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutDemandBidCaseBinding((LinearLayout) rootView, layoutBidCase);
    }
    // The numeric ID becomes its package-qualified name, so the message reads as
    // id/layout_bid_case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
