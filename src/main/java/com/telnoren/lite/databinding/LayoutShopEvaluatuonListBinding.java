/*
 * Wraps a list layout that has a LinearLayout root holding a MyRecyclerView, an empty-state
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which looks up the
 * three children in order and throws a NullPointerException naming the first one missing. On
 * success the private constructor stores them together with the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MyRecyclerView;

public final class LayoutShopEvaluatuonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final MyRecyclerView orderListView;

  @NonNull
  public final TextView tvEmpty;

  private LayoutShopEvaluatuonListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull MyRecyclerView orderListView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.orderListView = orderListView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes the layout params, and it is added by hand only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_evaluatuon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEvaluatuonListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids here come from two other modules' R classes, not this app's, and each must match the
      // id the layout assigns, or the lookup returns null.
      id = com.alvatia.client.R.id.empty_view;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.order_list_view;
      MyRecyclerView orderListView = rootView.findViewById(id);
      if (orderListView == null) {
        break missingId;
      }

      // Taken from yet another package's R class; the layout must use that exact id.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found, so a root of
      // another class throws ClassCastException.
      return new LayoutShopEvaluatuonListBinding((LinearLayout) rootView, emptyView, orderListView,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
