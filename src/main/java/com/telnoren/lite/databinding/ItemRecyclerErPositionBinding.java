/*
 * Turns the item_recycler_er_position layout, rooted in a LinearLayout, into an object holding its
 * status image and seven text views. Either inflate overload inflates the row unattached,
 * optionally adds it to parent and hands the root to bind. bind searches eight ids in a fixed
 * order, stopping at the first that finds nothing, and either returns a binding with all eight
 * views or throws a NullPointerException naming that id.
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

/**
 * Only bind reaches the private constructor, so every public view field is non-null.
 */
public final class ItemRecyclerErPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMin;

  @NonNull
  public final TextView tvStatus;

  private ItemRecyclerErPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvAddress, @NonNull TextView tvBackground,
      @NonNull TextView tvExperience, @NonNull TextView tvName, @NonNull TextView tvPayment,
      @NonNull TextView tvPaymentMin, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvPaymentMin = tvPaymentMin;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerErPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without LayoutParams built by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerErPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_er_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerErPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order decides only the error: if tv_experience and tv_payment are both missing, the break
      // happens at tv_experience and the message names that id alone.
      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // The ids here mix this module's R, com.alvatia.client.R and io.dcloud.base.R. A view in
      // the layout must carry the id from the class used for its lookup.
      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_min;
      TextView tvPaymentMin = rootView.findViewById(id);
      if (tvPaymentMin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all eight views are found, so a wrong root type throws
      // ClassCastException, not the missing-id exception.
      return new ItemRecyclerErPositionBinding((LinearLayout) rootView, ivStatus, tvAddress,
          tvBackground, tvExperience, tvName, tvPayment, tvPaymentMin, tvStatus);
    }
    // id still holds the lookup that failed, and getResourceName expands it to a full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
