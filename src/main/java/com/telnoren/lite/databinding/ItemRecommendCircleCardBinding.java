/*
 * Turns the item_recommend_circle_card layout, rooted in a RelativeLayout, into an object of typed
 * references to its image, background, count button, name and tag views. Both inflate overloads
 * inflate the layout, optionally add it to a parent and pass its root to bind, which also accepts
 * a root inflated elsewhere. bind looks the views up in a fixed order and either returns a binding
 * or throws naming the first id it did not find.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

/**
 * The constructor is private, so instances come only from bind, which supplies a found view for
 * every field.
 */
public final class ItemRecommendCircleCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgCircle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBone;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final QMUIRoundButton qrbCircleCount;

  @NonNull
  public final QMUIRoundRelativeLayout rootLay;

  @NonNull
  public final MediumBoldTextView tvCircleName;

  @NonNull
  public final TextView tvCircleTag;

  private ItemRecommendCircleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 imgCircle, @NonNull ImageView ivBg, @NonNull ImageView ivBone,
      @NonNull RelativeLayout llContainer, @NonNull QMUIRoundButton qrbCircleCount,
      @NonNull QMUIRoundRelativeLayout rootLay, @NonNull MediumBoldTextView tvCircleName,
      @NonNull TextView tvCircleTag) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.ivBg = ivBg;
    this.ivBone = ivBone;
    this.llContainer = llContainer;
    this.qrbCircleCount = qrbCircleCount;
    this.rootLay = rootLay;
    this.tvCircleName = tvCircleName;
    this.tvCircleTag = tvCircleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is attached nowhere and its layout_ attributes
    // get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, which is
    // what bind needs; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_circle_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCircleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it holding the failed id; if iv_bone
      // is missing, the later ids are never searched.
      id = R.id.img_circle;
      QMUIRadiusImageView2 imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        break missingId;
      }

      // This id is resolved through com.telnoren.base.R rather than this module's R, so the layout's
      // view must carry that exact resource id.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than reaching
      // the missing-id message.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.qrb_circle_count;
      QMUIRoundButton qrbCircleCount = rootView.findViewById(id);
      if (qrbCircleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.root_lay;
      QMUIRoundRelativeLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      MediumBoldTextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_tag;
      TextView tvCircleTag = rootView.findViewById(id);
      if (tvCircleTag == null) {
        break missingId;
      }

      return new ItemRecommendCircleCardBinding((RelativeLayout) rootView, imgCircle, ivBg, ivBone,
          llContainer, qrbCircleCount, rootLay, tvCircleName, tvCircleTag);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
