/*
 * Binds the search_result_item layout, a RelativeLayout root holding an ImageView and a TextView,
 * to two public final fields. inflate creates the tree and passes its root to bind. bind finds
 * both views in order and throws a NullPointerException with the first missing id's resource name.
 * Otherwise it returns a binding whose getRoot is that RelativeLayout.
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

public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance comes from bind with both views already found.
   */
  private SearchResultItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChoice,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoice = ivChoice;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching happens below so that bind receives the
    // item root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // iv_choice is resolved from this module's R and tv_content from com.alvatia.client.R. The
      // layout must use those same ids.
      id = R.id.iv_choice;
      ImageView ivChoice = rootView.findViewById(R.id.iv_choice);
      if (ivChoice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      // Checked after ivChoice, so when both views are missing the message names iv_choice.
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after both lookups, so a root of another type fails here with
      // ClassCastException.
      return new SearchResultItemBinding((RelativeLayout) rootView, ivChoice, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
