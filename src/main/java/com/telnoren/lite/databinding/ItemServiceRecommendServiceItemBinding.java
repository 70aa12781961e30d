/*
 * Binds the item_service_recommend_service_item layout, with a RelativeLayout root, to two image
 * views and three text views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each child by id and builds the binding through the private constructor. If an id
 * yields no view, it throws a NullPointerException naming the first such id.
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

public final class ItemServiceRecommendServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFuhao;

  private ItemServiceRecommendServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivSort, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceFuhao) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivSort = ivSort;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFuhao = tvPriceFuhao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the item view itself. Attaching, when asked for,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_service_recommend_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecommendServiceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in field order. At the first null, control leaves the block with id set to
    // that child's id.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Read from com.alvatia.client.R; a mismatch with the layout's id makes this lookup fail.
      id = com.alvatia.client.R.id.iv_sort;
      ImageView ivSort = (ImageView) rootView.findViewById(id);
      if (ivSort == null) {
        break missingId;
      }

      // tv_name is resolved through yet another R class, different from both this module's R and
      // com.alvatia.client.R. Its value must likewise equal the id used in the layout, or the
      // lookup returns null.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_price also comes from com.alvatia.client.R, the same source as iv_sort above.
      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_fuhao;
      TextView tvPriceFuhao = (TextView) rootView.findViewById(id);
      if (tvPriceFuhao == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout. The five children are passed in the
      // order their fields are declared.
      return new ItemServiceRecommendServiceItemBinding((RelativeLayout) rootView, imageView, ivSort,
          tvName, tvPrice, tvPriceFuhao);
    }
    // Turns the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
