/*
 * Binds the view_index_more_pop layout: a FrameLayout root with a plain View, a round linear
 * container and a RecyclerView. inflate hands the new root to bind, which checks each of the three
 * IDs in turn before building the instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndexMorePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast; bind accepts any view
   * type found under bg_lay.
   */
  @NonNull
  public final View bgLay;

  @NonNull
  public final QMUIRoundLinearLayout contentLay;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after confirming all three references are non-null.
   */
  private ViewIndexMorePopBinding(@NonNull FrameLayout rootView, @NonNull View bgLay,
      @NonNull QMUIRoundLinearLayout contentLay, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bgLay = bgLay;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndexMorePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is added by hand so that bind
   * gets the root, not the parent.
   */
  @NonNull
  public static ViewIndexMorePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_index_more_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndexMorePopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.bg_lay;
      View bgLay = rootView.findViewById(R.id.bg_lay);
      if (bgLay == null) {
        break missingId;
      }

      id = R.id.content_lay;
      QMUIRoundLinearLayout contentLay = rootView.findViewById(R.id.content_lay);
      if (contentLay == null) {
        break missingId;
      }

      // The list uses com.alvatia.client.R, unlike the two IDs above, which use this module's R.
      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewIndexMorePopBinding((FrameLayout) rootView, bgLay, contentLay, recyclerView);
    }
    // id still holds the last ID tried, so the message names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
