/*
 * Binds the view_channel_list layout to typed references. The inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up seven required child views by
 * ID and wraps them, with the root, in a holder whose fields never change. If a child is missing,
 * bind throws instead of returning a partial object, so every public field is non-null once an
 * instance exists. Callers place the tree with getRoot and fill it through the public fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView;

public final class ViewChannelListBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it. A layout with another root type fails
   * with ClassCastException, but only after all seven children have been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomLoadMoreView bottomLoadMoreView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vMargin;

  private ViewChannelListBinding(@NonNull FrameLayout rootView,
      @NonNull BottomLoadMoreView bottomLoadMoreView, @NonNull TextView emptyText,
      @NonNull NestedScrollView emptyView, @NonNull LinearLayout llTitleStyle0,
      @NonNull LinearLayout llTitleStyle1, @NonNull RecyclerView recyclerView,
      @NonNull View vMargin) {
    this.rootView = rootView;
    this.bottomLoadMoreView = bottomLoadMoreView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.recyclerView = recyclerView;
    this.vMargin = vMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes are not turned into layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static ViewChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is set, because with true the inflater returns the
    // parent instead of the inflated root, and bind needs the root. A given parent still supplies
    // layout params. parent must be non-null whenever attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break reports the first missing view
    // in this order. For example, if empty_text is absent, the break leaves id at R.id.empty_text
    // and the bottomLoadMoreView already found is discarded.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bottomLoadMoreView;
      BottomLoadMoreView bottomLoadMoreView = rootView.findViewById(com.alvatia.client.R.id.bottomLoadMoreView);
      if (bottomLoadMoreView == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.empty_view;
      NestedScrollView emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_title_style0;
      LinearLayout llTitleStyle0 = rootView.findViewById(com.alvatia.client.R.id.ll_title_style0);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_title_style1;
      LinearLayout llTitleStyle1 = rootView.findViewById(com.alvatia.client.R.id.ll_title_style1);
      if (llTitleStyle1 == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_margin;
      View vMargin = rootView.findViewById(com.alvatia.client.R.id.v_margin);
      if (vMargin == null) {
        break missingId;
      }

      return new ViewChannelListBinding((FrameLayout) rootView, bottomLoadMoreView, emptyText,
          emptyView, llTitleStyle0, llTitleStyle1, recyclerView, vMargin);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
