/*
 * Inflates or wraps the activity_recruit_my_talent layout and exposes eight of its views, among
 * them two RecyclerViews and a SmartRefreshLayout. Both inflate overloads delegate to bind, which
 * looks up each view under the root in the same order as the fields. It builds the holder only
 * when all eight exist. The ids are drawn from this module's R and from the com.alvatia.client and
 * com.telnoren.base R classes. The first absent view aborts binding with a NullPointerException
 * carrying its resource name.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitMyTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPosition;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * All nine references are stored as given. The constructor does no checks of its own and relies
   * on bind having rejected every null.
   */
  private ActivityRecruitMyTalentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull RelativeLayout headLayout, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPosition, @NonNull RecyclerView rvPosition,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.headLayout = headLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rlPosition = rlPosition;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a window or container
    // itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recruit_my_talent, parent, false);
    // When attachToParent is true, parent must be non-null. The root is then added with the layout
    // params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitMyTalentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add;
      // Each found view is cast to its field's declared type at assignment, so btn_add must
      // resolve to a Button or a subclass of it.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Every lookup starts from the root and searches all descendants, so where rl_position,
      // rv_position and rv_type sit in the hierarchy does not change the result.
      id = R.id.rl_position;
      RelativeLayout rlPosition = rootView.findViewById(id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client's R class, while rl_position and both RecyclerViews
      // come from this module's R.
      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityRecruitMyTalentBinding((LinearLayout) rootView, btnAdd, headLayout, ivAdd,
          ivBack, rlPosition, rvPosition, rvType, smartRefreshLayout);
    }
    // For example, a layout lacking only rv_type leaves id at R.id.rv_type, and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
