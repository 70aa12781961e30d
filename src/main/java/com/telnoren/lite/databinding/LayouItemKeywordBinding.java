/*
 * Binds the layou_item_keyword layout and exposes its root together with three child views: a
 * divider, an icon and a word text. inflate builds the tree and passes it to bind, which looks up
 * each child by id and returns a binding only when all three are present; otherwise it throws a
 * NullPointerException that names the missing id.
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

public final class LayouItemKeywordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWord;

  /**
   * Called only from bind, so dividerLine, ivIcon and tvWord are never null on a constructed
   * instance.
   */
  private LayouItemKeywordBinding(@NonNull RelativeLayout rootView, @NonNull View dividerLine,
      @NonNull ImageView ivIcon, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.ivIcon = ivIcon;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayouItemKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayouItemKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layou_item_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayouItemKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_line;
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // Unlike the other two ids, this one comes from com.alvatia.client.R. Only the integer
      // value is matched.
      id = com.alvatia.client.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other class throws ClassCastException here, after
      // all the lookups have succeeded.
      return new LayouItemKeywordBinding((RelativeLayout) rootView, dividerLine, ivIcon, tvWord);
    }
    // id still holds the value of the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
