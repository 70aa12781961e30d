/*
 * Binds the item_screen_class_layout tree, whose FrameLayout root carries one title text view.
 * bind takes the root itself as itemView, so only the title needs a lookup, and it is the only
 * view that can make bind throw.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemScreenClassLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, exposed as a typed public field alongside getRoot.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView mTvTitle;

  private ItemScreenClassLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemView, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_class_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenClassLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not looked up, so no id is involved. A root that is not a FrameLayout
      // throws ClassCastException here, before any id check.
      FrameLayout itemView = (FrameLayout) rootView;

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ItemScreenClassLayoutBinding((FrameLayout) rootView, itemView, mTvTitle);
    }
    // Reachable only when mTvTitle is absent, so at this point id always holds the client module's
    // mTvTitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
