/*
 * Binds the item_four_category_img layout, a FrameLayout with one image and one label. The inflate
 * overloads build the tree and pass it to bind. bind finds both children, throwing for the first
 * id it cannot find, and then casts the root when constructing the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemFourCategoryImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final TextView tvLeft;

  private ItemFourCategoryImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgLeft,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourCategoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourCategoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked, so a null parent is
    // valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_four_category_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourCategoryImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // img_left is checked first; if it is absent, tv_left is never searched and only img_left is
      // named in the error.
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // tv_left is resolved from com.alvatia.client.R, not com.telnoren.lite.R. The layout must carry
      // that id.
      id = com.alvatia.client.R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so missing children are reported before a
      // wrong root type.
      return new ItemFourCategoryImgBinding((FrameLayout) rootView, imgLeft, tvLeft);
    }
    // The message uses the resource name rather than the raw integer, and getResourceName requires
    // id to be a real resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
