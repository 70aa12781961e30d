/*
 * Binds the item_four_card layout, a CardView holding a rounded top image, a background image and
 * three text lines. inflate creates the tree and calls bind. bind looks up five children in a
 * fixed order and fails on the first missing one. It only casts the root to CardView when
 * constructing the binding, after every lookup has succeeded. Every id here comes from the app's
 * own R class.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;

public final class ItemFourCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The view registered under img_top must be a QMUIRadiusImageView2; findViewById's generic
   * return means any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final QMUIRadiusImageView2 imgTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ItemFourCardBinding(@NonNull CardView rootView,
      @NonNull QMUIRadiusImageView2 imgTop, @NonNull ImageView ivBg,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.ivBg = ivBg;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFourCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFourCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the CardView root; the addView below attaches it,
    // and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_four_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFourCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run as img_top, ivBg, tv_bottom_title, tv_center_title, tv_top_title, and the
      // first null skips all that follow.
      id = R.id.img_top;
      QMUIRadiusImageView2 imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The CardView cast runs only after all five children are found, so a wrong root type shows
      // up as ClassCastException at this point.
      return new ItemFourCardBinding((CardView) rootView, imgTop, ivBg, tvBottomTitle,
          tvCenterTitle, tvTopTitle);
    }
    // If img_top and ivBg are found but tv_bottom_title is not, id holds tv_bottom_title and
    // getResourceName puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
