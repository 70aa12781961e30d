/*
 * Binds the fragment_home layout, whose root is a RelativeLayout, to nine required child views
 * held as public final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes reach the private constructor
 * only after every lookup succeeds, so no field is ever null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivMidBg;

  @NonNull
  public final ImageView ivOperation;

  @NonNull
  public final ImageView ivOperationDelete;

  @NonNull
  public final View ivTopBg;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutList;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RelativeLayout rlOperation;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivMidBg,
      @NonNull ImageView ivOperation, @NonNull ImageView ivOperationDelete, @NonNull View ivTopBg,
      @NonNull LinearLayout layoutAd, @NonNull LinearLayout layoutList,
      @NonNull AppBarLayout mAppBarLayout, @NonNull RelativeLayout rlOperation) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivMidBg = ivMidBg;
    this.ivOperation = ivOperation;
    this.ivOperationDelete = ivOperationDelete;
    this.ivTopBg = ivTopBg;
    this.layoutAd = layoutAd;
    this.layoutList = layoutList;
    this.mAppBarLayout = mAppBarLayout;
    this.rlOperation = rlOperation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout root that bind expects;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to that view's ID;
    // later views are not searched. findViewById also matches rootView itself, and its generic
    // result is cast to the declared type, so a view of the wrong class fails with
    // ClassCastException, not through this path.
    missingId: {
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.iv_mid_bg;
      ImageView ivMidBg = rootView.findViewById(id);
      if (ivMidBg == null) {
        break missingId;
      }

      id = R.id.iv_operation;
      ImageView ivOperation = rootView.findViewById(id);
      if (ivOperation == null) {
        break missingId;
      }

      id = R.id.iv_operation_delete;
      ImageView ivOperationDelete = rootView.findViewById(id);
      if (ivOperationDelete == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_top_bg;
      View ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_ad;
      LinearLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layout_list;
      LinearLayout layoutList = rootView.findViewById(id);
      if (layoutList == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.rl_operation;
      RelativeLayout rlOperation = rootView.findViewById(id);
      if (rlOperation == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, coordinatorLayout, ivMidBg,
          ivOperation, ivOperationDelete, ivTopBg, layoutAd, layoutList, mAppBarLayout,
          rlOperation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
