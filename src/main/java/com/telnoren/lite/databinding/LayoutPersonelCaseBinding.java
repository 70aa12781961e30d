/*
 * Binds a layout whose root is a LinearLayout, holding case content, an empty-state frame, two
 * text views and an included "more" button. The inflate overloads create the layout, optionally
 * attach it to a parent, and then pass it to bind. bind checks each required ID in order and wraps
 * the included button in its own binding. The first missing view raises an exception that names
 * its ID.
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

public final class LayoutPersonelCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout layoutCaseMain;

  @NonNull
  public final FrameLayout layoutEmpty;

  /**
   * The field holds a nested binding, not a View. The included layout's views are reached through
   * this object.
   */
  @NonNull
  public final ItemMoreLayoutBinding mBtnMore;

  @NonNull
  public final TextView mTvEmpty;

  @NonNull
  public final TextView mTvPj;

  private LayoutPersonelCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout layoutCaseMain,
      @NonNull FrameLayout layoutEmpty, @NonNull ItemMoreLayoutBinding mBtnMore,
      @NonNull TextView mTvEmpty, @NonNull TextView mTvPj) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.layoutCaseMain = layoutCaseMain;
    this.layoutEmpty = layoutEmpty;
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
  public static LayoutPersonelCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view. The addView call below then attaches it only when asked.
    View root = inflater.inflate(R.layout.layout_personel_case, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(com.alvatia.client.R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_case_main;
      LinearLayout layoutCaseMain = rootView.findViewById(com.alvatia.client.R.id.layout_case_main);
      if (layoutCaseMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      FrameLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnMore;
      // The include's root is fetched as a plain View so the included layout's own binding can
      // interpret it.
      View mBtnMore = rootView.findViewById(com.alvatia.client.R.id.mBtnMore);
      if (mBtnMore == null) {
        break missingId;
      }
      // Any exception thrown by ItemMoreLayoutBinding.bind passes out of this bind unchanged.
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

      // rootView is cast to LinearLayout only after every lookup succeeds. A root of another class
      // throws ClassCastException here.
      return new LayoutPersonelCaseBinding((LinearLayout) rootView, contentLayout, layoutCaseMain,
          layoutEmpty, binding_mBtnMore, mTvEmpty, mTvPj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
