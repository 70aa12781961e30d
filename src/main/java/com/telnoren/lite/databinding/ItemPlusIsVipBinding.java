/*
 * Provides typed access to the item_plus_is_vip layout: a RelativeLayout root and three children
 * looked up by id. inflate builds the tree and hands it to bind, which checks the icon, casts the
 * root and then checks the two text views. Only full success reaches the private constructor, so
 * no field is ever null. llRoot is simply the root under a second name.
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

public final class ItemPlusIsVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView and getRoot, not a child container.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvPlusContent;

  @NonNull
  public final TextView tvPlusTime;

  /**
   * Private, so the views have already been found by bind and llRoot equals rootView.
   */
  private ItemPlusIsVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvPlusContent,
      @NonNull TextView tvPlusTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvPlusContent = tvPlusContent;
    this.tvPlusTime = tvPlusTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusIsVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusIsVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_plus_is_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusIsVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id comes from com.alvatia.client.R, while the two text views use this module's R.
      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast follows a successful ivIcon lookup, so a root of another type throws
      // ClassCastException here before the text views are searched.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tvPlusContent;
      TextView tvPlusContent = rootView.findViewById(id);
      if (tvPlusContent == null) {
        break missingId;
      }

      id = R.id.tvPlusTime;
      TextView tvPlusTime = rootView.findViewById(id);
      if (tvPlusTime == null) {
        break missingId;
      }

      // The repeated cast cannot fail, because the same cast already succeeded above.
      return new ItemPlusIsVipBinding((RelativeLayout) rootView, ivIcon, llRoot, tvPlusContent,
          tvPlusTime);
    }
    // id holds the value from the lookup that returned null. For example, a missing tvPlusTime is
    // reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
