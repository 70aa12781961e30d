/*
 * Binds the item_home_consult_banner layout, a RelativeLayout with a header image, two clickable
 * rows and three text lines. The inflate overloads create the tree and call bind. bind resolves
 * six children in a fixed order and fails on the first missing one. It casts the root to
 * RelativeLayout only when constructing the binding.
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

import com.telnoren.lite.R;

public final class ItemHomeConsultBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConsultHeader;

  /**
   * Must be a LinearLayout in the layout, because findViewById's generic result is assigned to
   * this type in bind.
   */
  @NonNull
  public final LinearLayout llConsultOnline;

  /**
   * Same type requirement as llConsultOnline; if ll_consult_online is absent, this view is never
   * looked up.
   */
  @NonNull
  public final LinearLayout llConsultPhone;

  @NonNull
  public final TextView tvConsultName;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitleName;

  private ItemHomeConsultBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConsultHeader, @NonNull LinearLayout llConsultOnline,
      @NonNull LinearLayout llConsultPhone, @NonNull TextView tvConsultName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.ivConsultHeader = ivConsultHeader;
    this.llConsultOnline = llConsultOnline;
    this.llConsultPhone = llConsultPhone;
    this.tvConsultName = tvConsultName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeConsultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeConsultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below runs only when attachToParent is true, and only then does parent need to
    // be non-null.
    View root = inflater.inflate(R.layout.item_home_consult_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeConsultBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups fixes which id is reported: iv_consult_header, ll_consult_online,
      // ll_consult_phone, tv_consult_name, tv_subtitle, tv_title_name.
      id = R.id.iv_consult_header;
      ImageView ivConsultHeader = rootView.findViewById(id);
      if (ivConsultHeader == null) {
        break missingId;
      }

      id = R.id.ll_consult_online;
      LinearLayout llConsultOnline = rootView.findViewById(id);
      if (llConsultOnline == null) {
        break missingId;
      }

      id = R.id.ll_consult_phone;
      LinearLayout llConsultPhone = rootView.findViewById(id);
      if (llConsultPhone == null) {
        break missingId;
      }

      id = R.id.tv_consult_name;
      TextView tvConsultName = rootView.findViewById(id);
      if (tvConsultName == null) {
        break missingId;
      }

      // tv_subtitle comes from com.alvatia.client.R, while the other five ids come from
      // com.telnoren.lite.R.
      id = com.alvatia.client.R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Reached only when all six children are found; a root of any other type then throws
      // ClassCastException here.
      return new ItemHomeConsultBannerBinding((RelativeLayout) rootView, ivConsultHeader,
          llConsultOnline, llConsultPhone, tvConsultName, tvSubtitle, tvTitleName);
    }
    // If the first four are found but tv_subtitle is not, id holds the tv_subtitle value, so the
    // resource name in the message comes from that module's R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
