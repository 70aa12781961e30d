/*
 * Binds the item_demanddetail_trends layout into four typed child references plus its root. The
 * inflate overloads load the layout without attaching, optionally add it to parent, and pass the
 * root to bind. bind looks up each child by ID and throws with the first missing ID's name, so a
 * returned binding always holds every view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDemanddetailTrendsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View verLine;

  private ItemDemanddetailTrendsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDot,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull View verLine) {
    this.rootView = rootView;
    this.ivDot = ivDot;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.verLine = verLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemanddetailTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemanddetailTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root rather than parent.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_demanddetail_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   * Three of the four IDs are read from com.alvatia.client.R.
   */
  @NonNull
  public static ItemDemanddetailTrendsBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed, for example R.id.iv_dot if that view is
    // absent. Control then skips the return and reaches the throw.
    missingId: {
      id = R.id.iv_dot;
      ImageView ivDot = (ImageView) rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ver_line;
      // Kept as a plain View, so no cast can fail for this ID.
      View verLine = rootView.findViewById(id);
      if (verLine == null) {
        break missingId;
      }

      return new ItemDemanddetailTrendsBinding((ConstraintLayout) rootView, ivDot, tvDate, tvDesc,
          verLine);
    }
    // getResourceName maps the integer to a package:id/name string used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
