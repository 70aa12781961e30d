/*
 * Binds the item_user_guarantee layout to typed fields for its button, two images and title; the
 * layout's root is a QMUI rounded relative layout. inflate builds the tree and delegates to bind.
 * bind looks up four children by id and, if any lookup fails, throws an exception naming the first
 * view that is absent.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemUserGuaranteeBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btnToGua;

  @NonNull
  public final QMUIRadiusImageView ivBannerBg;

  @NonNull
  public final ImageView ivGua;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking it up by id.
   */
  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final TextView tvGuaTitle;

  private ItemUserGuaranteeBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRoundButton btnToGua, @NonNull QMUIRadiusImageView ivBannerBg,
      @NonNull ImageView ivGua, @NonNull QMUIRoundRelativeLayout llRoot,
      @NonNull TextView tvGuaTitle) {
    this.rootView = rootView;
    this.btnToGua = btnToGua;
    this.ivBannerBg = ivBannerBg;
    this.ivGua = ivGua;
    this.llRoot = llRoot;
    this.tvGuaTitle = tvGuaTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view is added by hand so the inflated
    // root is what gets bound. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_user_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGuaranteeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.btnToGua;
      QMUIRoundButton btnToGua = rootView.findViewById(com.alvatia.client.R.id.btnToGua);
      if (btnToGua == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_banner_bg;
      QMUIRadiusImageView ivBannerBg = rootView.findViewById(com.alvatia.client.R.id.iv_banner_bg);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGua;
      ImageView ivGua = rootView.findViewById(com.alvatia.client.R.id.ivGua);
      if (ivGua == null) {
        break missingId;
      }

      // This cast sits after three lookups. A root of another type therefore raises
      // ClassCastException only once btnToGua, iv_banner_bg and ivGua have all been found.
      QMUIRoundRelativeLayout llRoot = (QMUIRoundRelativeLayout) rootView;

      id = com.alvatia.client.R.id.tvGuaTitle;
      TextView tvGuaTitle = rootView.findViewById(com.alvatia.client.R.id.tvGuaTitle);
      if (tvGuaTitle == null) {
        break missingId;
      }

      return new ItemUserGuaranteeBinding((QMUIRoundRelativeLayout) rootView, btnToGua, ivBannerBg,
          ivGua, llRoot, tvGuaTitle);
    }
    // id holds the constant of the lookup that failed. For example, a missing tvGuaTitle leaves
    // tvGuaTitle's id here, after the root cast has already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
