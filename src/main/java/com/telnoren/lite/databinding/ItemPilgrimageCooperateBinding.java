/*
 * Turns the item_pilgrimage_cooperate layout into an object that holds typed references to its
 * root and eight child views. Both inflate overloads end in bind, which looks up each child by id
 * in a fixed order. If every lookup succeeds, bind builds the object through the private
 * constructor; otherwise it throws, naming the first id it could not find. Because bind is the
 * only way to construct it, every public field is non-null once an instance exists. The object
 * keeps only these final references, so it stays valid for as long as the view tree does.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemPilgrimageCooperateBinding implements ViewBinding {
  /**
   * This is the same object that bind received, cast to the round layout type, and getRoot hands
   * it back unchanged.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private ItemPilgrimageCooperateBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull ImageView ivCount, @NonNull ImageView ivHead, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llHead, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCount = ivCount;
    this.ivHead = ivHead;
    this.llCount = llCount;
    this.llHead = llHead;
    this.qrivAvatar = qrivAvatar;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, while attaching
    // is always declined here and done by hand below. That means parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_pilgrimage_cooperate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing child throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageCooperateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that failed.
      // For example, if iv_count is found but the iv_head lookup returns null, id still holds the
      // iv_head value when the block is left.
      id = R.id.iv_count;
      ImageView ivCount = rootView.findViewById(id);
      if (ivCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a root of another type throws
      // ClassCastException, not the NullPointerException below, and only once every child has been
      // found.
      return new ItemPilgrimageCooperateBinding((QMUIRoundRelativeLayout) rootView, ivCount, ivHead,
          llCount, llHead, qrivAvatar, tvCount, tvName, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and it throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
