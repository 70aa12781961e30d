/*
 * Holds typed references to the views of the item_hr_card layout, so callers use final fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds the eight child views by ID, casts each one to its declared type and
 * gives them, with the root, to the private constructor. If any ID is not found, bind throws a
 * NullPointerException, so a binding that is returned never holds a null view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemHrCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final QMUIRoundLinearLayout mHasLayout;

  @NonNull
  public final QMUIRoundLinearLayout mNoLayout;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvUnBindBtn;

  @NonNull
  public final TextView mTvUnBindTitle;

  @NonNull
  public final TextView mTvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ItemHrCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemView,
      @NonNull QMUIRoundLinearLayout mHasLayout, @NonNull QMUIRoundLinearLayout mNoLayout,
      @NonNull TextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvUnBindBtn,
      @NonNull TextView mTvUnBindTitle, @NonNull TextView mTvUnit) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mHasLayout = mHasLayout;
    this.mNoLayout = mNoLayout;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvUnBindBtn = mTvUnBindBtn;
    this.mTvUnBindTitle = mTvUnBindTitle;
    this.mTvUnit = mTvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the XML root are not resolved against any container.
   * The root gets whatever defaults the inflater applies.
   */
  @NonNull
  public static ItemHrCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_hr_card, parent, false);
    // When attaching, parent must be non-null. addView with no index puts the card after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return. id still holds the
    // value just tried, so the code after the block knows which view was missing.
    missingId: {
      id = R.id.itemView;
      FrameLayout itemView = (FrameLayout) rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.mHasLayout;
      QMUIRoundLinearLayout mHasLayout = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (mHasLayout == null) {
        break missingId;
      }

      id = R.id.mNoLayout;
      QMUIRoundLinearLayout mNoLayout = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (mNoLayout == null) {
        break missingId;
      }

      // This ID and the ones for mTvNum and mTvUnit are read from another package's resource
      // class. findViewById matches only the integer value.
      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = (TextView) rootView.findViewById(id);
      if (mTvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = (TextView) rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvUnBindBtn;
      TextView mTvUnBindBtn = (TextView) rootView.findViewById(id);
      if (mTvUnBindBtn == null) {
        break missingId;
      }

      id = R.id.mTvUnBindTitle;
      TextView mTvUnBindTitle = (TextView) rootView.findViewById(id);
      if (mTvUnBindTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvUnit;
      TextView mTvUnit = (TextView) rootView.findViewById(id);
      if (mTvUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view that is not a FrameLayout.
      return new ItemHrCardBinding((FrameLayout) rootView, itemView, mHasLayout, mNoLayout, mTvName,
          mTvNum, mTvUnBindBtn, mTvUnBindTitle, mTvUnit);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact layout
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
