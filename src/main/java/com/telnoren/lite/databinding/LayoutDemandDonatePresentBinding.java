/*
 * Binds the views of a donate/present layout with a LinearLayout root to typed final fields, so
 * callers need no lookups of their own. Callers either use one of the two inflate overloads, which
 * inflate the layout and end in bind, or pass an already inflated root straight to bind. bind
 * looks up four required children by ID in a fixed order and fails on the first one that is
 * absent. The fifth view field is the root itself, not a looked-up child.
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
public final class LayoutDemandDonatePresentBinding implements ViewBinding {
  // Returned by getRoot. It is the same object as layoutLlDonatePresentContainer, because bind
  // passes the one cast root for both.
  private final LinearLayout rootView;

  public final BaselineLayout donateLineBase;

  public final LinearLayout donatePresentContainer;

  public final TextView donateTips;

  public final BaselineLayout layoutDonateBaseline;

  public final LinearLayout layoutLlDonatePresentContainer;

  private LayoutDemandDonatePresentBinding(LinearLayout rootView, BaselineLayout donateLineBase,
      LinearLayout donatePresentContainer, TextView donateTips,
      BaselineLayout layoutDonateBaseline, LinearLayout layoutLlDonatePresentContainer) {
    this.rootView = rootView;
    this.donateLineBase = donateLineBase;
    this.donatePresentContainer = donatePresentContainer;
    this.donateTips = donateTips;
    this.layoutDonateBaseline = layoutDonateBaseline;
    this.layoutLlDonatePresentContainer = layoutLlDonatePresentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent.
    // bind needs that root, so attaching is done by hand on the next lines, only when asked.
    View root = inflater.inflate(R.layout.layout_demand_donate_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandDonatePresentBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's ID. For
    // example, if donate_tips is absent, the first two lookups succeed, id is R.id.donate_tips at
    // the break, and the error names that resource.
    missingId: {
      id = R.id.donate_line_base;
      BaselineLayout donateLineBase = rootView.findViewById(R.id.donate_line_base);
      if (donateLineBase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.donate_present_container;
      LinearLayout donatePresentContainer = rootView.findViewById(com.alvatia.client.R.id.donate_present_container);
      if (donatePresentContainer == null) {
        break missingId;
      }

      id = R.id.donate_tips;
      TextView donateTips = rootView.findViewById(R.id.donate_tips);
      if (donateTips == null) {
        break missingId;
      }

      id = R.id.layout_donate_baseline;
      BaselineLayout layoutDonateBaseline = rootView.findViewById(R.id.layout_donate_baseline);
      if (layoutDonateBaseline == null) {
        break missingId;
      }

      // There is no lookup here: the container is the root view cast to LinearLayout, which throws
      // ClassCastException if the layout's root has another type.
      LinearLayout layoutLlDonatePresentContainer = (LinearLayout) rootView;

      return new LayoutDemandDonatePresentBinding((LinearLayout) rootView, donateLineBase,
          donatePresentContainer, donateTips, layoutDonateBaseline, layoutLlDonatePresentContainer);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
