/*
 * Binds the fragment_searchusers layout to typed fields. inflate creates the view tree and passes
 * it to bind, which resolves six children in order. bind either throws a NullPointerException
 * naming the first missing id or returns an instance holding all six. The outer RelativeLayout is
 * available through getRoot, and every field is final once bind returns.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentSearchusersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private FragmentSearchusersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivToTop, @NonNull NestedScrollView layoutEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchusersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchusersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params apply to the root. Attachment happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_searchusers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchusersBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found. The
    // remaining lookups are skipped, so only the first missing view is reported; for example, with
    // ivToTop missing, layout_empty and the later ids are never searched.
    missingId: {
      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(com.alvatia.client.R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.domob.sdk.ads.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentSearchusersBinding((RelativeLayout) rootView, ivEmpty, ivToTop,
          layoutEmpty, recyclerView, smartRefreshLayout, tvEmpty);
    }
    // The resource name is in full package:type/entry form, so the message identifies which child
    // of the layout was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
