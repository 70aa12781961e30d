/*
 * Wraps an inflated screen layout whose root is a RelativeLayout and holds typed references to its
 * child views. The inflate methods inflate the layout resource and hand the root to bind, which
 * looks up each child by id in a fixed order and passes them all to the private constructor. If
 * any lookup returns null, bind stops and throws a NullPointerException naming that id instead of
 * returning a partly filled binding. The root is exposed twice: getRoot returns it, and layoutMain
 * is the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

/**
 * All fields are final and set only by the private constructor, which only bind calls after every
 * lookup has succeeded, so a binding never holds a null view.
 */
public final class ActivityDemandV3DescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPublicTitle;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final ImageView ivInsertFile;

  @NonNull
  public final ImageView ivProperty;

  @NonNull
  public final ImageView ivSearchCompany;

  @NonNull
  public final RelativeLayout layoutAffix;

  /**
   * This is the root itself rather than a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout llCompanyCorrelate;

  @NonNull
  public final LinearLayout llDemandFilterEmpty;

  @NonNull
  public final LinearLayout llDescBack;

  @NonNull
  public final LinearLayout llLabelContainer;

  @NonNull
  public final LinearLayout llLabelTitle;

  @NonNull
  public final LinearLayout llTextCountContainer;

  @NonNull
  public final LinearLayout llZhenwen;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final NoScrollRecyclerView noScrollImage;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlInputRemind;

  /**
   * It is declared as a LinearLayout, so bind's assignment fails with a ClassCastException if the
   * view with this id in the layout is a different type.
   */
  @NonNull
  public final LinearLayout rlInsertFile;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RelativeLayout rlSearchCompany;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are stored one-to-one into the public fields, so callers must pass them in this
   * exact parameter order; several share a type and would be swapped silently.
   */
  private ActivityDemandV3DescBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPublicTitle, @NonNull EditText etCompanyName,
      @NonNull ImageView ivCloseFilterConpany, @NonNull ImageView ivInsertFile,
      @NonNull ImageView ivProperty, @NonNull ImageView ivSearchCompany,
      @NonNull RelativeLayout layoutAffix, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout llCompanyCorrelate, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDescBack, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llLabelTitle, @NonNull LinearLayout llTextCountContainer,
      @NonNull LinearLayout llZhenwen, @NonNull NoScrollRecyclerView noScrollFiles,
      @NonNull NoScrollRecyclerView noScrollImage, @NonNull RecyclerView rlCompanyCorrect,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlInputRemind,
      @NonNull LinearLayout rlInsertFile, @NonNull RelativeLayout rlProperty,
      @NonNull RelativeLayout rlSearchCompany, @NonNull EditText stepView1Desc,
      @NonNull TextView tvCompany, @NonNull TextView tvDescError, @NonNull TextView tvInputCount,
      @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy, @NonNull TextView tvProperty,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityPublicTitle = activityPublicTitle;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.ivInsertFile = ivInsertFile;
    this.ivProperty = ivProperty;
    this.ivSearchCompany = ivSearchCompany;
    this.layoutAffix = layoutAffix;
    this.layoutMain = layoutMain;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDescBack = llDescBack;
    this.llLabelContainer = llLabelContainer;
    this.llLabelTitle = llLabelTitle;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.noScrollFiles = noScrollFiles;
    this.noScrollImage = noScrollImage;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlHeader = rlHeader;
    this.rlInputRemind = rlInputRemind;
    this.rlInsertFile = rlInsertFile;
    this.rlProperty = rlProperty;
    this.rlSearchCompany = rlSearchCompany;
    this.stepView1Desc = stepView1Desc;
    this.tvCompany = tvCompany;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.tvProperty = tvProperty;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandV3DescBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater has no parent from which to build layout
    // params for the root, so the root's XML layout attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandV3DescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, even when attachToParent is true; the parent is
    // still passed so that layout params are created for the root, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_demand_v3_desc, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if a child view is missing it is
    // already attached when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityDemandV3DescBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block and skips the return at its end, so
    // control reaches the throw below with id still holding the failing id. For example, if
    // et_company_name is absent, the first lookup succeeds, id is set to et_company_name, and the
    // message names that id. When several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = com.alvatia.client.R.id.activity_public_title;
      // findViewById also checks the root and searches all of its descendants, so a matching id
      // can be found anywhere in the tree; if the id appears more than once, the first match found
      // is returned.
      TextView activityPublicTitle = rootView.findViewById(id);
      if (activityPublicTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      // Unlike the lookups around it, this id comes from com.telnoren.lite.R, not
      // com.alvatia.client.R.
      id = R.id.iv_insert_file;
      ImageView ivInsertFile = rootView.findViewById(id);
      if (ivInsertFile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_property;
      ImageView ivProperty = rootView.findViewById(id);
      if (ivProperty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_search_company;
      ImageView ivSearchCompany = rootView.findViewById(id);
      if (ivSearchCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_affix;
      RelativeLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      // No lookup is done here, so a missing id cannot occur at this step; a root that is not a
      // RelativeLayout fails with a ClassCastException rather than the missing-view exception.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_desc_back;
      LinearLayout llDescBack = rootView.findViewById(id);
      if (llDescBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_label_title;
      LinearLayout llLabelTitle = rootView.findViewById(id);
      if (llLabelTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_text_count_container;
      LinearLayout llTextCountContainer = rootView.findViewById(id);
      if (llTextCountContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_zhenwen;
      LinearLayout llZhenwen = rootView.findViewById(id);
      if (llZhenwen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noScroll_files;
      // NoScrollRecyclerView comes from another package, so the view declared in the layout must
      // be that class or a subclass of it for the assignment to succeed.
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.noScroll_image;
      NoScrollRecyclerView noScrollImage = rootView.findViewById(id);
      if (noScrollImage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_company_correct;
      // This is typed as the plain RecyclerView, unlike the two NoScrollRecyclerView lookups
      // above, so any RecyclerView subclass in the layout satisfies it.
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_input_remind;
      RelativeLayout rlInputRemind = rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_insert_file;
      LinearLayout rlInsertFile = rootView.findViewById(id);
      if (rlInsertFile == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_search_company;
      RelativeLayout rlSearchCompany = rootView.findViewById(id);
      if (rlSearchCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_desc_error;
      TextView tvDescError = rootView.findViewById(id);
      if (tvDescError == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_input_count;
      TextView tvInputCount = rootView.findViewById(id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_input_remind;
      TextView tvInputRemind = rootView.findViewById(id);
      if (tvInputRemind == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_mainboy;
      TextView tvMainboy = rootView.findViewById(id);
      if (tvMainboy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      // It is typed as a plain View, so any widget with this id passes; only its absence makes
      // bind fail.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, and layoutMain passes the identical
      // object, so getRoot() == layoutMain always holds.
      return new ActivityDemandV3DescBinding((RelativeLayout) rootView, activityPublicTitle,
          etCompanyName, ivCloseFilterConpany, ivInsertFile, ivProperty, ivSearchCompany,
          layoutAffix, layoutMain, llCompanyCorrelate, llDemandFilterEmpty, llDescBack, llLabelContainer,
          llLabelTitle, llTextCountContainer, llZhenwen, noScrollFiles, noScrollImage,
          rlCompanyCorrect, rlHeader, rlInputRemind, rlInsertFile, rlProperty, rlSearchCompany,
          stepView1Desc, tvCompany, tvDescError, tvInputCount, tvInputRemind, tvMainboy,
          tvProperty, tvSave, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding; the exception surfaces
    // at bind or inflate time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
