/*
 * Binds dialog_industry_right_item, a RelativeLayout row with an arrow image and a title, to typed
 * fields. inflate builds the tree, and bind finds both children through the module's own R and
 * throws if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogIndustryRightItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView rightItemTitle;

  private DialogIndustryRightItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView rightItemTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rightItemTitle = rightItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_industry_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryRightItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Both lookups use com.telnoren.lite.R, the same class the layout constant comes from.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.right_item_title;
      TextView rightItemTitle = rootView.findViewById(id);
      if (rightItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a RelativeLayout.
      return new DialogIndustryRightItemBinding((RelativeLayout) rootView, ivArrow, rightItemTitle);
    }
    // If iv_arrow is missing, right_item_title is never checked, and the message names iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
