/*
 * Binds the seven views of a position-editing layout to final fields on an object wrapping its
 * LinearLayout root. The inflate overloads inflate the layout, attach it only when asked, and pass
 * the root to bind. bind checks each view in a fixed order and throws for the first missing id,
 * naming it, instead of returning a partial binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Only bind creates instances, so every public field is non-null for any binding a caller holds.
 */
public final class ActivityRecruitHrPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivProve;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityRecruitHrPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivProve,
      @NonNull LinearLayout llBaseInfo, @NonNull TextView tvBaseInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivProve = ivProve;
    this.llBaseInfo = llBaseInfo;
    this.tvBaseInfo = tvBaseInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that bind was called with.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout root rather than the
    // parent. Attaching is done below only when attachToParent is true, and then a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_recruit_hr_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitHrPositionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still set to that view's id. The code after the
    // block therefore runs only when a view is missing, and it reports the first one missing in
    // this order.
    missingId: {
      id = com.alvatia.client.R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // iv_back and tv_title come from com.telnoren.base.R. The other ids come from
      // com.alvatia.client.R; each must match the id used in the layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_prove;
      ImageView ivProve = rootView.findViewById(id);
      if (ivProve == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_base_info;
      LinearLayout llBaseInfo = rootView.findViewById(id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_base_info;
      TextView tvBaseInfo = rootView.findViewById(id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityRecruitHrPositionBinding((LinearLayout) rootView, btnSave, ivBack, ivDelete,
          ivProve, llBaseInfo, tvBaseInfo, tvTitle);
    }
    // getResourceName yields the package:type/name form of the id, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
