/*
 * Binds the views of an extra-info layout, whose root is a LinearLayout, to public final fields.
 * The inflate overloads inflate the layout and pass its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind requires four children found by ID in a fixed order and throws
 * naming the first one missing. layoutLlExtraServiceContainer is the root itself.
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
public final class LayoutDemandExtrainfoBinding implements ViewBinding {
  // Returned by getRoot. It holds the same object as layoutLlExtraServiceContainer, since bind
  // passes the cast root twice.
  private final LinearLayout rootView;

  // Looked up as a child by ID, unlike layoutLlExtraServiceContainer, which is the root.
  public final LinearLayout extraServiceinfoContainer;

  public final BaselineLayout extrainfoLineBase;

  public final TextView extrainfoTips;

  public final BaselineLayout layoutExtrainfoBaseline;

  public final LinearLayout layoutLlExtraServiceContainer;

  private LayoutDemandExtrainfoBinding(LinearLayout rootView,
      LinearLayout extraServiceinfoContainer, BaselineLayout extrainfoLineBase,
      TextView extrainfoTips, BaselineLayout layoutExtrainfoBaseline,
      LinearLayout layoutLlExtraServiceContainer) {
    this.rootView = rootView;
    this.extraServiceinfoContainer = extraServiceinfoContainer;
    this.extrainfoLineBase = extrainfoLineBase;
    this.extrainfoTips = extrainfoTips;
    this.layoutExtrainfoBaseline = layoutExtrainfoBaseline;
    this.layoutLlExtraServiceContainer = layoutLlExtraServiceContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because, with true, inflate would return the parent and bind would
    // search the wrong view. Attaching happens by hand only when requested.
    View root = inflater.inflate(R.layout.layout_demand_extrainfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandExtrainfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the ID that returned
    // null. Lookups stop at the first miss, so only one missing view is ever reported.
    missingId: {
      id = com.alvatia.client.R.id.extra_serviceinfo_container;
      LinearLayout extraServiceinfoContainer = rootView.findViewById(com.alvatia.client.R.id.extra_serviceinfo_container);
      if (extraServiceinfoContainer == null) {
        break missingId;
      }

      id = R.id.extrainfo_line_base;
      BaselineLayout extrainfoLineBase = rootView.findViewById(R.id.extrainfo_line_base);
      if (extrainfoLineBase == null) {
        break missingId;
      }

      id = R.id.extrainfo_tips;
      TextView extrainfoTips = rootView.findViewById(R.id.extrainfo_tips);
      if (extrainfoTips == null) {
        break missingId;
      }

      id = R.id.layout_extrainfo_baseline;
      BaselineLayout layoutExtrainfoBaseline = rootView.findViewById(R.id.layout_extrainfo_baseline);
      if (layoutExtrainfoBaseline == null) {
        break missingId;
      }

      // No lookup: the root cast to LinearLayout, which throws ClassCastException if the layout
      // root is some other view type.
      LinearLayout layoutLlExtraServiceContainer = (LinearLayout) rootView;

      return new LayoutDemandExtrainfoBinding((LinearLayout) rootView, extraServiceinfoContainer,
          extrainfoLineBase, extrainfoTips, layoutExtrainfoBaseline, layoutLlExtraServiceContainer);
    }
    // Reached only via a break. For example, if extrainfo_tips is missing, id is
    // R.id.extrainfo_tips here and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
