/*
 * Gives typed access to the item_pilgrimage_recommend_info layout: a RelativeLayout root and seven
 * children looked up by id. inflate builds the tree and forwards it to bind, which checks each
 * child in order and either constructs the binding or throws with the name of the first missing
 * id. llParent is the root under another name, while rootLay is a real child despite its name.
 * Every public field is final and non-null once an instance exists.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemPilgrimageRecommendInfoBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, which is also stored in llParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRadiusImageView ivCover;

  /**
   * Not looked up by id but taken from the root, so it is always the same object as getRoot.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every argument has already been found or cast by bind, and llParent equals
   * rootView.
   */
  private ItemPilgrimageRecommendInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBone, @NonNull QMUIRadiusImageView ivCover,
      @NonNull RelativeLayout llParent, @NonNull LinearLayout rootLay, @NonNull TextView tvScan,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.ivCover = ivCover;
    this.llParent = llParent;
    this.rootLay = rootLay;
    this.tvScan = tvScan;
    this.tvSubtitle = tvSubtitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps root pointing at the item's own view. A true
    // attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_pilgrimage_recommend_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilgrimageRecommendInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      QMUIRadiusImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The cast runs after the iv_bone and iv_cover lookups, so a root that is not a
      // RelativeLayout throws ClassCastException at this point even if those two were found.
      RelativeLayout llParent = (RelativeLayout) rootView;

      // rootLay is a child found by id, not the root. Its id comes from com.alvatia.client.R.
      id = com.alvatia.client.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = rootView.findViewById(id);
      if (tvScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The id comes from com.telnoren.base.R, so the layout must use that id value.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The second cast repeats the one above and so cannot fail on this path.
      return new ItemPilgrimageRecommendInfoBinding((RelativeLayout) rootView, ivBone, ivCover,
          llParent, rootLay, tvScan, tvSubtitle, tvTag, tvTitle);
    }
    // id is whatever was assigned just before the failing lookup. For example, if tv_scan is
    // missing, the message carries tv_scan's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
