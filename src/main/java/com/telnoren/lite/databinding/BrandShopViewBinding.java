/*
 * Binds the brand shop layout. Under a FrameLayout root it holds an empty-state container, an
 * image, a RecyclerView inside its own LinearLayout, and a SmartRefreshLayout. inflate only
 * produces the view tree and hands it to bind, which resolves all five children in field order.
 * Callers then show content or the empty state through these fields instead of calling
 * findViewById again.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class BrandShopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView goHeadImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private BrandShopViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull ImageView goHeadImg, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout recyclerViewLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goHeadImg = goHeadImg;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandShopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from its layout
    // attributes, and the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandShopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own FrameLayout root, which the cast in
    // bind expects. When attachToParent is set, the view is added afterwards.
    View root = inflater.inflate(R.layout.brand_shop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandShopViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and carries the id of the failing lookup to
    // the throw below. Only the first missing child is reported, even if several are absent.
    missingId: {
      id = com.alvatia.client.R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.go_head_img;
      ImageView goHeadImg = (ImageView) rootView.findViewById(id);
      if (goHeadImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from com.telnoren.lite.R. findViewById matches only the
      // int value, so it must equal the id the layout gave the view.
      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = (LinearLayout) rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new BrandShopViewBinding((FrameLayout) rootView, emptyView, goHeadImg, recyclerView,
          recyclerViewLayout, smartRefreshLayout);
    }
    // getResourceName returns the package-qualified name, such as package:id/entry, so the message
    // names the view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
