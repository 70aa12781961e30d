/*
 * Holds typed references for the item_case_in_viewimg layout: a rounded QMUIRadiusImageView and
 * two TextViews under a LinearLayout root. Both inflate overloads lead into bind, which resolves
 * the three ids in order and throws if any is absent, so a returned binding never has a null
 * field.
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
import com.telnoren.lite.R;

public final class ItemCaseInViewimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivShopFace;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTag;

  private ItemCaseInViewimgBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivShopFace, @NonNull TextView tvShopTitle,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivShopFace = ivShopFace;
    this.tvShopTitle = tvShopTitle;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaseInViewimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCaseInViewimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.item_case_in_viewimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseInViewimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run top to bottom, and the first null result leaves its id in id and skips
    // the return. If iv_shop_face is present but tv_shop_title is not, the thrown message names
    // tv_shop_title.
    missingId: {
      id = R.id.iv_shop_face;
      QMUIRadiusImageView ivShopFace = rootView.findViewById(id);
      if (ivShopFace == null) {
        break missingId;
      }

      // Unlike the other two, this id comes from com.alvatia.client.R, so the title view in the
      // layout must carry that id.
      id = com.alvatia.client.R.id.tv_shop_title;
      TextView tvShopTitle = rootView.findViewById(id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, the same type getRoot returns.
      return new ItemCaseInViewimgBinding((LinearLayout) rootView, ivShopFace, tvShopTitle, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
