/*
 * Turns the dialog_demand_des_v4 layout into an object whose final fields hold its views, so
 * callers reach each child without their own lookups. The inflate overloads build the view tree,
 * optionally add it to a parent, and then hand the root to bind. bind looks up twenty-five child
 * views by ID in a fixed order and calls the private constructor only once every lookup has
 * succeeded. Otherwise it throws, naming the first absent ID. An instance holds nothing beyond the
 * references set in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.label.MyQMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_public.utils.NoScrollRecyclerView;

public final class DialogDemandDesV4Binding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it is given to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is non-null by construction. bind reaches the constructor only after all
   * its lookups return a view, so callers need no null checks.
   */
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final ImageView ivCloseFilterConpany;

  @NonNull
  public final LinearLayout layoutAffix;

  @NonNull
  public final LinearLayout llClose;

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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NoScrollRecyclerView noScrollFiles;

  @NonNull
  public final RecyclerView rlCompanyCorrect;

  @NonNull
  public final RelativeLayout rlDemandButtomSave;

  @NonNull
  public final RelativeLayout rlInputRemind;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final EditText stepView1Desc;

  @NonNull
  public final MyQMUIFloatLayout tagLay;

  @NonNull
  public final TextView tvDemandButtomSave;

  @NonNull
  public final TextView tvDescError;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvInputRemind;

  @NonNull
  public final TextView tvMainboy;

  /**
   * Typed as plain View, so its lookup accepts any view class under view_space_bottom without a
   * cast failure.
   */
  @NonNull
  public final View viewSpaceBottom;

  /**
   * Private, so instances come only from bind, which guarantees the non-null arguments. It stores
   * each reference as given and does no lookups itself.
   */
  private DialogDemandDesV4Binding(@NonNull RelativeLayout rootView, @NonNull EditText etCompanyName,
      @NonNull ImageView ivCloseFilterConpany, @NonNull LinearLayout layoutAffix,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llCompanyCorrelate,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDemandFilterEmpty,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llLabelContainer,
      @NonNull LinearLayout llTextCountContainer, @NonNull LinearLayout llZhenwen,
      @NonNull NestedScrollView nestedScrollView, @NonNull NoScrollRecyclerView noScrollFiles,
      @NonNull RecyclerView rlCompanyCorrect, @NonNull RelativeLayout rlDemandButtomSave,
      @NonNull RelativeLayout rlInputRemind, @NonNull RelativeLayout rlTitle,
      @NonNull EditText stepView1Desc, @NonNull MyQMUIFloatLayout tagLay,
      @NonNull TextView tvDemandButtomSave, @NonNull TextView tvDescError,
      @NonNull TextView tvInputCount, @NonNull TextView tvInputRemind, @NonNull TextView tvMainboy,
      @NonNull View viewSpaceBottom) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.ivCloseFilterConpany = ivCloseFilterConpany;
    this.layoutAffix = layoutAffix;
    this.llClose = llClose;
    this.llCompanyCorrelate = llCompanyCorrelate;
    this.llContent = llContent;
    this.llDemandFilterEmpty = llDemandFilterEmpty;
    this.llDesc = llDesc;
    this.llLabelContainer = llLabelContainer;
    this.llTextCountContainer = llTextCountContainer;
    this.llZhenwen = llZhenwen;
    this.nestedScrollView = nestedScrollView;
    this.noScrollFiles = noScrollFiles;
    this.rlCompanyCorrect = rlCompanyCorrect;
    this.rlDemandButtomSave = rlDemandButtomSave;
    this.rlInputRemind = rlInputRemind;
    this.rlTitle = rlTitle;
    this.stepView1Desc = stepView1Desc;
    this.tagLay = tagLay;
    this.tvDemandButtomSave = tvDemandButtomSave;
    this.tvDescError = tvDescError;
    this.tvInputCount = tvInputCount;
    this.tvInputRemind = tvInputRemind;
    this.tvMainboy = tvMainboy;
    this.viewSpaceBottom = viewSpaceBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, on every call.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The returned root is
   * detached, and the caller adds it wherever it is shown.
   */
  @NonNull
  public static DialogDemandDesV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDemandDesV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout params for that root
    // from the parent's type.
    View root = inflater.inflate(R.layout.dialog_demand_des_v4, parent, false);
    // Attaching is done by hand afterwards. When attachToParent is true, parent must be non-null,
    // since addView is then called on it. For example, inflate(inflater, null, true) ends in a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a RelativeLayout containing every
   * required ID. Failures surface as exceptions rather than a null result.
   */
  @NonNull
  public static DialogDemandDesV4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the throw at the
    // end, with id still holding the ID that failed.
    missingId: {
      id = com.alvatia.client.R.id.et_company_name;
      // findViewById is generic, so the result is cast to the declared type here. A view of an
      // incompatible class under this ID would throw ClassCastException rather than break to the
      // missing-ID path.
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close_filter_conpany;
      ImageView ivCloseFilterConpany = rootView.findViewById(id);
      if (ivCloseFilterConpany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_affix;
      LinearLayout layoutAffix = rootView.findViewById(id);
      if (layoutAffix == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company_correlate;
      LinearLayout llCompanyCorrelate = rootView.findViewById(id);
      if (llCompanyCorrelate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_demand_filter_empty;
      LinearLayout llDemandFilterEmpty = rootView.findViewById(id);
      if (llDemandFilterEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_label_container;
      LinearLayout llLabelContainer = rootView.findViewById(id);
      if (llLabelContainer == null) {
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

      // This lookup uses this package's R, as do rl_title and view_space_bottom. The others use
      // com.alvatia.client.R, so each ID must exist in the R class named here.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported when several are absent. If both
      // noScroll_files and tag_lay are missing, the message names noScroll_files, and the later
      // lookups never run.
      id = com.alvatia.client.R.id.noScroll_files;
      NoScrollRecyclerView noScrollFiles = rootView.findViewById(id);
      if (noScrollFiles == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_company_correct;
      RecyclerView rlCompanyCorrect = rootView.findViewById(id);
      if (rlCompanyCorrect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_demand_buttom_save;
      RelativeLayout rlDemandButtomSave = rootView.findViewById(id);
      if (rlDemandButtomSave == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_input_remind;
      RelativeLayout rlInputRemind = rootView.findViewById(id);
      if (rlInputRemind == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_desc;
      EditText stepView1Desc = rootView.findViewById(id);
      if (stepView1Desc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tag_lay;
      MyQMUIFloatLayout tagLay = rootView.findViewById(id);
      if (tagLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_demand_buttom_save;
      TextView tvDemandButtomSave = rootView.findViewById(id);
      if (tvDemandButtomSave == null) {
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

      // This is the last lookup, so reaching the return below means all twenty-five views were
      // found.
      id = R.id.view_space_bottom;
      View viewSpaceBottom = rootView.findViewById(id);
      if (viewSpaceBottom == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout. Any other view type throws
      // ClassCastException here, even after every child was found.
      return new DialogDemandDesV4Binding((RelativeLayout) rootView, etCompanyName,
          ivCloseFilterConpany, layoutAffix, llClose, llCompanyCorrelate, llContent,
          llDemandFilterEmpty, llDesc, llLabelContainer, llTextCountContainer, llZhenwen,
          nestedScrollView, noScrollFiles, rlCompanyCorrect, rlDemandButtomSave, rlInputRemind,
          rlTitle, stepView1Desc, tagLay, tvDemandButtomSave, tvDescError, tvInputCount,
          tvInputRemind, tvMainboy, viewSpaceBottom);
    }
    // id is the last ID assigned before the break, which is the missing one. getResourceName turns
    // it into the full package:type/entry form; for example, it ends in id/ll_desc when ll_desc is
    // absent. An ID unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name lets the exception message alone show which view the layout
    // lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
