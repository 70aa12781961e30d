/*
 * Holds direct references to the child views of one inflated label-item layout whose root is a
 * LinearLayout, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, which looks up each child by ID in a fixed order and either builds the binding or throws
 * on the first ID it cannot find. The constructor is private, so bind is the only way to get an
 * instance, and every field is therefore non-null once an object exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandV4DesLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final ImageView ivSearchCompany;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RelativeLayout rlSearchCompany;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProperty;

  private DemandV4DesLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProperty,
      @NonNull ImageView ivSearchCompany, @NonNull RelativeLayout rlLabel,
      @NonNull RelativeLayout rlProperty, @NonNull RelativeLayout rlSearchCompany,
      @NonNull TextView tvCompany, @NonNull TextView tvLabel, @NonNull TextView tvProperty) {
    this.rootView = rootView;
    this.ivProperty = ivProperty;
    this.ivSearchCompany = ivSearchCompany;
    this.rlLabel = rlLabel;
    this.rlProperty = rlProperty;
    this.rlSearchCompany = rlSearchCompany;
    this.tvCompany = tvCompany;
    this.tvLabel = tvLabel;
    this.tvProperty = tvProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandV4DesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandV4DesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.demand_v4_des_label_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandV4DesLabelItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      // IDs are taken from both com.alvatia.client.R and com.telnoren.lite.R, and each must resolve to
      // a view inside this layout.
      id = com.alvatia.client.R.id.iv_property;
      ImageView ivProperty = rootView.findViewById(id);
      if (ivProperty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_search_company;
      ImageView ivSearchCompany = rootView.findViewById(id);
      if (ivSearchCompany == null) {
        break missingId;
      }

      id = R.id.rl_label;
      RelativeLayout rlLabel = rootView.findViewById(id);
      if (rlLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_search_company;
      RelativeLayout rlSearchCompany = rootView.findViewById(id);
      if (rlSearchCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DemandV4DesLabelItemBinding((LinearLayout) rootView, ivProperty, ivSearchCompany,
          rlLabel, rlProperty, rlSearchCompany, tvCompany, tvLabel, tvProperty);
    }
    // Runs only after a break; the numeric ID is turned into its full resource name so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
