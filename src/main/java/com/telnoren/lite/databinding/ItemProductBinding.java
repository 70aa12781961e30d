/*
 * Binds item_product, whose root is an AngleLinearLayout, to an icon image and three text views.
 * inflate creates the tree and delegates to bind. bind resolves four ids, all from other packages'
 * R classes, and either returns the binding or throws with the name of the missing resource.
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

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final AngleLinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTitle;

  private ItemProductBinding(@NonNull AngleLinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvPurchase, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvPurchase = tvPurchase;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AngleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root; attaching to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent, the error reports the
      // earliest one in this list.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_purchase;
      TextView tvPurchase = (TextView) rootView.findViewById(id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not an AngleLinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemProductBinding((AngleLinearLayout) rootView, ivIcon, tvContent, tvPurchase,
          tvTitle);
    }
    // For example, if iv_icon and tv_content are found but tv_purchase is not, id is tv_purchase's
    // id and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
