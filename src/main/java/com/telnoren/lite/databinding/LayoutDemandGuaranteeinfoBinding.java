/*
 * Binds the views of a guarantee-info layout, whose root is a LinearLayout, to public final
 * fields. The inflate overloads inflate the layout and delegate to bind, and bind can also take a
 * root inflated elsewhere. bind looks up five required children by ID in order, two of them text
 * views, and throws naming the first missing one. layoutLlGuarantServiceinfoContainer is the root
 * itself.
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
public final class LayoutDemandGuaranteeinfoBinding implements ViewBinding {
  // Returned by getRoot. It is the same object as layoutLlGuarantServiceinfoContainer, because
  // bind casts the root once for each.
  private final LinearLayout rootView;

  // Found as a child by ID, unlike the container field that is the root.
  public final LinearLayout guarantServiceinfoContainer;

  public final BaselineLayout guaranteeinfoLineBase;

  // Both this and guaranteeinfoTips are TextViews. They differ only by the ID each is looked up
  // under in bind.
  public final TextView guaranteeinfoRule;

  public final TextView guaranteeinfoTips;

  public final BaselineLayout layoutGuaranteeinfoBaseline;

  public final LinearLayout layoutLlGuarantServiceinfoContainer;

  private LayoutDemandGuaranteeinfoBinding(LinearLayout rootView,
      LinearLayout guarantServiceinfoContainer, BaselineLayout guaranteeinfoLineBase,
      TextView guaranteeinfoRule, TextView guaranteeinfoTips,
      BaselineLayout layoutGuaranteeinfoBaseline, LinearLayout layoutLlGuarantServiceinfoContainer) {
    this.rootView = rootView;
    this.guarantServiceinfoContainer = guarantServiceinfoContainer;
    this.guaranteeinfoLineBase = guaranteeinfoLineBase;
    this.guaranteeinfoRule = guaranteeinfoRule;
    this.guaranteeinfoTips = guaranteeinfoTips;
    this.layoutGuaranteeinfoBaseline = layoutGuaranteeinfoBaseline;
    this.layoutLlGuarantServiceinfoContainer = layoutLlGuarantServiceinfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind searches. The
    // given parent still supplies layout params, and it is attached here only on request.
    View root = inflater.inflate(R.layout.layout_demand_guaranteeinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandGuaranteeinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that returned
    // null. Checking stops at the first miss.
    missingId: {
      id = com.alvatia.client.R.id.guarant_serviceinfo_container;
      LinearLayout guarantServiceinfoContainer = rootView.findViewById(com.alvatia.client.R.id.guarant_serviceinfo_container);
      if (guarantServiceinfoContainer == null) {
        break missingId;
      }

      id = R.id.guaranteeinfo_line_base;
      BaselineLayout guaranteeinfoLineBase = rootView.findViewById(R.id.guaranteeinfo_line_base);
      if (guaranteeinfoLineBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.guaranteeinfo_rule;
      TextView guaranteeinfoRule = rootView.findViewById(com.alvatia.client.R.id.guaranteeinfo_rule);
      if (guaranteeinfoRule == null) {
        break missingId;
      }

      id = R.id.guaranteeinfo_tips;
      TextView guaranteeinfoTips = rootView.findViewById(R.id.guaranteeinfo_tips);
      if (guaranteeinfoTips == null) {
        break missingId;
      }

      id = R.id.layout_guaranteeinfo_baseline;
      BaselineLayout layoutGuaranteeinfoBaseline = rootView.findViewById(R.id.layout_guaranteeinfo_baseline);
      if (layoutGuaranteeinfoBaseline == null) {
        break missingId;
      }

      // No lookup: the root cast to LinearLayout, which throws ClassCastException if the layout
      // root has another type.
      LinearLayout layoutLlGuarantServiceinfoContainer = (LinearLayout) rootView;

      return new LayoutDemandGuaranteeinfoBinding((LinearLayout) rootView,
          guarantServiceinfoContainer, guaranteeinfoLineBase, guaranteeinfoRule, guaranteeinfoTips,
          layoutGuaranteeinfoBaseline, layoutLlGuarantServiceinfoContainer);
    }
    // Only reached by a break. For example, if guaranteeinfo_rule alone is missing, the first two
    // lookups pass, id holds that ID, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
