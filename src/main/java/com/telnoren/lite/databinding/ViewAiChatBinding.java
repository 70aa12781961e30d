/*
 * Binds the view_ai_chat layout, a FrameLayout root with fourteen required children (three
 * ImageViews, three LinearLayouts, a ScrollView and seven TextViews), to public final fields.
 * inflate builds the tree and passes the root to bind, which resolves the ids one by one in field
 * order. The first null lookup stops the search and becomes a NullPointerException naming that
 * resource id, so any binding returned has all fourteen views set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Fields are assigned once in the constructor; the class keeps no other state and changes none of
 * the views itself.
 */
public final class ViewAiChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnEnsure;

  @NonNull
  public final TextView tvBtnRetry;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartMsg;

  /**
   * Private, so instances come only from bind; several parameters share a type, so argument order
   * there decides which view lands in which field.
   */
  private ViewAiChatBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHeader, @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llResult, @NonNull LinearLayout llSelect,
      @NonNull ScrollView scrollview, @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnEnsure,
      @NonNull TextView tvBtnRetry, @NonNull TextView tvClose, @NonNull TextView tvResult,
      @NonNull TextView tvStart, @NonNull TextView tvStartMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.llResult = llResult;
    this.llSelect = llSelect;
    this.scrollview = scrollview;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnEnsure = tvBtnEnsure;
    this.tvBtnRetry = tvBtnRetry;
    this.tvClose = tvClose;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
    this.tvStartMsg = tvStartMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params, and the optional attach follows.
    View root = inflater.inflate(R.layout.view_ai_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order; when several views are missing, only the first one here is
      // reported.
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // iv_header resolves through this package's R and the rest through com.alvatia.client.R.
      // Each must equal the layout's id.
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_loading;
      ImageView ivLoading = (ImageView) rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_result;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scrollview;
      // The cast requires an android.widget.ScrollView under this id; any other scrolling
      // container fails with ClassCastException instead of the missing-view message.
      ScrollView scrollview = (ScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_btn_cancel;
      TextView tvBtnCancel = (TextView) rootView.findViewById(id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_btn_ensure;
      TextView tvBtnEnsure = (TextView) rootView.findViewById(id);
      if (tvBtnEnsure == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_btn_retry;
      TextView tvBtnRetry = (TextView) rootView.findViewById(id);
      if (tvBtnRetry == null) {
        break missingId;
      }

      // tv_close and iv_close are separate ids, so both a TextView and an ImageView must be
      // present.
      id = com.alvatia.client.R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_start_msg;
      TextView tvStartMsg = (TextView) rootView.findViewById(id);
      if (tvStartMsg == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new ViewAiChatBinding((FrameLayout) rootView, ivClose, ivHeader, ivLoading, llLoading,
          llResult, llSelect, scrollview, tvBtnCancel, tvBtnEnsure, tvBtnRetry, tvClose, tvResult,
          tvStart, tvStartMsg);
    }
    // For example, with every view present except tv_btn_retry, the first nine lookups pass, the
    // break leaves id at tv_btn_retry's value, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
