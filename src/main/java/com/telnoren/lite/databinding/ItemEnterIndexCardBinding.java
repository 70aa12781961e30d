/*
 * Binds an index card item, whose root is a QMUI rounded RelativeLayout, to an icon and five
 * TextViews. Either inflate method builds the tree and calls bind. bind looks up the six IDs in a
 * fixed order, icon first and title last, and constructs the holder only if all are present.
 * Otherwise it throws with the first missing ID's resource name. ID constants come from several
 * modules' R classes, and findViewById matches on their int values.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemEnterIndexCardBinding implements ViewBinding {
  /**
   * Typed as the QMUI rounded layout, so getRoot returns that class and bind casts the root to it.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvChange;

  @NonNull
  public final TextView mTvNew;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemEnterIndexCardBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView mIvIcon, @NonNull TextView mTvChange, @NonNull TextView mTvNew,
      @NonNull TextView mTvTime, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mTvChange = mTvChange;
    this.mTvNew = mTvNew;
    this.mTvTime = mTvTime;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnterIndexCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnterIndexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_enter_index_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnterIndexCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the lookup order, so a card missing several views reports mIvIcon if it is among
      // them.
      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = (ImageView) rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = R.id.mTvChange;
      TextView mTvChange = (TextView) rootView.findViewById(id);
      if (mTvChange == null) {
        break missingId;
      }

      id = R.id.mTvNew;
      TextView mTvNew = (TextView) rootView.findViewById(id);
      if (mTvNew == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTime;
      TextView mTvTime = (TextView) rootView.findViewById(id);
      if (mTvTime == null) {
        break missingId;
      }

      // tv_count's constant is taken from a third-party library's R class. Only the int value
      // matters to the lookup.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Checked last, so an error naming tv_title means the five earlier views were all found.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a QMUIRoundRelativeLayout.
      return new ItemEnterIndexCardBinding((QMUIRoundRelativeLayout) rootView, mIvIcon, mTvChange,
          mTvNew, mTvTime, tvCount, tvTitle);
    }
    // id holds the value whose lookup triggered the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
