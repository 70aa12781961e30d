/*
 * Binds a LinearLayout-rooted layout with service content, an empty-state frame, two text views
 * and an included "more" button. The inflate overloads create the root, optionally attach it to a
 * parent, and call bind. bind checks each required ID in order and wraps the included button in
 * its own binding. The first missing view ends in a NullPointerException naming its ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Here layout_empty is typed FrameLayout, while other bindings in this package read the same ID
   * name as a LinearLayout. Only the assignment's cast checks the view against the type used here.
   */
  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutServiceMain;

  /**
   * The field holds the included layout's binding, so the button's inner views are reached through
   * it.
   */
  @NonNull
  public final ItemMoreLayoutBinding mBtnMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvPj;

  private LayoutPersonelServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout layoutEmpty,
      @NonNull LinearLayout layoutServiceMain, @NonNull ItemMoreLayoutBinding mBtnMore,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvPj) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutEmpty = layoutEmpty;
    this.layoutServiceMain = layoutServiceMain;
    this.mBtnMore = mBtnMore;
    this.mTvEmpty = mTvEmpty;
    this.mTvPj = mTvPj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached at inflation; addView attaches it only for a true flag and throws
    // if parent is null in that case.
    View root = inflater.inflate(R.layout.layout_personel_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(com.alvatia.client.R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_service_main;
      LinearLayout layoutServiceMain = rootView.findViewById(com.alvatia.client.R.id.layout_service_main);
      if (layoutServiceMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnMore;
      // The include's root is fetched as a plain View because the nested binding, not this class,
      // knows its type.
      View mBtnMore = rootView.findViewById(com.alvatia.client.R.id.mBtnMore);
      if (mBtnMore == null) {
        break missingId;
      }
      // Exceptions from ItemMoreLayoutBinding.bind propagate out of this bind unchanged. The
      // mTvEmpty and mTvPj lookups then never run.
      ItemMoreLayoutBinding binding_mBtnMore = ItemMoreLayoutBinding.bind(mBtnMore);

      id = com.alvatia.client.R.id.mTvEmpty;
      TextView mTvEmpty = rootView.findViewById(com.alvatia.client.R.id.mTvEmpty);
      if (mTvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvPj;
      TextView mTvPj = rootView.findViewById(com.alvatia.client.R.id.mTvPj);
      if (mTvPj == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups and the nested bind succeed.
      return new LayoutPersonelServiceBinding((LinearLayout) rootView, contentLayout, layoutEmpty,
          layoutServiceMain, binding_mBtnMore, mTvEmpty, mTvPj);
    }
    // The message names the resource recorded in id at the moment the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
