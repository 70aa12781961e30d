/*
 * Turns an inflated item_news_layout tree into an object with one final field per child view. The
 * inflate overloads create the tree from this module's layout resource and defer to bind. bind
 * searches the tree for each required child in order and, as soon as one is null, leaves the
 * labeled block with that child's id. The code after the block reports the id by resource name
 * through a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Binds item_news_layout: a LinearLayout root whose five children must all be present. Their ids
 * come partly from com.alvatia.client's R class.
 */
public final class ItemNewsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the view found under mIvIcon must be that class. A plain
   * ImageView under that id would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView mIvIcon;

  @NonNull
  public final QMUIRoundButton mStates;

  @NonNull
  public final TextView mTvFrom;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final TextView mTvTitle;

  private ItemNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView mIvIcon, @NonNull QMUIRoundButton mStates,
      @NonNull TextView mTvFrom, @NonNull TextView mTvTime, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mIvIcon = mIvIcon;
    this.mStates = mStates;
    this.mTvFrom = mTvFrom;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build fitting layout
    // params for the root. Attaching is done separately, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is mIvIcon, mStates, mTvFrom, mTvTime, mTvTitle. For example, a layout
      // lacking both mStates and mTvTime reports mStates.
      QMUIRadiusImageView mIvIcon = rootView.findViewById(com.alvatia.client.R.id.mIvIcon);
      if (mIvIcon == null) {
        id = com.alvatia.client.R.id.mIvIcon;
        break missingId;
      }

      // mStates and mTvFrom are resolved through this module's R class, and the other three ids
      // through com.alvatia.client's.
      QMUIRoundButton mStates = rootView.findViewById(R.id.mStates);
      if (mStates == null) {
        id = R.id.mStates;
        break missingId;
      }

      TextView mTvFrom = rootView.findViewById(R.id.mTvFrom);
      if (mTvFrom == null) {
        id = R.id.mTvFrom;
        break missingId;
      }

      TextView mTvTime = rootView.findViewById(com.alvatia.client.R.id.mTvTime);
      if (mTvTime == null) {
        id = com.alvatia.client.R.id.mTvTime;
        break missingId;
      }

      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        id = com.alvatia.client.R.id.mTvTitle;
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found. A wrongly
      // typed root therefore fails with ClassCastException rather than with the missing-view
      // error.
      return new ItemNewsLayoutBinding((LinearLayout) rootView, mIvIcon, mStates, mTvFrom, mTvTime,
          mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
