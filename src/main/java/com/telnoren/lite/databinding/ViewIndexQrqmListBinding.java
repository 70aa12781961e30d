/*
 * Binds the view_index_qrqm_list layout, a RelativeLayout root with a button, a text view, a
 * NestedScrollView and a RecyclerView. inflate creates the tree and calls bind, which resolves the
 * four IDs in order. bind stops with a NullPointerException at the first absent ID; otherwise it
 * builds an instance whose fields stay fixed to that tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewIndexQrqmListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton emptyBtn;

  @NonNull
  public final TextView emptyText;

  /**
   * Unlike the field of the same name in ViewIndexFindBinding, this emptyView is a
   * NestedScrollView. The generic result of findViewById is cast to this type, so a different view
   * class under empty_view throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewIndexQrqmListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton emptyBtn, @NonNull TextView emptyText,
      @NonNull NestedScrollView emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexQrqmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static ViewIndexQrqmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_qrqm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * empty_btn and empty_text use this module's R, empty_view uses com.alvatia.client.R, and
   * recycler_view uses com.taobao.weex.R. A layout that lacks any of them fails here at bind time
   * rather than later, when the field is used.
   */
  @NonNull
  public static ViewIndexQrqmListBinding bind(@NonNull View rootView) {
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
      NestedScrollView emptyView = rootView.findViewById(com.alvatia.client.R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(com.taobao.weex.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ViewIndexQrqmListBinding((RelativeLayout) rootView, emptyBtn, emptyText, emptyView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
