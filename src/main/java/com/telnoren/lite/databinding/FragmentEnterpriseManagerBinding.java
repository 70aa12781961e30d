/*
 * Binds the fragment_enterprise_manager layout. The inflate methods inflate it and hand the root
 * to bind, which looks up eight child views by id and casts each to its widget type, including
 * QMUI round widgets and a SmartRefreshLayout. The binding is built only when all are found. The
 * first missing id ends the lookup with a NullPointerException naming it.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEnterpriseManagerBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, reached only from bind once every view is found.
   */
  private FragmentEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull LinearLayout llBinding,
      @NonNull LinearLayout llSort, @NonNull TextView mTvTitle,
      @NonNull TextView newUserDownloadLeftView, @NonNull QMUIRoundButton qrbOpen,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNotification = layoutNotification;
    this.llBinding = llBinding;
    this.llSort = llSort;
    this.mTvTitle = mTvTitle;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.qrbOpen = qrbOpen;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; nothing is attached and the root gets no parent layout params.
   */
  @NonNull
  public static FragmentEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the layout root; attaching happens below
    // instead.
    View root = inflater.inflate(R.layout.fragment_enterprise_manager, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseManagerBinding bind(@NonNull View rootView) {
    // Set before every lookup so that after a break it identifies the missing view.
    int id;
    // Each null result breaks to the error path below. For example, with qrb_open absent, the five
    // preceding views are found and id holds qrb_open's id, so the message names it; recyclerView
    // and refresh_layout are never looked for.
    missingId: {
      id = com.alvatia.client.R.id.layout_notification;
      // The cast throws ClassCastException if the view with this id is not a
      // QMUIRoundLinearLayout. All ids here come from com.alvatia.client.R and must match the
      // layout file.
      QMUIRoundLinearLayout layoutNotification = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_binding;
      LinearLayout llBinding = (LinearLayout) rootView.findViewById(id);
      if (llBinding == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_sort;
      LinearLayout llSort = (LinearLayout) rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = (TextView) rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = (TextView) rootView.findViewById(id);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_open;
      // Like the other casts, this throws ClassCastException if the view under qrb_open is not a
      // QMUIRoundButton.
      QMUIRoundButton qrbOpen = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor; several parameters share LinearLayout or
      // TextView types, so a swap would compile.
      return new FragmentEnterpriseManagerBinding((LinearLayout) rootView, layoutNotification,
          llBinding, llSort, mTvTitle, newUserDownloadLeftView, qrbOpen, recyclerView,
          refreshLayout);
    }
    // getResourceName renders the id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
