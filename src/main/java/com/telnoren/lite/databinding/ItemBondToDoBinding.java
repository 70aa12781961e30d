/*
 * Gives typed access to the item_bond_to_do layout, whose QMUIRoundLinearLayout root is exposed as
 * both getRoot() and itemView, along with a button label, a hand image and two text views. bind
 * casts the root first, then resolves the four children in order and throws on the first one that
 * is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemBondToDoBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the single root.
   */
  @NonNull
  public final QMUIRoundLinearLayout itemView;

  @NonNull
  public final TextView mBtnDo;

  @NonNull
  public final ImageView mIvHand;

  @NonNull
  public final TextView mTvOutTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemBondToDoBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout itemView, @NonNull TextView mBtnDo,
      @NonNull ImageView mIvHand, @NonNull TextView mTvOutTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mBtnDo = mBtnDo;
    this.mIvHand = mIvHand;
    this.mTvOutTime = mTvOutTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBondToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBondToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view and addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bond_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBondToDoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    QMUIRoundLinearLayout itemView = (QMUIRoundLinearLayout) rootView;

    // The root cast above runs before any lookup, so a root of the wrong type raises
    // ClassCastException before any id is searched.
    int id;
    // On a break, id holds the failing lookup: if mBtnDo and mIvHand exist but mTvOutTime does
    // not, the message names mTvOutTime and mTvTitle is not searched.
    missingId: {
      id = R.id.mBtnDo;
      TextView mBtnDo = rootView.findViewById(id);
      if (mBtnDo == null) {
        break missingId;
      }

      id = R.id.mIvHand;
      ImageView mIvHand = rootView.findViewById(id);
      if (mIvHand == null) {
        break missingId;
      }

      // mTvOutTime and mTvTitle use com.alvatia.client.R ids, and the two earlier lookups use
      // this module's R. Each must match the inflated layout.
      id = com.alvatia.client.R.id.mTvOutTime;
      TextView mTvOutTime = rootView.findViewById(id);
      if (mTvOutTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemBondToDoBinding((QMUIRoundLinearLayout) rootView, itemView, mBtnDo, mIvHand,
          mTvOutTime, mTvTitle);
    }
    // getResourceName gives the package:type/entry form for the message, or throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
