/*
 * Binds the send_orders_data_empty layout, whose root is a NestedScrollView, to nine public final
 * fields. These are an icon, three text views, a container, two RecyclerViews and two
 * SmartRefreshLayouts. inflate builds the tree and passes its root to bind. bind looks up every
 * view in field order and calls the private constructor only when all nine are found. A missing
 * view ends the lookups early and is reported as a NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class SendOrdersDataEmptyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as NestedScrollView. bind casts the given root to
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivStopIcon;

  @NonNull
  public final LinearLayout ordersNoLoginContainer;

  /**
   * recyclerView and recyclerViewContainerOrder are separate lookups by distinct ids. findViewById
   * returns the first view in the tree with each id, so each field holds whichever view matches
   * first.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContainerOrder;

  /**
   * smartRefreshLayout and taskSmartRefreshLayout are both SmartRefreshLayout. Their order in bind
   * decides which one is reported when both are missing.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SmartRefreshLayout taskSmartRefreshLayout;

  @NonNull
  public final TextView tvStopContent;

  @NonNull
  public final TextView tvStopSubtitle;

  @NonNull
  public final TextView tvStopTitle;

  /**
   * Private and reached only from bind, after every lookup has returned non-null, so none of the
   * nine fields can be null.
   */
  private SendOrdersDataEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivStopIcon, @NonNull LinearLayout ordersNoLoginContainer,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewContainerOrder,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SmartRefreshLayout taskSmartRefreshLayout, @NonNull TextView tvStopContent,
      @NonNull TextView tvStopSubtitle, @NonNull TextView tvStopTitle) {
    this.rootView = rootView;
    this.ivStopIcon = ivStopIcon;
    this.ordersNoLoginContainer = ordersNoLoginContainer;
    this.recyclerView = recyclerView;
    this.recyclerViewContainerOrder = recyclerViewContainerOrder;
    this.smartRefreshLayout = smartRefreshLayout;
    this.taskSmartRefreshLayout = taskSmartRefreshLayout;
    this.tvStopContent = tvStopContent;
    this.tvStopSubtitle = tvStopSubtitle;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOrdersDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created without parent-based LayoutParams
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its LayoutParams, while attachment is done below so bind receives
    // the NestedScrollView root and not the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.send_orders_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOrdersDataEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // ivStopIcon is looked up first. For example, if ivStopIcon and tvStopTitle are both absent,
      // the message names ivStopIcon and tvStopTitle is never searched.
      id = com.alvatia.client.R.id.ivStopIcon;
      ImageView ivStopIcon = rootView.findViewById(com.alvatia.client.R.id.ivStopIcon);
      if (ivStopIcon == null) {
        break missingId;
      }

      // Only this id comes from this module's R. Every other id comes from com.alvatia.client.R.
      id = R.id.orders_no_login_container;
      LinearLayout ordersNoLoginContainer = rootView.findViewById(R.id.orders_no_login_container);
      if (ordersNoLoginContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewContainerOrder;
      RecyclerView recyclerViewContainerOrder = rootView.findViewById(com.alvatia.client.R.id.recyclerViewContainerOrder);
      if (recyclerViewContainerOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.taskSmartRefreshLayout;
      SmartRefreshLayout taskSmartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.taskSmartRefreshLayout);
      if (taskSmartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvStopContent;
      TextView tvStopContent = rootView.findViewById(com.alvatia.client.R.id.tvStopContent);
      if (tvStopContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvStopSubtitle;
      TextView tvStopSubtitle = rootView.findViewById(com.alvatia.client.R.id.tvStopSubtitle);
      if (tvStopSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvStopTitle;
      TextView tvStopTitle = rootView.findViewById(com.alvatia.client.R.id.tvStopTitle);
      if (tvStopTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast happens after all nine lookups. A root of another type passes
      // them and then fails here with ClassCastException instead of the missing-view error.
      return new SendOrdersDataEmptyBinding((NestedScrollView) rootView, ivStopIcon,
          ordersNoLoginContainer, recyclerView, recyclerViewContainerOrder, smartRefreshLayout,
          taskSmartRefreshLayout, tvStopContent, tvStopSubtitle, tvStopTitle);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the id
    // that failed, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
