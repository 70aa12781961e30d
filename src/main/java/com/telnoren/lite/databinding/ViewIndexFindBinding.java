/*
 * Binds the view_index_find layout, whose FrameLayout root holds three empty_* views, two title
 * containers and a RecyclerView. inflate creates the tree and calls bind, which looks up the six
 * child views in order and passes them to the private constructor. A missing view aborts with a
 * NullPointerException naming its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewIndexFindBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton emptyBtn;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout llTitleStyle0;

  @NonNull
  public final LinearLayout llTitleStyle1;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexFindBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton emptyBtn,
      @NonNull TextView emptyText, @NonNull LinearLayout emptyView,
      @NonNull LinearLayout llTitleStyle0, @NonNull LinearLayout llTitleStyle1,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.llTitleStyle0 = llTitleStyle0;
    this.llTitleStyle1 = llTitleStyle1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated unattached so that bind
   * always receives the layout root itself.
   */
  @NonNull
  public static ViewIndexFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs come from three R classes: empty_btn and empty_text from this module's R, empty_view and
   * the title containers from com.alvatia.client.R, and recycler_view from com.taobao.weex.R. Each
   * must match an ID present in view_index_find, or bind throws.
   */
  @NonNull
  public static ViewIndexFindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty_btn;
      QMUIRoundButton emptyBtn = rootView.findViewById(R.id.empty_btn);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(R.id.empty_text);
      if (emptyText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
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

      // The root must be a FrameLayout; otherwise the cast throws ClassCastException after every
      // lookup has already passed.
      return new ViewIndexFindBinding((FrameLayout) rootView, emptyBtn, emptyText, emptyView,
          llTitleStyle0, llTitleStyle1, recyclerView);
    }
    // Reports the first failed lookup by resource name; for example, a missing empty_text stops
    // bind before empty_view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
