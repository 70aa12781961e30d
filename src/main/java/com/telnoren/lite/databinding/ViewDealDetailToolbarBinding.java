/*
 * Binds the view_deal_detail_toolbar layout, whose RelativeLayout root holds two image views, and
 * exposes them as final fields. inflate builds the tree and passes it to bind. bind looks up both
 * ids from the com.alvatia.client R class in order and throws, naming the first id it cannot find;
 * when both are found it returns a binding over that root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewDealDetailToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackBrandDetail;

  @NonNull
  public final ImageView btnSearchBrandDetail;

  private ViewDealDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackBrandDetail, @NonNull ImageView btnSearchBrandDetail) {
    this.rootView = rootView;
    this.btnBackBrandDetail = btnBackBrandDetail;
    this.btnSearchBrandDetail = btnSearchBrandDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must later add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind casts to
    // RelativeLayout; any attaching happens separately below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deal_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealDetailToolbarBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The back button is checked first, so if both views are missing the error names only
      // btn_back_brand_detail.
      id = com.alvatia.client.R.id.btn_back_brand_detail;
      ImageView btnBackBrandDetail = rootView.findViewById(id);
      if (btnBackBrandDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_search_brand_detail;
      ImageView btnSearchBrandDetail = rootView.findViewById(id);
      if (btnSearchBrandDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even though both lookups
      // succeeded.
      return new ViewDealDetailToolbarBinding((RelativeLayout) rootView, btnBackBrandDetail,
          btnSearchBrandDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
