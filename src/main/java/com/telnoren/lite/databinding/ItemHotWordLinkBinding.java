/*
 * Binds the item_hot_word_link layout, a LinearLayout with an icon and a keyword label. The
 * inflate overloads build the tree and pass it to bind. bind resolves both children, throws naming
 * the first missing id, and casts the root when constructing the binding.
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

public final class ItemHotWordLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvKeyword;

  private ItemHotWordLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotWordLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotWordLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; with attachToParent true the root is added below, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.item_hot_word_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotWordLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv_icon comes from another module's R class while tv_keyword comes from the app's own, so
      // the layout must hold both ids.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children are found.
      return new ItemHotWordLinkBinding((LinearLayout) rootView, ivIcon, tvKeyword);
    }
    // If iv_icon is absent, tv_keyword is never searched and the message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
