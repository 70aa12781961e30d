/*
 * Binds view_service_billboard_small: a LinearLayout root holding an indicator container, a title
 * and a ViewPager, all found by ids from com.alvatia.client.R. inflate creates the tree and passes
 * it to bind, which looks the three views up in order. bind then either builds the binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class ViewServiceBillboardSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind rejects any other class under mIndicator with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout mIndicator;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Typed as androidx.viewpager.widget.ViewPager, so the layout must use that class or a subclass
   * for mVpContent.
   */
  @NonNull
  public final ViewPager mVpContent;

  private ViewServiceBillboardSmallBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mIndicator, @NonNull TextView mTvTitle, @NonNull ViewPager mVpContent) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mTvTitle = mTvTitle;
    this.mVpContent = mVpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; any given parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_service_billboard_small, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBillboardSmallBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Stops at the first view not found; the remaining lookups are skipped.
    missingId: {
      id = com.alvatia.client.R.id.mIndicator;
      LinearLayout mIndicator = rootView.findViewById(com.alvatia.client.R.id.mIndicator);
      if (mIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVpContent;
      ViewPager mVpContent = rootView.findViewById(com.alvatia.client.R.id.mVpContent);
      if (mVpContent == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new ViewServiceBillboardSmallBinding((LinearLayout) rootView, mIndicator, mTvTitle,
          mVpContent);
    }
    // For example, a missing mVpContent leaves id as com.alvatia.client.R.id.mVpContent, which
    // names it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
