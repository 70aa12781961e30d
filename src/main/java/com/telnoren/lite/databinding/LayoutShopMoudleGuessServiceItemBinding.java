/*
 * Binds the views of layout_shop_moudle_guess_service_item, whose root is a LinearLayout, to ten
 * typed child views named in pairs with and without a trailing 1. The inflate overloads create the
 * layout and pass its root to bind. bind looks up each child by ID in turn. A single absent view
 * stops it with a NullPointerException that names that ID, so any binding it does return holds all
 * ten views.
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

/**
 * Every field is final and filled only by bind, so a binding always refers to the views of one
 * inflated layout.
 */
public final class LayoutShopMoudleGuessServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView countTextView1;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView descTextView1;

  @NonNull
  public final ImageView previewImageView;

  @NonNull
  public final ImageView previewImageView1;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView priceTextView1;

  /**
   * A child found by ID, separate from the private rootView, which is the layout's top-level view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final LinearLayout rootLay1;

  private LayoutShopMoudleGuessServiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countTextView, @NonNull TextView countTextView1,
      @NonNull TextView descTextView, @NonNull TextView descTextView1,
      @NonNull ImageView previewImageView, @NonNull ImageView previewImageView1,
      @NonNull TextView priceTextView, @NonNull TextView priceTextView1,
      @NonNull LinearLayout rootLay, @NonNull LinearLayout rootLay1) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.countTextView1 = countTextView1;
    this.descTextView = descTextView;
    this.descTextView1 = descTextView1;
    this.previewImageView = previewImageView;
    this.previewImageView1 = previewImageView1;
    this.priceTextView = priceTextView;
    this.priceTextView1 = priceTextView1;
    this.rootLay = rootLay;
    this.rootLay1 = rootLay1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the inflater returns the layout root itself; if it
    // attached, it would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_shop_moudle_guess_service_item, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMoudleGuessServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and only the first missing view is
      // reported.
      id = R.id.count_text_view;
      TextView countTextView = rootView.findViewById(R.id.count_text_view);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.count_text_view1;
      TextView countTextView1 = rootView.findViewById(R.id.count_text_view1);
      if (countTextView1 == null) {
        break missingId;
      }

      id = R.id.desc_text_view;
      TextView descTextView = rootView.findViewById(R.id.desc_text_view);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.desc_text_view1;
      TextView descTextView1 = rootView.findViewById(R.id.desc_text_view1);
      if (descTextView1 == null) {
        break missingId;
      }

      id = R.id.preview_image_view;
      ImageView previewImageView = rootView.findViewById(R.id.preview_image_view);
      if (previewImageView == null) {
        break missingId;
      }

      id = R.id.preview_image_view1;
      ImageView previewImageView1 = rootView.findViewById(R.id.preview_image_view1);
      if (previewImageView1 == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = rootView.findViewById(R.id.price_text_view);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view1;
      TextView priceTextView1 = rootView.findViewById(R.id.price_text_view1);
      if (priceTextView1 == null) {
        break missingId;
      }

      // Unlike the IDs around it, this one is taken from another package's R class, while
      // root_lay1 below uses the app's own R; each must match the ID that the layout assigns.
      id = com.alvatia.client.R.id.root_lay;
      LinearLayout rootLay = rootView.findViewById(com.alvatia.client.R.id.root_lay);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.root_lay1;
      LinearLayout rootLay1 = rootView.findViewById(R.id.root_lay1);
      if (rootLay1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new LayoutShopMoudleGuessServiceItemBinding((LinearLayout) rootView, countTextView,
          countTextView1, descTextView, descTextView1, previewImageView, previewImageView1,
          priceTextView, priceTextView1, rootLay, rootLay1);
    }
    // Example: if every view up to price_text_view is found but price_text_view1 is not, id holds
    // price_text_view1's ID and the message ends with a name of the form
    // package:id/price_text_view1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
