/*
 * Binds layout_right_protect_view, a LinearLayout root holding two TextViews, a RecyclerView and a
 * SmartRefreshLayout, into a holder of final fields. The inflate overloads produce the view tree
 * and pass it to bind. bind resolves the four children by ID and either returns a complete binding
 * or throws, so a returned instance has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class LayoutRightProtectViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView protectReceivedView;

  @NonNull
  public final TextView protectSendView;

  @NonNull
  public final RecyclerView recyclerLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private LayoutRightProtectViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView protectReceivedView, @NonNull TextView protectSendView,
      @NonNull RecyclerView recyclerLayout, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.protectReceivedView = protectReceivedView;
    this.protectSendView = protectSendView;
    this.recyclerLayout = recyclerLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRightProtectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightProtectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by the inflater, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_right_protect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRightProtectViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.alvatia.client.R.id.protect_received_view;
      TextView protectReceivedView = rootView.findViewById(id);
      if (protectReceivedView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.protect_send_view;
      TextView protectSendView = rootView.findViewById(id);
      if (protectSendView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_layout;
      RecyclerView recyclerLayout = rootView.findViewById(id);
      if (recyclerLayout == null) {
        break missingId;
      }

      // In layout_refund_view the refresh layout is the root, but here it is a child found by ID,
      // and the root is a LinearLayout.
      id = com.alvatia.client.R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new LayoutRightProtectViewBinding((LinearLayout) rootView, protectReceivedView,
          protectSendView, recyclerLayout, swipeRefreshLayout);
    }
    // The reported ID is whichever fails first in the order received, send, recycler, refresh. A
    // later missing view stays unreported until every earlier one exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
