/*
 * Binds the item_recommend_card_qa layout to typed references for its child views. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally adds the
 * view to its parent and calls bind. bind looks up each child by id, stops at the first missing
 * one and throws with its resource name, so every field of a built instance is non-null. The root
 * has to be a LinearLayout and is stored as both rootView and llContainer.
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

import com.telnoren.lite.R;

public final class ItemRecommendCardQaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View vv1;

  @NonNull
  public final View vv2;

  /**
   * Reachable only from bind, which has already checked every view for null.
   */
  private ItemRecommendCardQaBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout llContainer,
      @NonNull TextView tvMore, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull View vv1, @NonNull View vv2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vv1 = vv1;
    this.vv2 = vv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCardQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCardQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only builds layout params from parent; the
    // explicit addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recommend_card_qa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCardQaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids are split between com.alvatia.client.R and this module's R. findViewById compares
      // ints only, so each must be the id the layout actually assigns.
      id = com.alvatia.client.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(com.alvatia.client.R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(com.alvatia.client.R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(com.alvatia.client.R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(com.alvatia.client.R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(com.alvatia.client.R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(com.alvatia.client.R.id.ll_3);
      if (ll3 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the later
      // lookups.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(R.id.tv_title1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(R.id.tv_title3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.vv_1;
      View vv1 = rootView.findViewById(R.id.vv_1);
      if (vv1 == null) {
        break missingId;
      }

      id = R.id.vv_2;
      View vv2 = rootView.findViewById(R.id.vv_2);
      if (vv2 == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as llContainer.
      return new ItemRecommendCardQaBinding((LinearLayout) rootView, iv1, iv2, iv3, ll1, ll2, ll3,
          llContainer, tvMore, tvTitle1, tvTitle2, tvTitle3, vv1, vv2);
    }
    // id holds the lookup that failed; getResourceName yields its full name for the message, or
    // throws Resources.NotFoundException when these resources do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
