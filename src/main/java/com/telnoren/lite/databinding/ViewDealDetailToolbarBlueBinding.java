/*
 * Binds the view_deal_detail_toolbar_blue layout, which has a RelativeLayout root holding a left
 * image, a right search image and a title text. inflate builds the tree and hands its root to
 * bind, which looks up three ids from the com.alvatia.client R class in a fixed order. The first
 * id not found ends the search and is reported by name in a NullPointerException. Otherwise the
 * private constructor stores the views in final fields.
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

import com.telnoren.lite.R;

public final class ViewDealDetailToolbarBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSearchRight;

  @NonNull
  public final ImageView ivTopBarLeft;

  @NonNull
  public final TextView tvTopBarTitle;

  private ViewDealDetailToolbarBlueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSearchRight, @NonNull ImageView ivTopBarLeft,
      @NonNull TextView tvTopBarTitle) {
    // Stores references only; bind has already confirmed that all three views exist.
    this.rootView = rootView;
    this.imgSearchRight = imgSearchRight;
    this.ivTopBarLeft = ivTopBarLeft;
    this.tvTopBarTitle = tvTopBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, so the returned view stays the layout's own
    // root for bind's cast; attaching with true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_deal_detail_toolbar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDealDetailToolbarBlueBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.img_search_right;
      // The generic findViewById casts on assignment, so a view with this id that is not an
      // ImageView raises ClassCastException rather than the missing-view error.
      ImageView imgSearchRight = rootView.findViewById(id);
      if (imgSearchRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivTopBarLeft;
      ImageView ivTopBarLeft = rootView.findViewById(id);
      if (ivTopBarLeft == null) {
        break missingId;
      }

      // Checked last, so the error names tvTopBarTitle only when both image views were found.
      id = com.alvatia.client.R.id.tvTopBarTitle;
      TextView tvTopBarTitle = rootView.findViewById(id);
      if (tvTopBarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast needs rootView to be this layout's root, not some view that merely
      // contains it.
      return new ViewDealDetailToolbarBlueBinding((RelativeLayout) rootView, imgSearchRight,
          ivTopBarLeft, tvTopBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
