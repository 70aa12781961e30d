/*
 * Binds the pop_enterprise_manager layout, whose root is a LinearLayout, to typed fields for an
 * add row, a list, an apply-count area, a manager row and two image tags. The root is also exposed
 * as outSideLayout. inflate creates the tree and calls bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID that resolves to no view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;

public final class PopEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final QMUIRoundFrameLayout mTvApplyContent;

  @NonNull
  public final TextView mTvApplyCount;

  @NonNull
  public final LinearLayout managerLayout;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout outSideLayout;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final ImageView tag1;

  private PopEnterpriseManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull QMUIRoundFrameLayout mTvApplyContent, @NonNull TextView mTvApplyCount,
      @NonNull LinearLayout managerLayout, @NonNull LinearLayout outSideLayout,
      @NonNull ImageView tag, @NonNull ImageView tag1) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.mRecyclerView = mRecyclerView;
    this.mTvApplyContent = mTvApplyContent;
    this.mTvApplyCount = mTvApplyCount;
    this.managerLayout = managerLayout;
    this.outSideLayout = outSideLayout;
    this.tag = tag;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false. When attachToParent is true, the root is added with
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.pop_enterprise_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEnterpriseManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and any null breaks out with id left at the failing lookup. For
    // example, if addLayout and mRecyclerView are found but mTvApplyContent is not, the throw
    // reports the mTvApplyContent ID and the later views are never searched.
    missingId: {
      id = R.id.addLayout;
      LinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTvApplyContent;
      QMUIRoundFrameLayout mTvApplyContent = rootView.findViewById(id);
      if (mTvApplyContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvApplyCount;
      TextView mTvApplyCount = rootView.findViewById(id);
      if (mTvApplyCount == null) {
        break missingId;
      }

      id = R.id.managerLayout;
      LinearLayout managerLayout = rootView.findViewById(id);
      if (managerLayout == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by ID, so id keeps the managerLayout value until
      // the next lookup reassigns it.
      LinearLayout outSideLayout = (LinearLayout) rootView;

      id = R.id.tag;
      ImageView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag1;
      ImageView tag1 = rootView.findViewById(id);
      if (tag1 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires a LinearLayout root.
      return new PopEnterpriseManagerBinding((LinearLayout) rootView, addLayout, mRecyclerView,
          mTvApplyContent, mTvApplyCount, managerLayout, outSideLayout, tag, tag1);
    }
    // getResourceName gives the readable package:type/entry form of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
