/*
 * Binds the four children of layout_item_bid_example to final fields under a RelativeLayout root:
 * a radius image and three text views. inflate inflates the layout, attaches it only when asked,
 * and then calls bind. bind checks each id in a fixed order and builds the binding only if all
 * four views are found. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

/**
 * Only bind creates instances, and only after every view was found, so the public fields can be
 * used without null checks.
 */
public final class LayoutItemBidExampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivFace;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LayoutItemBidExampleBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivFace, @NonNull TextView tvDes, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFace = ivFace;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBidExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the inflated root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBidExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps attaching optional. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_bid_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBidExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivFace resolves through this package's R. Each id is written to id before its lookup so
      // that the failure message can name it.
      id = R.id.ivFace;
      QMUIRadiusImageView2 ivFace = rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      // tvDes and tvPrice both take their ids from com.alvatia.client.R, which makes it a second
      // id source next to this package's R.
      id = com.alvatia.client.R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The title id is taken from com.telnoren.base.R, not this package's R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed. Any other root
      // type throws ClassCastException.
      return new LayoutItemBidExampleBinding((RelativeLayout) rootView, ivFace, tvDes, tvPrice,
          tvTitle);
    }
    // This is reached only by a break. The failing id is turned into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
