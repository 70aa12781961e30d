/*
 * Binds the item_provider_honer layout, whose LinearLayout root holds a RoundCornerImageView and a
 * TextView. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * image first and the text second, and throws a NullPointerException naming the first id it cannot
 * find.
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

import com.telnoren.lite.R;
import com.alvatia.widget.RoundCornerImageView;

public final class ItemProviderHonerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivPicture;

  @NonNull
  public final TextView tvAptName;

  private ItemProviderHonerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivPicture, @NonNull TextView tvAptName) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvAptName = tvAptName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderHonerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderHonerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_honer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderHonerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image's id comes from another module's R class and the text's from this module's; each
      // constant must match the id the layout uses.
      id = com.alvatia.client.R.id.ivPicture;
      RoundCornerImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvAptName;
      TextView tvAptName = rootView.findViewById(id);
      if (tvAptName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemProviderHonerBinding((LinearLayout) rootView, ivPicture, tvAptName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
