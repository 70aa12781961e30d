/*
 * Binds the activity_transfer_organization layout, whose root is a RelativeLayout, to eight typed
 * child-view fields. Both inflate overloads build the tree and pass its root to bind. bind finds
 * every child by id and constructs the object only if none is missing; otherwise it throws, naming
 * the first absent view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityTransferOrganizationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityTransferOrganizationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTransfer, @NonNull ClearEditText etSearch,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rlvMember, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTransfer = btnTransfer;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlvMember = rlvMember;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root's layout params are left to
    // whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the returned view is always this layout's root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_transfer_organization, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferOrganizationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a check fails and breaks out, id still holds that
    // view's id for the message below.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      Button btnTransfer = rootView.findViewById(R.id.btnTransfer);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(R.id.llSearch);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = rootView.findViewById(R.id.rlvMember);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; casting a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityTransferOrganizationBinding((RelativeLayout) rootView, btnCancel,
          btnTransfer, etSearch, ivSearch, llSearch, llTitle, rlvMember, topbar);
    }
    // getResourceName yields the package:type/entry form. For example, a missing topbar, the last
    // lookup, is reported only after the other seven were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
