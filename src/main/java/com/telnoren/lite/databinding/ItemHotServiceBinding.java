/*
 * Binds the item_hot_service layout, a QMUIRoundLinearLayout with a title, a "more" label and a
 * RecyclerView of services. inflate builds the tree and calls bind. bind checks three ids, each
 * taken from a different R class, and throws for the first missing one. Otherwise it casts the
 * root and constructs the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemHotServiceBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  /**
   * The RecyclerView is only exposed here; its adapter and layout manager must be set by whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  private ItemHotServiceBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView rvService, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvService = rvService;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params for the root; attaching happens through addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rv_service is checked first, so its absence is reported even if tv_more or tv_title are
      // also missing.
      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The same tv_title id is typed as TextView here and as AppCompatTextView in the
      // recommend-tab bindings; both types compile because AppCompatTextView extends TextView.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHotServiceBinding((QMUIRoundLinearLayout) rootView, rvService, tvMore,
          tvTitle);
    }
    // If rv_service and tv_more are found but tv_title is not, the message names tv_title's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
