/*
 * Keeps typed references to the views of the activity_bind_enterprise_manager layout so callers
 * look each one up only once. Instances come from inflate, which builds the layout and passes its
 * root to bind, or from bind directly on a root that is already inflated. bind resolves all eight
 * children, and the final fields keep them for the instance's lifetime, while getRoot returns the
 * top RelativeLayout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityBindEnterpriseManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind after all eight views were found.
   */
  private ActivityBindEnterpriseManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull View lineSpace, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBinding, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lineSpace = lineSpace;
    this.llBack = llBack;
    this.llBinding = llBinding;
    this.llSort = llSort;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: with true, LayoutInflater would return the parent rather
    // than the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bind_enterprise_manager, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEnterpriseManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. If
    // line_space is absent, id still holds R.id.line_space when the error path runs.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_space;
      View lineSpace = rootView.findViewById(R.id.line_space);
      if (lineSpace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_binding;
      LinearLayout llBinding = rootView.findViewById(com.alvatia.client.R.id.ll_binding);
      if (llBinding == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(com.alvatia.client.R.id.ll_sort);
      if (llSort == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(com.alvatia.client.R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivityBindEnterpriseManagerBinding((RelativeLayout) rootView, ivBack, lineSpace,
          llBack, llBinding, llSort, recyclerView, rlHeader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
