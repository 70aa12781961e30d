/*
 * Gives typed access to the six children of the property_protect_demand_view layout: one
 * ImageView, one nested LinearLayout and four TextViews. The inflate overloads create the view
 * tree, and bind then resolves every child ID through the other R class before calling the private
 * constructor. Because each field is final and filled only after its lookup succeeds, a returned
 * binding always has all six references.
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

public final class PropertyProtectDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMidBG;

  @NonNull
  public final LinearLayout llPropertyProtect;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNotNeed;

  @NonNull
  public final TextView tvTopDes;

  /**
   * Four TextView parameters are adjacent here, so the argument order in bind must line up with
   * the field order, or text would be set on the wrong view.
   */
  private PropertyProtectDemandViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMidBG, @NonNull LinearLayout llPropertyProtect,
      @NonNull TextView tvBottomDes, @NonNull TextView tvNeed, @NonNull TextView tvNotNeed,
      @NonNull TextView tvTopDes) {
    this.rootView = rootView;
    this.ivMidBG = ivMidBG;
    this.llPropertyProtect = llPropertyProtect;
    this.tvBottomDes = tvBottomDes;
    this.tvNeed = tvNeed;
    this.tvNotNeed = tvNotNeed;
    this.tvTopDes = tvTopDes;
  }

  /**
   * Exposes the root LinearLayout given to bind; the child fields all sit somewhere beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyProtectDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyProtectDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here; attaching is done separately so
    // that bind sees the layout root.
    View root = inflater.inflate(R.layout.property_protect_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyProtectDemandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The lookups follow field order, and the block exits at the first null.
    missingId: {
      id = com.alvatia.client.R.id.ivMidBG;
      ImageView ivMidBG = rootView.findViewById(com.alvatia.client.R.id.ivMidBG);
      if (ivMidBG == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPropertyProtect;
      LinearLayout llPropertyProtect = rootView.findViewById(com.alvatia.client.R.id.llPropertyProtect);
      if (llPropertyProtect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBottomDes;
      TextView tvBottomDes = rootView.findViewById(com.alvatia.client.R.id.tvBottomDes);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNeed;
      TextView tvNeed = rootView.findViewById(com.alvatia.client.R.id.tvNeed);
      if (tvNeed == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvNotNeed;
      TextView tvNotNeed = rootView.findViewById(com.alvatia.client.R.id.tvNotNeed);
      if (tvNotNeed == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTopDes;
      TextView tvTopDes = rootView.findViewById(com.alvatia.client.R.id.tvTopDes);
      if (tvTopDes == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type fails here
      // with ClassCastException rather than in the null checks.
      return new PropertyProtectDemandViewBinding((LinearLayout) rootView, ivMidBG,
          llPropertyProtect, tvBottomDes, tvNeed, tvNotNeed, tvTopDes);
    }
    // getResourceName turns the failed ID into a readable resource name, so the exception shows
    // which child was absent, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
