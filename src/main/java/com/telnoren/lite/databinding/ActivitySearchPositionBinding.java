/*
 * Gives typed, final references to the views of R.layout.activity_search_position. inflate builds
 * the tree and passes its root to bind, which looks up six children by ID, casts the root to
 * LinearLayout, and passes them all to the private constructor. A missing child makes bind throw
 * with that child's resource name.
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

import com.telnoren.lite.R;

public final class ActivitySearchPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvSearchKeyword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all lookups succeed. It just stores the references, so argument
   * order must match the field order.
   */
  private ActivitySearchPositionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull TextView tvSearchKeyword, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llSelect = llSelect;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvSearchKeyword = tvSearchKeyword;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so inflate returns the layout root rather than parent.
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPositionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the ID of the first view not
    // found.
    missingId: {
      // IDs come from three resource classes: com.telnoren.base.R, com.alvatia.client.R and
      // com.telnoren.lite.R. Each view must carry, at run time, the ID its lookup names, or bind throws
      // with that name.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = rootView.findViewById(id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.tv_search_keyword;
      TextView tvSearchKeyword = rootView.findViewById(id);
      if (tvSearchKeyword == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySearchPositionBinding((LinearLayout) rootView, ivBack, llSelect, rvLeft,
          rvRight, tvSearchKeyword, tvTitle);
    }
    // For example, a missing tv_title leaves id equal to com.telnoren.base.R.id.tv_title, and the
    // message ends in that resource's package:id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
