/*
 * Binds the views of a dynamic-section layout with a LinearLayout root to public final fields. The
 * inflate overloads inflate that layout and hand the root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks four children by ID in order and throws on the first missing
 * one. llContainerTrens is the root itself rather than a looked-up child.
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

import com.google.android.material.internal.BaselineLayout;
import com.telnoren.lite.R;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class LayoutDemandDynamicBinding implements ViewBinding {
  // Same object as llContainerTrens. Both come from casting the root in bind.
  private final LinearLayout rootView;

  public final BaselineLayout demandDynamicBaseLine;

  public final BaselineLayout lineDynamic;

  public final LinearLayout llContainerTrens;

  public final TextView tvDynamicDisplayMore;

  public final TextView tvDynamicTips;

  private LayoutDemandDynamicBinding(LinearLayout rootView, BaselineLayout demandDynamicBaseLine,
      BaselineLayout lineDynamic, LinearLayout llContainerTrens, TextView tvDynamicDisplayMore,
      TextView tvDynamicTips) {
    this.rootView = rootView;
    this.demandDynamicBaseLine = demandDynamicBaseLine;
    this.lineDynamic = lineDynamic;
    this.llContainerTrens = llContainerTrens;
    this.tvDynamicDisplayMore = tvDynamicDisplayMore;
    this.tvDynamicTips = tvDynamicTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must put getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires. A given
    // parent still supplies layout params, and the view is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDynamicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that breaking out of this block leaves it naming the view
    // that was not found. The code after the block reports it.
    missingId: {
      id = com.alvatia.client.R.id.demand_dynamic_base_line;
      BaselineLayout demandDynamicBaseLine = rootView.findViewById(com.alvatia.client.R.id.demand_dynamic_base_line);
      if (demandDynamicBaseLine == null) {
        break missingId;
      }

      id = R.id.line_dynamic;
      BaselineLayout lineDynamic = rootView.findViewById(R.id.line_dynamic);
      if (lineDynamic == null) {
        break missingId;
      }

      // Taken between the lookups. The cast throws ClassCastException, not the missing-view error,
      // if the root is not a LinearLayout.
      LinearLayout llContainerTrens = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_dynamic_displayMore;
      TextView tvDynamicDisplayMore = rootView.findViewById(com.alvatia.client.R.id.tv_dynamic_displayMore);
      if (tvDynamicDisplayMore == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_tips;
      TextView tvDynamicTips = rootView.findViewById(R.id.tv_dynamic_tips);
      if (tvDynamicTips == null) {
        break missingId;
      }

      return new LayoutDemandDynamicBinding((LinearLayout) rootView, demandDynamicBaseLine,
          lineDynamic, llContainerTrens, tvDynamicDisplayMore, tvDynamicTips);
    }
    // Only reached by a break. For example, if only tv_dynamic_tips is missing, the first three
    // steps pass, id holds R.id.tv_dynamic_tips, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
