/*
 * Wraps the item_news_hand layout in typed fields for a round relative-layout card holding an
 * action button, a status image and three text views. inflate creates the view tree and then
 * passes its root to bind. bind takes the root itself as itemView and looks up the five children
 * in a fixed order. At the first child that is missing, it breaks to a shared tail that throws a
 * NullPointerException naming that child's resource id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemNewsHandBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * This is the root view again, under a second name. bind assigns it by casting the root rather
   * than by a lookup, so it is always the same object as getRoot().
   */
  @NonNull
  public final QMUIRoundRelativeLayout itemView;

  @NonNull
  public final QMUIRoundButton mBtnDo;

  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final TextView mTvBeans;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvTitle;

  private ItemNewsHandBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout itemView, @NonNull QMUIRoundButton mBtnDo,
      @NonNull ImageView mIvStatus, @NonNull TextView mTvBeans, @NonNull TextView mTvContent,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mBtnDo = mBtnDo;
    this.mIvStatus = mIvStatus;
    this.mTvBeans = mTvBeans;
    this.mTvContent = mTvContent;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the parent's type
    // decide the root's layout params. Attaching happens on the next line, and with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.item_news_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsHandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the root is not a QMUIRoundRelativeLayout, bind fails here with ClassCastException
      // before any child is looked up.
      QMUIRoundRelativeLayout itemView = (QMUIRoundRelativeLayout) rootView;

      // The first three lookups use this module's R ids. mBtnDo is checked first, so it is the one
      // reported if several children are absent.
      QMUIRoundButton mBtnDo = rootView.findViewById(R.id.mBtnDo);
      if (mBtnDo == null) {
        id = R.id.mBtnDo;
        break missingId;
      }

      ImageView mIvStatus = rootView.findViewById(R.id.mIvStatus);
      if (mIvStatus == null) {
        id = R.id.mIvStatus;
        break missingId;
      }

      TextView mTvBeans = rootView.findViewById(R.id.mTvBeans);
      if (mTvBeans == null) {
        id = R.id.mTvBeans;
        break missingId;
      }

      // mTvContent and mTvTitle resolve through com.alvatia.client's R class, while the other ids
      // use this module's R class.
      TextView mTvContent = rootView.findViewById(com.alvatia.client.R.id.mTvContent);
      if (mTvContent == null) {
        id = com.alvatia.client.R.id.mTvContent;
        break missingId;
      }

      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        id = com.alvatia.client.R.id.mTvTitle;
        break missingId;
      }

      // rootView and itemView receive the same view, so either reference can be used to reach the
      // card's root.
      return new ItemNewsHandBinding((QMUIRoundRelativeLayout) rootView, itemView, mBtnDo, mIvStatus,
          mTvBeans, mTvContent, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
