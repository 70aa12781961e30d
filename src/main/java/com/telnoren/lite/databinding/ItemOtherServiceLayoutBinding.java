/*
 * Gives typed access to the eight child views of the item_other_service_layout layout, which has a
 * RelativeLayout root: three ImageViews, one LinearLayout and four TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the views in field order and throws on the first one
 * that is absent. Only when all eight are present does it build the binding, and getRoot then
 * returns the root.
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

public final class ItemOtherServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvItemSelected;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so bind is the only caller, and each argument has already passed its null check.
   */
  private ItemOtherServiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvItemSelected,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum, @NonNull TextView mTvDay,
      @NonNull TextView mTvNum, @NonNull TextView mTvPrice, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvAdd = mIvAdd;
    this.mIvItemSelected = mIvItemSelected;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mTvDay = mTvDay;
    this.mTvNum = mTvNum;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root instead of the parent, which bind expects; a
    // non-null parent still lends its layout params. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_other_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherServiceLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      // Five ids here (mIvAdd, mIvSubtract, mTvNum, mTvPrice, mTvTitle) come from
      // com.alvatia.client.R and three from the layout's own R. Each must match the id the layout
      // sets, or bind throws with that name.
      id = com.alvatia.client.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(com.alvatia.client.R.id.mIvAdd);
      if (mIvAdd == null) {
        break missingId;
      }

      id = R.id.mIvItemSelected;
      ImageView mIvItemSelected = rootView.findViewById(R.id.mIvItemSelected);
      if (mIvItemSelected == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(com.alvatia.client.R.id.mIvSubtract);
      if (mIvSubtract == null) {
        break missingId;
      }

      id = R.id.mLLNum;
      // findViewById is generic, so a view with this id that is not a LinearLayout throws
      // ClassCastException at this assignment rather than failing the null check.
      LinearLayout mLLNum = rootView.findViewById(R.id.mLLNum);
      if (mLLNum == null) {
        break missingId;
      }

      id = R.id.mTvDay;
      TextView mTvDay = rootView.findViewById(R.id.mTvDay);
      if (mTvDay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(com.alvatia.client.R.id.mTvNum);
      if (mTvNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPrice;
      TextView mTvPrice = rootView.findViewById(com.alvatia.client.R.id.mTvPrice);
      if (mTvPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all eight lookups, so a wrong root type surfaces only
      // once every child is found.
      return new ItemOtherServiceLayoutBinding((RelativeLayout) rootView, mIvAdd, mIvItemSelected,
          mIvSubtract, mLLNum, mTvDay, mTvNum, mTvPrice, mTvTitle);
    }
    // Example: with mIvAdd and mIvItemSelected found but mIvSubtract absent, id holds
    // com.alvatia.client.R.id.mIvSubtract when the block breaks, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
