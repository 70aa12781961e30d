/*
 * Wraps the views of the activity_public_demand_replenish layout in one object with a typed, final
 * field for each of 39 child views plus the root RelativeLayout. Control enters through inflate,
 * which inflates the layout, optionally adds it to a parent, and hands the root to bind; callers
 * holding an already inflated root call bind directly. bind looks each view up by ID and reaches
 * the private constructor only after every lookup succeeded, so a binding object never holds a
 * null view. Nothing is mutable after construction, and getRoot hands back the same root each
 * time.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV2View;
import com.alvatia.publish_demand.v4.view.ReplenishMoreSettingV3View;

/**
 * Implements ViewBinding, whose contract is getRoot; the narrower RelativeLayout return type is
 * allowed as a covariant override.
 */
public final class ActivityPublicDemandReplenishBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; bind obtains it by casting the View it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCategEdit;

  @NonNull
  public final ImageView ivDemandBac;

  @NonNull
  public final ImageView ivDesEdit;

  @NonNull
  public final ImageView ivDetailEdit;

  @NonNull
  public final ImageView ivLabelEdit;

  @NonNull
  public final ImageView ivTitleEdit;

  /**
   * Declared as a plain View, so callers get only View methods here; its ID is resolved from
   * com.telnoren.base.R.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBigaoAgreementContainer;

  @NonNull
  public final LinearLayout llEndtime;

  @NonNull
  public final LinearLayout llOtherSetting;

  @NonNull
  public final LinearLayout llOtherSettingMore;

  @NonNull
  public final CheckedTextView mAgreementCheckbox;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final ReplenishMoreSettingV2View replenishMoreSettingV2;

  @NonNull
  public final ReplenishMoreSettingV3View replenishMoreSettingV3;

  /**
   * Unlike the two fields above, which use custom view classes, this one is an ordinary
   * LinearLayout, so code that touches it cannot call custom setting methods without a cast.
   */
  @NonNull
  public final LinearLayout replenishMoreSettingV4;

  @NonNull
  public final QMUIRoundRelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The field type must match the element the layout declares under this ID; findViewById casts to
   * the assigned type, so a mismatch surfaces in bind as a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final NoScrollRecyclerView stepViewFilesRecycler;

  /**
   * Despite the tv prefix this is a DialogBigaoAgreementView, not a TextView; its ID comes from
   * this module's R.
   */
  @NonNull
  public final DialogBigaoAgreementView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvAllFacilitator;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCityChild;

  @NonNull
  public final TextView tvCityOther;

  @NonNull
  public final TextView tvCityWhole;

  @NonNull
  public final TextView tvDelineTime;

  @NonNull
  public final TextView tvDemandButtomSave;

  @NonNull
  public final TextView tvDesContent;

  @NonNull
  public final TextView tvJianzhi;

  @NonNull
  public final TextView tvLabelWhichFacilitator;

  @NonNull
  public final TextView tvLabels;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSimpleInfo;

  /**
   * Only bind calls this; arguments are positional and many neighbours share a type (eight
   * ImageViews, fifteen TextViews in a row), so reordering parameters here or at the call in bind
   * would still compile while silently binding views to the wrong fields.
   */
  private ActivityPublicDemandReplenishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowMore, @NonNull ImageView ivBack, @NonNull ImageView ivCategEdit,
      @NonNull ImageView ivDemandBac, @NonNull ImageView ivDesEdit, @NonNull ImageView ivDetailEdit,
      @NonNull ImageView ivLabelEdit, @NonNull ImageView ivTitleEdit, @NonNull View line,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBigaoAgreementContainer,
      @NonNull LinearLayout llEndtime, @NonNull LinearLayout llOtherSetting,
      @NonNull LinearLayout llOtherSettingMore, @NonNull CheckedTextView mAgreementCheckbox,
      @NonNull RecyclerView recyclerviewDetail,
      @NonNull ReplenishMoreSettingV2View replenishMoreSettingV2,
      @NonNull ReplenishMoreSettingV3View replenishMoreSettingV3,
      @NonNull LinearLayout replenishMoreSettingV4, @NonNull QMUIRoundRelativeLayout rlAgreement,
      @NonNull RelativeLayout rlDemandButtomSave, @NonNull RelativeLayout rlTitle,
      @NonNull NoScrollRecyclerView stepViewFilesRecycler,
      @NonNull DialogBigaoAgreementView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull TextView tvAllFacilitator, @NonNull TextView tvCategory,
      @NonNull TextView tvCityChild, @NonNull TextView tvCityOther, @NonNull TextView tvCityWhole,
      @NonNull TextView tvDelineTime, @NonNull TextView tvDemandButtomSave,
      @NonNull TextView tvDesContent, @NonNull TextView tvJianzhi,
      @NonNull TextView tvLabelWhichFacilitator, @NonNull TextView tvLabels,
      @NonNull TextView tvMainTitle, @NonNull TextView tvService, @NonNull TextView tvSimpleInfo) {
    this.rootView = rootView;
    this.ivArrowMore = ivArrowMore;
    this.ivBack = ivBack;
    this.ivCategEdit = ivCategEdit;
    this.ivDemandBac = ivDemandBac;
    this.ivDesEdit = ivDesEdit;
    this.ivDetailEdit = ivDetailEdit;
    this.ivLabelEdit = ivLabelEdit;
    this.ivTitleEdit = ivTitleEdit;
    this.line = line;
    this.llBack = llBack;
    this.llBigaoAgreementContainer = llBigaoAgreementContainer;
    this.llEndtime = llEndtime;
    this.llOtherSetting = llOtherSetting;
    this.llOtherSettingMore = llOtherSettingMore;
    this.mAgreementCheckbox = mAgreementCheckbox;
    this.recyclerviewDetail = recyclerviewDetail;
    this.replenishMoreSettingV2 = replenishMoreSettingV2;
    this.replenishMoreSettingV3 = replenishMoreSettingV3;
    this.replenishMoreSettingV4 = replenishMoreSettingV4;
    this.rlAgreement = rlAgreement;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlTitle = rlTitle;
    this.stepViewFilesRecycler = stepViewFilesRecycler;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvAllFacilitator = tvAllFacilitator;
    this.tvCategory = tvCategory;
    this.tvCityChild = tvCityChild;
    this.tvCityOther = tvCityOther;
    this.tvCityWhole = tvCityWhole;
    this.tvDelineTime = tvDelineTime;
    this.tvDemandButtomSave = tvDemandButtomSave;
    this.tvDesContent = tvDesContent;
    this.tvJianzhi = tvJianzhi;
    this.tvLabelWhichFacilitator = tvLabelWhichFacilitator;
    this.tvLabels = tvLabels;
    this.tvMainTitle = tvMainTitle;
    this.tvService = tvService;
    this.tvSimpleInfo = tvSimpleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction rather than searching again, so repeated calls are
    // cheap and identical.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent; LayoutInflater then
   * drops the root's layout_* attributes because there is no parent to generate LayoutParams from.
   */
  @NonNull
  public static ActivityPublicDemandReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicDemandReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; a non-null
    // parent is still used to build the root's LayoutParams, and attaching is done by hand below
    // so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_public_demand_replenish, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a RelativeLayout, or the cast at the constructor call throws
   * ClassCastException after all lookups pass, and it must contain a view for every ID looked up
   * below.
   */
  @NonNull
  public static ActivityPublicDemandReplenishBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // A labelled block stands in for an exception per lookup: each break jumps past the return to
    // the error path with id still holding the ID that failed. The label and the String declared
    // after the block share a name legally, since Java keeps labels in a separate namespace.
    missingId: {
      // The IDs come from several R classes: this module's R, com.telnoren.base.R and
      // com.alvatia.client.R. A view is found only if the layout gives it the exact ID read from
      // the class named here.
      id = com.alvatia.client.R.id.iv_arrow_more;
      // findViewById checks rootView itself and then its descendants, returning the first match in
      // tree order, so a duplicated ID binds whichever view comes first.
      ImageView ivArrowMore = rootView.findViewById(id);
      if (ivArrowMore == null) {
        break missingId;
      }

      // Here and for line below, the ID is read from com.telnoren.base.R, not from
      // com.alvatia.client.R like most lookups.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_categ_edit;
      ImageView ivCategEdit = rootView.findViewById(id);
      if (ivCategEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivDemandBac;
      ImageView ivDemandBac = rootView.findViewById(id);
      if (ivDemandBac == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_des_edit;
      ImageView ivDesEdit = rootView.findViewById(id);
      if (ivDesEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_detail_edit;
      ImageView ivDetailEdit = rootView.findViewById(id);
      if (ivDetailEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_label_edit;
      ImageView ivLabelEdit = rootView.findViewById(id);
      if (ivLabelEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_title_edit;
      ImageView ivTitleEdit = rootView.findViewById(id);
      if (ivTitleEdit == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bigao_agreement_container;
      LinearLayout llBigaoAgreementContainer = rootView.findViewById(id);
      if (llBigaoAgreementContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_endtime;
      LinearLayout llEndtime = rootView.findViewById(id);
      if (llEndtime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_other_setting;
      LinearLayout llOtherSetting = rootView.findViewById(id);
      if (llOtherSetting == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_other_setting_more;
      LinearLayout llOtherSettingMore = rootView.findViewById(id);
      if (llOtherSettingMore == null) {
        break missingId;
      }

      // The local keeps the m prefix, so the public field is mAgreementCheckbox too; a
      // CheckedTextView is used, so the checked state is read through isChecked on this field.
      id = com.alvatia.client.R.id.mAgreementCheckbox;
      CheckedTextView mAgreementCheckbox = rootView.findViewById(id);
      if (mAgreementCheckbox == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerview_detail;
      RecyclerView recyclerviewDetail = rootView.findViewById(id);
      if (recyclerviewDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.replenish_more_setting_v2;
      ReplenishMoreSettingV2View replenishMoreSettingV2 = rootView.findViewById(id);
      if (replenishMoreSettingV2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.replenish_more_setting_v3;
      ReplenishMoreSettingV3View replenishMoreSettingV3 = rootView.findViewById(id);
      if (replenishMoreSettingV3 == null) {
        break missingId;
      }

      // Found as a LinearLayout; if the layout declares a subclass here, the assignment still
      // succeeds.
      id = com.alvatia.client.R.id.replenish_more_setting_v4;
      LinearLayout replenishMoreSettingV4 = rootView.findViewById(id);
      if (replenishMoreSettingV4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlAgreement;
      QMUIRoundRelativeLayout rlAgreement = rootView.findViewById(id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      // One of three lookups, with tvAgreementContent and tvLabelWhichFacilitator, that use this
      // module's R rather than the base or client R classes.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_files_recycler;
      NoScrollRecyclerView stepViewFilesRecycler = rootView.findViewById(id);
      if (stepViewFilesRecycler == null) {
        break missingId;
      }

      // The declared type is the custom view, so the layout must use DialogBigaoAgreementView or a
      // subclass under this ID.
      id = R.id.tvAgreementContent;
      DialogBigaoAgreementView tvAgreementContent = rootView.findViewById(id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAgreementTitle;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_all_facilitator;
      TextView tvAllFacilitator = rootView.findViewById(id);
      if (tvAllFacilitator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_category;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_child;
      TextView tvCityChild = rootView.findViewById(id);
      if (tvCityChild == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_other;
      TextView tvCityOther = rootView.findViewById(id);
      if (tvCityOther == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_city_whole;
      TextView tvCityWhole = rootView.findViewById(id);
      if (tvCityWhole == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_deline_time;
      TextView tvDelineTime = rootView.findViewById(id);
      if (tvDelineTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_demand_buttom_save;
      TextView tvDemandButtomSave = rootView.findViewById(id);
      if (tvDemandButtomSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_des_content;
      TextView tvDesContent = rootView.findViewById(id);
      if (tvDesContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jianzhi;
      TextView tvJianzhi = rootView.findViewById(id);
      if (tvJianzhi == null) {
        break missingId;
      }

      // Resolved from this module's R, like rlTitle and tvAgreementContent.
      id = R.id.tv_label_which_facilitator;
      TextView tvLabelWhichFacilitator = rootView.findViewById(id);
      if (tvLabelWhichFacilitator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_labels;
      TextView tvLabels = rootView.findViewById(id);
      if (tvLabels == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_main_title;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Last lookup; control reaches the return below only if none of the lookups above broke out
      // of the block.
      id = com.alvatia.client.R.id.tv_simple_info;
      TextView tvSimpleInfo = rootView.findViewById(id);
      if (tvSimpleInfo == null) {
        break missingId;
      }

      // Casting here rather than at entry means a wrong root type is detected only after all views
      // were found; argument order must follow the constructor's parameter list exactly.
      return new ActivityPublicDemandReplenishBinding((RelativeLayout) rootView, ivArrowMore,
          ivBack, ivCategEdit, ivDemandBac, ivDesEdit, ivDetailEdit, ivLabelEdit, ivTitleEdit, line,
          llBack, llBigaoAgreementContainer, llEndtime, llOtherSetting, llOtherSettingMore,
          mAgreementCheckbox, recyclerviewDetail, replenishMoreSettingV2, replenishMoreSettingV3,
          replenishMoreSettingV4, rlAgreement, rlDemandButtomSave, rlTitle, stepViewFilesRecycler,
          tvAgreementContent, tvAgreementTitle, tvAllFacilitator, tvCategory, tvCityChild,
          tvCityOther, tvCityWhole, tvDelineTime, tvDemandButtomSave, tvDesContent, tvJianzhi,
          tvLabelWhichFacilitator, tvLabels, tvMainTitle, tvService, tvSimpleInfo);
    }
    // getResourceName turns the failing integer ID into package:type/entry form; for example, if
    // iv_back were absent, id still holds com.telnoren.base.R.id.iv_back and the message ends in a
    // name of the form package:id/iv_back. It throws Resources.NotFoundException instead if the ID
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view with NullPointerException carrying the resource
    // name, so the failing view is named without extra logging.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
