/*
 * Wraps the activity_demand_search layout in typed references. The root is a ConstraintLayout, and
 * it holds a clearable search field, a constraint Group, a header RelativeLayout, an empty-state
 * image, two TextViews, a RecyclerView inside a SmartRefreshLayout, and a cancel TextView. inflate
 * creates the tree and forwards it to bind. bind resolves all nine ids in a fixed order and either
 * builds the binding or throws a NullPointerException that names the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class ActivityDemandSearchBinding implements ViewBinding {
  /**
   * The view given to bind, stored as a ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  /**
   * A ConstraintLayout Group is a helper view found by id like any other, so a missing Group entry
   * fails binding just as a missing widget would.
   */
  @NonNull
  public final Group groupEmpry;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView ivTipsOne;

  @NonNull
  public final TextView ivTipsTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityDemandSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull Group groupEmpry,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivEmpty, @NonNull TextView ivTipsOne,
      @NonNull TextView ivTipsTwo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.groupEmpry = groupEmpry;
    this.headLayout = headLayout;
    this.ivEmpty = ivEmpty;
    this.ivTipsOne = ivTipsOne;
    this.ivTipsTwo = ivTipsTwo;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps no container LayoutParams and must be added or set as
   * content by the caller.
   */
  @NonNull
  public static ActivityDemandSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than parent; parent,
    // when given, still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_demand_search, parent, false);
    // Setting attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each findViewById, so a break carries out the id of the view that was
    // not found. Example: with et_search, group_empry and head_layout present but iv_empty absent,
    // the fourth check breaks and the error names iv_empty.
    missingId: {
      id = com.alvatia.client.R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(com.alvatia.client.R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.group_empry;
      Group groupEmpry = rootView.findViewById(com.alvatia.client.R.id.group_empry);
      if (groupEmpry == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(com.alvatia.client.R.id.head_layout);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_tipsOne;
      TextView ivTipsOne = rootView.findViewById(R.id.iv_tipsOne);
      if (ivTipsOne == null) {
        break missingId;
      }

      id = R.id.iv_tipsTwo;
      TextView ivTipsTwo = rootView.findViewById(R.id.iv_tipsTwo);
      if (ivTipsTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(com.taobao.weex.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // Only reachable after all nine checks pass; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityDemandSearchBinding((ConstraintLayout) rootView, etSearch, groupEmpry,
          headLayout, ivEmpty, ivTipsOne, ivTipsTwo, recyclerView, smartRefreshLayout, tvCancel);
    }
    // Resolves the numeric id to a package:type/entry name for the message; if the id has no
    // resource name, Resources.NotFoundException is thrown here instead of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
