/*
 * Inflates or binds the item_quick_publish_tab layout, whose FrameLayout root holds two
 * ImageViews, a RelativeLayout and two TextViews. bind resolves the five children by ID in order,
 * and both inflate overloads route through it. Any child it cannot find surfaces as a
 * NullPointerException when the binding is created.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemQuickPublishTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWb;

  @NonNull
  public final ImageView ivWbBac;

  @NonNull
  public final RelativeLayout rlWb;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final TextView tvWb1;

  private ItemQuickPublishTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWb,
      @NonNull ImageView ivWbBac, @NonNull RelativeLayout rlWb, @NonNull TextView tvWb,
      @NonNull TextView tvWb1) {
    this.rootView = rootView;
    this.ivWb = ivWb;
    this.ivWbBac = ivWbBac;
    this.rlWb = rlWb;
    this.tvWb = tvWb;
    this.tvWb1 = tvWb1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickPublishTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickPublishTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled only by the check below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_publish_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickPublishTabBinding bind(@NonNull View rootView) {
    int id;
    // The order iv_wb, iv_wb_bac, rl_wb, tv_wb, tv_wb1 decides which ID is reported when several
    // are absent: only the first is named.
    missingId: {
      id = R.id.iv_wb;
      ImageView ivWb = rootView.findViewById(R.id.iv_wb);
      if (ivWb == null) {
        break missingId;
      }

      id = R.id.iv_wb_bac;
      ImageView ivWbBac = rootView.findViewById(R.id.iv_wb_bac);
      if (ivWbBac == null) {
        break missingId;
      }

      id = R.id.rl_wb;
      RelativeLayout rlWb = rootView.findViewById(R.id.rl_wb);
      if (rlWb == null) {
        break missingId;
      }

      // tv_wb is looked up through another package's R class, unlike the other four IDs.
      id = com.alvatia.client.R.id.tv_wb;
      TextView tvWb = rootView.findViewById(com.alvatia.client.R.id.tv_wb);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wb1;
      TextView tvWb1 = rootView.findViewById(R.id.tv_wb1);
      if (tvWb1 == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, this root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ItemQuickPublishTabBinding((FrameLayout) rootView, ivWb, ivWbBac, rlWb, tvWb,
          tvWb1);
    }
    // Reached only by break, with id left at the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
