/*
 * Wraps the view tree of the publish_demand_step_v4_four layout and gives typed, non-null handles
 * to its views under a RelativeLayout root. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up every ID in a fixed order and stops at the first absent one, so any instance
 * that exists holds every view. The fields never change after construction, so one instance serves
 * an inflated tree for as long as that tree is in use.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; the class is final and holds
 * nothing besides view references.
 */
public final class PublishDemandStepV4FourBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout layoutAffix;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCompanyCorrelate;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llTextCountContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The view with ID noScroll_files must be a NoScrollRecyclerView or a subclass of it, or the
   * assignment in bind throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout publishBottom;

  /**
   * Held as a RecyclerView, not a RelativeLayout; the declared type is what bind checks the found
   * view against.
   */
  @NonNull
  public final RecyclerView rlCompanyCorrect;

  /**
   * Held as a LinearLayout, so code that treats it as a RelativeLayout will not compile.
   */
  @NonNull
  public final LinearLayout rlDemandButtom;

  @NonNull
  public final RelativeLayout rlInputRemind;

  @NonNull
  public final RelativeLayout rlPublicV4NextFour;

  @NonNull
  public final RelativeLayout rlPublicV4Prior;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MyQMUIFloatLayout tagLay;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvService;

  private PublishDemandStepV4FourBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCompanyName, @NonNull ImageView ivBack,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout layoutAffix,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCompanyCorrelate,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llTextCountContainer, @NonNull LinearLayout llZhenwen,
      @NonNull TextView mainTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull NoScrollRecyclerView noScrollFiles, @NonNull NoScrollRecyclerView noScrollImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout publishBottom,
      @NonNull RecyclerView rlCompanyCorrect, @NonNull LinearLayout rlDemandButtom,
      @NonNull RelativeLayout rlInputRemind, @NonNull RelativeLayout rlPublicV4NextFour,
      @NonNull RelativeLayout rlPublicV4Prior, @NonNull RelativeLayout rlTitle,
      @NonNull EditText stepView1Desc, @NonNull TextView subTitle,
      @NonNull MyQMUIFloatLayout tagLay, @NonNull TextView tvDescError,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy,
      @NonNull TextView tvOk, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivBack = ivBack;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.layoutAffix = layoutAffix;
    this.llBack = llBack;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llContent = llContent;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDesc = llDesc;
    this.llLabelContainer = llLabelContainer;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.mainTitle = mainTitle;
    this.nestedScrollView = nestedScrollView;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.progressBar = progressBar;
    this.publishBottom = publishBottom;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlDemandButtom = rlDemandButtom;
    this.rlInputRemind = rlInputRemind;
    this.rlPublicV4NextFour = rlPublicV4NextFour;
    this.rlPublicV4Prior = rlPublicV4Prior;
    this.rlTitle = rlTitle;
    this.stepView1Desc = stepView1Desc;
    this.subTitle = subTitle;
    this.tagLay = tagLay;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.tvOk = tvOk;
    this.tvService = tvService;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static PublishDemandStepV4FourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly. With a non-null parent and false, the parent only supplies layout
   * parameters for the root.
   */
  @NonNull
  public static PublishDemandStepV4FourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so inflate returns the layout's own root rather than
    // the parent; bind needs that root, and its RelativeLayout cast would fail on the parent
    // otherwise.
    View root = inflater.inflate(R.layout.publish_demand_step_v4_four, parent, false);
    // Attaching happens before bind, so if a view ID is missing the exception is thrown with the
    // root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods go through the same checks as an externally inflated tree, so they
    // throw the same exception on a missing view.
    return bind(root);
  }

  /**
   * Works on any view tree that holds every ID below, not only one from inflate; findViewById
   * searches rootView and all its descendants, so views are found at any nesting depth.
   */
  @NonNull
  public static PublishDemandStepV4FourBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below names the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the return;
    // the return at the end is the only normal exit, reached only once every lookup has found a
    // view.
    missingId: {
      id = R.id.et_company_name;
      // findViewById is generic, so the found view is cast to the declared local type here; a view
      // with this ID but a different type throws ClassCastException.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = R.id.layout_affix;
      LinearLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = R.id.ll_text_count_container;
      LinearLayout llTextCountContainer = rootView.findViewById(id);
      if (llTextCountContainer == null) {
        break missingId;
      }

      id = R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      id = R.id.main_title;
      TextView mainTitle = rootView.findViewById(id);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noScroll_files;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = R.id.noScroll_image;
      NoScrollRecyclerView noScrollImage = rootView.findViewById(id);
      if (noScrollImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.publish_bottom;
      RelativeLayout publishBottom = rootView.findViewById(id);
      if (publishBottom == null) {
        break missingId;
      }

      id = R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = R.id.rl_demand_buttom;
      LinearLayout rlDemandButtom = rootView.findViewById(id);
      if (rlDemandButtom == null) {
        break missingId;
      }

      id = R.id.rl_input_remind;
      RelativeLayout rlInputRemind = rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = R.id.rl_public_v4_next_four;
      RelativeLayout rlPublicV4NextFour = rootView.findViewById(id);
      if (rlPublicV4NextFour == null) {
        break missingId;
      }

      id = R.id.rl_public_v4_prior;
      RelativeLayout rlPublicV4Prior = rootView.findViewById(id);
      if (rlPublicV4Prior == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag_lay;
      MyQMUIFloatLayout tagLay = rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = R.id.tv_desc_error;
      TextView tvDescError = rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tv_input_remind;
      TextView tvInputRemind = rootView.findViewById(id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all lookups pass, so a root of another type
      // fails here with ClassCastException even when every ID was found.
      return new PublishDemandStepV4FourBinding((RelativeLayout) rootView, etCompanyName, ivBack,
          ivCloseFilterConpany, layoutAffix, llBack, llCompanyCorrelate, llContent,
          llDemandFilterEmpty, llDesc, llLabelContainer, llTextCountContainer, llZhenwen, mainTitle,
          nestedScrollView, noScrollFiles, noScrollImage, progressBar, publishBottom,
          rlCompanyCorrect, rlDemandButtom, rlInputRemind, rlPublicV4NextFour, rlPublicV4Prior,
          rlTitle, stepView1Desc, subTitle, tagLay, tvDescError, tvInputCount, tvInputRemind,
          tvMainboy, tvOk, tvService);
    }
    // Turns the last ID tried into its full resource name; for example, if tv_ok was the first
    // absent view, the name is the package followed by ":id/tv_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks any of these views fails here instead of at its
    // first later use, with the resource name from above in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
