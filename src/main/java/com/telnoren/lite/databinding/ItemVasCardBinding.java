/*
 * Inflates the item_vas_card layout, or wraps an existing copy, and holds its CardView root and
 * six descendant views. The inflate overloads delegate to bind, which looks up each id in order
 * and stops at the first one it cannot find. In that case bind throws with that id's resource name
 * instead of returning a binding.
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

import com.telnoren.lite.R;

public final class ItemVasCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after confirming that all six views exist.
   */
  private ItemVasCardBinding(@NonNull CardView rootView, @NonNull ImageView imgLight,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull TextView tvBuy,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgLight = imgLight;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.tvBuy = tvBuy;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVasCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller owns where the returned root
    // ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVasCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the root receive the parent's LayoutParams
    // type without being added yet.
    View root = inflater.inflate(R.layout.item_vas_card, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVasCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Every failed lookup jumps past the return to the throw, leaving id set to the missing view's
    // id.
    missingId: {
      id = R.id.img_light;
      ImageView imgLight = rootView.findViewById(id);
      if (imgLight == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast comes only after every lookup has succeeded, so a root of the wrong type
      // fails here with ClassCastException rather than at the start.
      return new ItemVasCardBinding((CardView) rootView, imgLight, ivBg, ivIcon, tvBuy, tvTag,
          tvTitle);
    }
    // The message names only the first missing id; any views after it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
