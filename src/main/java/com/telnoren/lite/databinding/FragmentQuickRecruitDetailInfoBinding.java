/*
 * Binds the detail-info layout of the quick-recruit flow to typed view references. Both inflate
 * methods build the tree from R.layout.fragment_quick_recruit_detail_info and pass it to bind.
 * bind looks up each view by id in a fixed order and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first id that had no view.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * 快招- 详细信息填写
 */
public final class FragmentQuickRecruitDetailInfoBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is cast to LinearLayout only after the last child lookup, so it
   * must be a LinearLayout for bind to return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llExperience;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Reached only from bind, which has already checked every argument for null; nothing here checks
   * again.
   */
  private FragmentQuickRecruitDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llExperience, @NonNull LinearLayout llPayment,
      @NonNull LinearLayout llPosition, @NonNull TextView tvBackground,
      @NonNull TextView tvExperience, @NonNull TextView tvNum, @NonNull TextView tvPayment,
      @NonNull TextView tvPosition, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBackground = llBackground;
    this.llExperience = llExperience;
    this.llPayment = llPayment;
    this.llPosition = llPosition;
    this.tvBackground = tvBackground;
    this.tvExperience = tvExperience;
    this.tvNum = tvNum;
    this.tvPayment = tvPayment;
    this.tvPosition = tvPosition;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied as
   * LayoutParams yet.
   */
  @NonNull
  public static FragmentQuickRecruitDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickRecruitDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams while false stops the inflater from attaching, so root stays
    // this layout's top view. With attachToParent true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_quick_recruit_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants. The labeled block returns on success, so the throw
   * after it is reached only through a break.
   */
  @NonNull
  public static FragmentQuickRecruitDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order decides which id is reported: if iv_back and ll_payment are both missing, only iv_back
    // appears in the message, because the first failed lookup stops binding.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = rootView.findViewById(id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.ll_experience;
      LinearLayout llExperience = rootView.findViewById(id);
      if (llExperience == null) {
        break missingId;
      }

      id = R.id.ll_payment;
      LinearLayout llPayment = rootView.findViewById(id);
      if (llPayment == null) {
        break missingId;
      }

      // ll_position, tv_num and tv_position are taken from com.alvatia.client.R, and iv_back from
      // com.telnoren.base.R. The layout must use those exact resources.
      id = com.alvatia.client.R.id.ll_position;
      LinearLayout llPosition = rootView.findViewById(id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // All fourteen child views are known to be non-null at this point. Arguments follow the
      // constructor's parameter order, which the compiler cannot check among same-typed views.
      return new FragmentQuickRecruitDetailInfoBinding((LinearLayout) rootView, ivBack,
          llBackground, llExperience, llPayment, llPosition, tvBackground, tvExperience, tvNum,
          tvPayment, tvPosition, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns id back into its package:type/name form. For a missing tv_payment, the
    // message ends in :id/tv_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
