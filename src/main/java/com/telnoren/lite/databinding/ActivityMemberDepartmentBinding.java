/*
 * Binds the activity_member_department layout to typed view fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each required view by id and stops at the first one it cannot find. Only bind calls the private
 * constructor, so a returned instance holds non-null references to the root and all ten child
 * views. A missing view raises a NullPointerException naming the resource entry of its id.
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

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;
import com.alvatia.widget.ClearEditText;

public final class ActivityMemberDepartmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. The cast in bind requires this root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlvDepartment;

  @NonNull
  public final RecyclerView rlvSearchResult;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * Stores the views exactly as bind found them and performs no checks of its own. The non-null
   * arguments rely entirely on the lookups in bind.
   */
  private ActivityMemberDepartmentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivSearch, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchResult,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rlvDepartment,
      @NonNull RecyclerView rlvSearchResult, @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llEmpty = llEmpty;
    this.llSearch = llSearch;
    this.llSearchResult = llSearchResult;
    this.llTitle = llTitle;
    this.rlvDepartment = rlvDepartment;
    this.rlvSearchResult = rlvSearchResult;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a container
   * itself.
   */
  @NonNull
  public static ActivityMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params for the root without adding
    // it. With true, the inflater would return the parent instead of the layout's root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_member_department, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block gives every failure a single exit. A break skips the return and falls
    // through to the throw, with id still holding the lookup that failed. For example, if btnSave
    // is found but et_search is not, id equals com.alvatia.client.R.id.et_search when the block
    // exits, and the remaining lookups never run.
    missingId: {
      id = com.alvatia.client.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id resolves through com.telnoren.lite.R and the rest through com.alvatia.client.R; either
      // way the view must exist in this inflated tree.
      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSearchResult;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvDepartment;
      RecyclerView rlvDepartment = rootView.findViewById(id);
      if (rlvDepartment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvSearchResult;
      RecyclerView rlvSearchResult = rootView.findViewById(id);
      if (rlvSearchResult == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityMemberDepartmentBinding((RelativeLayout) rootView, btnSave, etSearch,
          ivSearch, llEmpty, llSearch, llSearchResult, llTitle, rlvDepartment, rlvSearchResult,
          topbar);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry form, so the
    // message names the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
