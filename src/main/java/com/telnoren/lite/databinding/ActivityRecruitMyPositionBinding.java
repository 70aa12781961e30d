/*
 * Inflates or wraps the activity_recruit_my_position layout and keeps references to five of its
 * views beside the LinearLayout root. Both inflate overloads funnel into bind, which finds
 * btn_add, fl_container, head_layout, iv_add and iv_back in that order. These ids come from this
 * module's R and from the com.alvatia.client and com.telnoren.base R classes. A missing view stops
 * binding with a NullPointerException naming it, so a returned binding has every field non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityRecruitMyPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * Typed FrameLayout, so the view under fl_container must be a FrameLayout or a subclass, or the
   * cast in bind fails.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  private ActivityRecruitMyPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout headLayout,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.flContainer = flContainer;
    this.headLayout = headLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching is done separately below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_recruit_my_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitMyPositionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // btn_add is the only id in this lookup sequence taken from this module's own R class.
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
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

      // The cast assumes the layout's top element is a LinearLayout. Any other root class throws
      // ClassCastException here.
      return new ActivityRecruitMyPositionBinding((LinearLayout) rootView, btnAdd, flContainer,
          headLayout, ivAdd, ivBack);
    }
    // Reached only through a break, when id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
