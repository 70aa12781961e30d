/*
 * Holds typed references to the views of the item_second_advertisement_layout layout, so callers
 * reach the avatar, image, contact button and four text views without repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by id
 * in a fixed order and hands them all to the private constructor. If any lookup returns null, bind
 * stops and throws with that id's resource name instead of returning a partly filled binding.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Instances come only from bind, so every public field is set once, from views under one root, and
 * is non-null.
 */
public final class ItemSecondAdvertisementLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same FrameLayout object as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final QMUIRadiusImageView mIvAvatar;

  @NonNull
  public final QMUIRadiusImageView mIvImage;

  @NonNull
  public final QMUIRoundButton mTvContact;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvPrice;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so a binding can only exist after bind has found every required view.
   */
  private ItemSecondAdvertisementLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull QMUIRadiusImageView mIvAvatar,
      @NonNull QMUIRadiusImageView mIvImage, @NonNull QMUIRoundButton mTvContact,
      @NonNull TextView mTvName, @NonNull TextView mTvNum, @NonNull TextView mTvPrice,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mIvAvatar = mIvAvatar;
    this.mIvImage = mIvImage;
    this.mTvContact = mTvContact;
    this.mTvName = mTvName;
    this.mTvNum = mTvNum;
    this.mTvPrice = mTvPrice;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemSecondAdvertisementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; attaching, if asked for, is done in a separate step below.
    View root = inflater.inflate(R.layout.item_second_advertisement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. rootView must itself be a FrameLayout, or the
   * cast below throws ClassCastException before any lookup runs.
   */
  @NonNull
  public static ItemSecondAdvertisementLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets each failed check jump straight to the throw below with break,
    // skipping the return.
    missingId: {
      FrameLayout itemView = (FrameLayout) rootView;

      // id is set before each lookup, so that if this lookup fails, the message names this view
      // rather than the previous one.
      id = R.id.mIvAvatar;
      QMUIRadiusImageView mIvAvatar = rootView.findViewById(R.id.mIvAvatar);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvImage;
      QMUIRadiusImageView mIvImage = rootView.findViewById(R.id.mIvImage);
      if (mIvImage == null) {
        break missingId;
      }

      id = R.id.mTvContact;
      QMUIRoundButton mTvContact = rootView.findViewById(R.id.mTvContact);
      if (mTvContact == null) {
        break missingId;
      }

      // The remaining four ids come from a second R class rather than the app's own; they are
      // looked up and checked the same way.
      id = com.alvatia.client.R.id.mTvName;
      TextView mTvName = rootView.findViewById(com.alvatia.client.R.id.mTvName);
      if (mTvName == null) {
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

      return new ItemSecondAdvertisementLayoutBinding((FrameLayout) rootView, itemView, mIvAvatar,
          mIvImage, mTvContact, mTvName, mTvNum, mTvPrice, mTvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the exception text
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
