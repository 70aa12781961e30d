/*
 * Holds the views of the dynamic message list layout, whose root is a FrameLayout, behind typed
 * final fields. inflate builds the tree from the layout resource and forwards its root to bind.
 * bind looks up seven views, among them an empty-state container with its text, a list, its
 * wrapping layout, a refresh layout and a top bar. If any view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityDynamicMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView goHeadImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout recyclerViewLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvEmpty;

  private ActivityDynamicMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView goHeadImg,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout recyclerViewLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull QMUITopBar topbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.goHeadImg = goHeadImg;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, for callers that set the returned root
    // as content themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from this module's R, while most ids below come from other R
    // classes. A lookup succeeds only when the inflated view carries the same int id.
    View root = inflater.inflate(R.layout.activity_dynamic_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicMessageListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order rather than layout order, so when several views are absent only
    // the first in this order is reported.
    missingId: {
      id = com.alvatia.client.R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.go_head_img;
      ImageView goHeadImg = rootView.findViewById(id);
      if (goHeadImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The only id here taken from this module's own R class.
      id = R.id.recyclerViewLayout;
      LinearLayout recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // This id comes from com.domob.sdk.ads.R, so the text view must carry exactly that int id
      // for the lookup to succeed.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. The cast fails with
      // ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityDynamicMessageListBinding((FrameLayout) rootView, emptyView, goHeadImg,
          recyclerView, recyclerViewLayout, smartRefreshLayout, topbar, tvEmpty);
    }
    // id still holds the value that failed, so the message names the missing view rather than the
    // last one found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
