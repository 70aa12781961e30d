/*
 * Binds the item_shop_live_next_level layout, rooted in a LinearLayout, to a ProgressBar and three
 * text views. Both inflate overloads lead to bind, which checks each child in turn. It builds the
 * binding only when all four exist, and otherwise throws with the first missing id's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemShopLiveNextLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id progress_bar. The cast in bind requires the view to be a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ItemShopLiveNextLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopLiveNextLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopLiveNextLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is left to the check below, so the
    // return is always the layout root.
    View root = inflater.inflate(R.layout.item_shop_live_next_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopLiveNextLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run progress_bar, tv_content, tv_hint, tv_title in that order. A view missing from
    // the middle, such as tv_hint, stops the search there and leaves id set to R.id.tv_hint.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopLiveNextLevelBinding((LinearLayout) rootView, progressBar, tvContent,
          tvHint, tvTitle);
    }
    // id here always names the lookup that broke out, since no other path reaches these lines.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
