/*
 * Binds the item_job_expectation layout: inflate builds the tree, and bind finds three TextViews
 * for city, payment and position, checked in that order. It then wraps them with the LinearLayout
 * root, or throws naming the first ID it could not find.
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

public final class ItemJobExpectationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  private ItemJobExpectationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvPayment, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobExpectationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobExpectationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root, even when a parent is passed for its layout
    // params.
    View root = inflater.inflate(R.layout.item_job_expectation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobExpectationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this root and its descendants are searched, so an ID that exists elsewhere on screen
      // does not satisfy the check.
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      // tv_position comes from a different R class than the other two IDs; the view must carry
      // that exact ID value.
      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all three lookups have passed.
      return new ItemJobExpectationBinding((LinearLayout) rootView, tvCity, tvPayment, tvPosition);
    }
    // Example: with tv_payment absent, id holds R.id.tv_payment here, and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
