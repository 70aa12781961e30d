/*
 * Inflates or wraps the activity_recruit_position_detail layout and keeps references to thirty-six
 * of its views beside the LinearLayout root. The inflate overloads lead to bind, which runs
 * thirty-six lookups against the root and its descendants in the same order as the fields. It
 * stops at the first null with a NullPointerException that names the missing id. The private
 * constructor runs only when every lookup succeeds, so a returned binding has all thirty-six
 * fields non-null. The ids come from this module's R and two other R classes, and each found view
 * must also be an instance of its field's declared type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ActivityRecruitPositionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other typed fields, this one is bound only if the view under its id is a
   * RelativeLayout or subclass. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivCompanyNameEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivHrHeader;

  @NonNull
  public final ImageView ivHrNameEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBtnSelf;

  @NonNull
  public final LinearLayout llCommunication;

  /**
   * Typed QMUIRoundLinearLayout rather than LinearLayout, so a plain LinearLayout declared under
   * ll_company_info fails the cast in bind. llHrInfo has the same requirement.
   */
  @NonNull
  public final QMUIRoundLinearLayout llCompanyInfo;

  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final QMUIRoundLinearLayout llHrInfo;

  @NonNull
  public final LinearLayout llWarning;

  /**
   * The two QMUIFloatLayout fields come from separate ids, qfl_benefits_position and
   * search_find_tag_lay_position, and each is looked up and checked on its own.
   */
  @NonNull
  public final QMUIFloatLayout qflBenefitsPosition;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final QMUIFloatLayout searchFindTagLayPosition;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvHrName;

  @NonNull
  public final TextView tvHrStatus;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPositionDetail;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvPositionType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Declared as plain View, so a view of any class under v_btn_deline satisfies the lookup. Only
   * its absence fails binding.
   */
  @NonNull
  public final View vBtnDeline;

  /**
   * Parameter order matches the argument list at the end of bind. Many parameters share the type
   * TextView or ImageView, so reordering one side without the other would swap views silently
   * rather than fail to build.
   */
  private ActivityRecruitPositionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack, @NonNull ImageView ivAddress,
      @NonNull ImageView ivCompanyNameEdit, @NonNull ImageView ivDelete, @NonNull ImageView ivFav,
      @NonNull ImageView ivHrHeader, @NonNull ImageView ivHrNameEdit, @NonNull ImageView ivShare,
      @NonNull LinearLayout llBtnSelf, @NonNull LinearLayout llCommunication,
      @NonNull QMUIRoundLinearLayout llCompanyInfo, @NonNull LinearLayout llFailReason,
      @NonNull QMUIRoundLinearLayout llHrInfo, @NonNull LinearLayout llWarning,
      @NonNull QMUIFloatLayout qflBenefitsPosition, @NonNull ScrollView scrollView,
      @NonNull QMUIFloatLayout searchFindTagLayPosition, @NonNull TextView tvAddress,
      @NonNull TextView tvBackground, @NonNull TextView tvCommunication,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvEdit, @NonNull TextView tvFailReason,
      @NonNull TextView tvHrName, @NonNull TextView tvHrStatus, @NonNull TextView tvNeed,
      @NonNull TextView tvPayment, @NonNull TextView tvPositionDetail,
      @NonNull TextView tvPositionName, @NonNull TextView tvPositionType, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdate, @NonNull View vBtnDeline) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAddress = ivAddress;
    this.ivCompanyNameEdit = ivCompanyNameEdit;
    this.ivDelete = ivDelete;
    this.ivFav = ivFav;
    this.ivHrHeader = ivHrHeader;
    this.ivHrNameEdit = ivHrNameEdit;
    this.ivShare = ivShare;
    this.llBtnSelf = llBtnSelf;
    this.llCommunication = llCommunication;
    this.llCompanyInfo = llCompanyInfo;
    this.llFailReason = llFailReason;
    this.llHrInfo = llHrInfo;
    this.llWarning = llWarning;
    this.qflBenefitsPosition = qflBenefitsPosition;
    this.scrollView = scrollView;
    this.searchFindTagLayPosition = searchFindTagLayPosition;
    this.tvAddress = tvAddress;
    this.tvBackground = tvBackground;
    this.tvCommunication = tvCommunication;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvEdit = tvEdit;
    this.tvFailReason = tvFailReason;
    this.tvHrName = tvHrName;
    this.tvHrStatus = tvHrStatus;
    this.tvNeed = tvNeed;
    this.tvPayment = tvPayment;
    this.tvPositionDetail = tvPositionDetail;
    this.tvPositionName = tvPositionName;
    this.tvPositionType = tvPositionType;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
    this.vBtnDeline = vBtnDeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and stored, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitPositionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent for layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitPositionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root. Attaching happens only through addView below,
    // and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recruit_position_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitPositionDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // head_layout and img_back come from com.alvatia.client's R. The ImageView ids that follow
      // mix that class with this module's own R.
      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_company_name_edit;
      ImageView ivCompanyNameEdit = rootView.findViewById(id);
      if (ivCompanyNameEdit == null) {
        break missingId;
      }

      // iv_delete is the last ImageView id taken from com.alvatia.client; the remaining four
      // ImageView ids resolve through this module's R.
      id = com.alvatia.client.R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_hr_header;
      ImageView ivHrHeader = rootView.findViewById(id);
      if (ivHrHeader == null) {
        break missingId;
      }

      id = R.id.iv_hr_name_edit;
      ImageView ivHrNameEdit = rootView.findViewById(id);
      if (ivHrNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // All six ll ids, checked in a row, come from this module's R. Of these, ll_company_info and
      // ll_hr_info must be QMUIRoundLinearLayout instances.
      id = R.id.ll_btn_self;
      LinearLayout llBtnSelf = rootView.findViewById(id);
      if (llBtnSelf == null) {
        break missingId;
      }

      id = R.id.ll_communication;
      LinearLayout llCommunication = rootView.findViewById(id);
      if (llCommunication == null) {
        break missingId;
      }

      id = R.id.ll_company_info;
      QMUIRoundLinearLayout llCompanyInfo = rootView.findViewById(id);
      if (llCompanyInfo == null) {
        break missingId;
      }

      id = R.id.ll_fail_reason;
      LinearLayout llFailReason = rootView.findViewById(id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.ll_hr_info;
      QMUIRoundLinearLayout llHrInfo = rootView.findViewById(id);
      if (llHrInfo == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = rootView.findViewById(id);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.qfl_benefits_position;
      QMUIFloatLayout qflBenefitsPosition = rootView.findViewById(id);
      if (qflBenefitsPosition == null) {
        break missingId;
      }

      // scrollView is the only id in this lookup sequence drawn from an R class other than this
      // module's and com.alvatia.client's. The layout must still declare a view with it, or
      // binding stops here.
      id = com.kwad.sdk.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_find_tag_lay_position;
      QMUIFloatLayout searchFindTagLayPosition = rootView.findViewById(id);
      if (searchFindTagLayPosition == null) {
        break missingId;
      }

      // Among the TextView ids, tv_address, tv_company_name, tv_edit and tv_status come from
      // com.alvatia.client's R, and the rest from this module's R.
      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_communication;
      TextView tvCommunication = rootView.findViewById(id);
      if (tvCommunication == null) {
        break missingId;
      }

      id = R.id.tv_company_content;
      TextView tvCompanyContent = rootView.findViewById(id);
      if (tvCompanyContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = rootView.findViewById(id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // findViewById matches views regardless of their visibility, so a view declared GONE in the
      // layout still passes this check.
      id = R.id.tv_fail_reason;
      TextView tvFailReason = rootView.findViewById(id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_hr_name;
      TextView tvHrName = rootView.findViewById(id);
      if (tvHrName == null) {
        break missingId;
      }

      id = R.id.tv_hr_status;
      TextView tvHrStatus = rootView.findViewById(id);
      if (tvHrStatus == null) {
        break missingId;
      }

      id = R.id.tv_need;
      TextView tvNeed = rootView.findViewById(id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_position_detail;
      TextView tvPositionDetail = rootView.findViewById(id);
      if (tvPositionDetail == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = rootView.findViewById(id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_type;
      TextView tvPositionType = rootView.findViewById(id);
      if (tvPositionType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // v_btn_deline is the last check; getting past it means all thirty-six views were found.
      id = R.id.v_btn_deline;
      View vBtnDeline = rootView.findViewById(id);
      if (vBtnDeline == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. The root cast assumes the layout's
      // top element is a LinearLayout.
      return new ActivityRecruitPositionDetailBinding((LinearLayout) rootView, headLayout, imgBack,
          ivAddress, ivCompanyNameEdit, ivDelete, ivFav, ivHrHeader, ivHrNameEdit, ivShare,
          llBtnSelf, llCommunication, llCompanyInfo, llFailReason, llHrInfo, llWarning,
          qflBenefitsPosition, scrollView, searchFindTagLayPosition, tvAddress, tvBackground,
          tvCommunication, tvCompanyContent, tvCompanyName, tvCompanyShortName, tvEdit,
          tvFailReason, tvHrName, tvHrStatus, tvNeed, tvPayment, tvPositionDetail, tvPositionName,
          tvPositionType, tvStatus, tvUpdate, vBtnDeline);
    }
    // For example, with tv_need and tv_payment both missing, the tv_need lookup breaks first. The
    // message then names tv_need, and tv_payment is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to handle
    // it, and a missing view surfaces at the moment of binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
