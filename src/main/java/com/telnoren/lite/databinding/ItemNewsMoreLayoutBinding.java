/*
 * Binds the item_news_more_layout layout, which is a FrameLayout root holding one required
 * TextView whose id comes from com.alvatia.client's R class. inflate builds the tree and passes it
 * to bind, which either returns the binding or throws a NullPointerException naming the missing
 * id.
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

public final class ItemNewsMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the only child reference held. bind guarantees it is non-null, because it throws
   * before construction if the lookup fails.
   */
  @NonNull
  public final TextView mTvMore;

  private ItemNewsMoreLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView mTvMore) {
    this.rootView = rootView;
    this.mTvMore = mTvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from this module's R class, while the child id that bind looks up
    // comes from another module's R class.
    View root = inflater.inflate(R.layout.item_news_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so mTvMore can be nested at any depth
      // inside the FrameLayout.
      TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
      if (mTvMore == null) {
        id = com.alvatia.client.R.id.mTvMore;
        break missingId;
      }

      // The root is cast only after the child has been found. A root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new ItemNewsMoreLayoutBinding((FrameLayout) rootView, mTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
