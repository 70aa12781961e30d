/*
 * Binds an inflated item_personel_zp_2 layout to final, typed references to its eight child views,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each child by id in a fixed order and returns a
 * binding holding all of them, or throws naming the first id it could not find. The binding keeps
 * no other state, and its fields never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

public final class ItemPersonelZp2Binding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mFlMore;

  @NonNull
  public final ImageView mIvMore;

  @NonNull
  public final ImageView mIvPerview;

  @NonNull
  public final LinearLayout mLLImage;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final ExpandableTextView tvProjectDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which checks every reference for null first.
   */
  private ItemPersonelZp2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout mFlMore,
      @NonNull ImageView mIvMore, @NonNull ImageView mIvPerview, @NonNull LinearLayout mLLImage,
      @NonNull TextView mTvNum, @NonNull ExpandableTextView tvProjectDes, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mFlMore = mFlMore;
    this.mIvMore = mIvMore;
    this.mIvPerview = mIvPerview;
    this.mLLImage = mLLImage;
    this.mTvNum = mTvNum;
    this.tvProjectDes = tvProjectDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonelZp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonelZp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams. The inflater then returns the inflated root rather than the parent, which is
    // what bind needs, and attaching is done by addView just after.
    View root = inflater.inflate(R.layout.item_personel_zp_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonelZp2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mFlMore;
      FrameLayout mFlMore = rootView.findViewById(id);
      if (mFlMore == null) {
        break missingId;
      }

      // Two ids here come from another module's R class and two from a base R class. The layout
      // must use those same id resources, or findViewById returns null for them.
      id = com.alvatia.client.R.id.mIvMore;
      ImageView mIvMore = rootView.findViewById(id);
      if (mIvMore == null) {
        break missingId;
      }

      id = R.id.mIvPerview;
      ImageView mIvPerview = rootView.findViewById(id);
      if (mIvPerview == null) {
        break missingId;
      }

      id = R.id.mLLImage;
      LinearLayout mLLImage = rootView.findViewById(id);
      if (mLLImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tvProjectDes;
      ExpandableTextView tvProjectDes = rootView.findViewById(id);
      if (tvProjectDes == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException rather than the NullPointerException below.
      return new ItemPersonelZp2Binding((LinearLayout) rootView, mFlMore, mIvMore, mIvPerview,
          mLLImage, mTvNum, tvProjectDes, tvTime, tvTitle);
    }
    // Example: if mFlMore, mIvMore and mIvPerview are found but mLLImage is not, id still holds
    // R.id.mLLImage, so the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
