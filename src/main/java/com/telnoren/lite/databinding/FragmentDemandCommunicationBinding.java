/*
 * Binds the views of one inflated layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either goes through one of the two inflate methods, which both end in
 * bind, or passes an already inflated root straight to bind. bind looks up each required view by
 * id and stops at the first one that is absent, throwing with that id's resource name. Otherwise
 * it hands every view to the private constructor. The layout's root must be a NestedScrollView,
 * because it is cast to that type and also fills intentionScrollView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

public final class FragmentDemandCommunicationBinding implements ViewBinding {
  /**
   * Root of the bound layout and the value getRoot returns; bind stores the same object in
   * intentionScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFilterContainer;

  @NonNull
  public final RecyclerView communicationRecyclerView;

  /**
   * Not found by id: bind fills this with the root itself, so this field and getRoot() refer to
   * one view and it can never be reported as missing.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView llAll;

  @NonNull
  public final AngleLinearLayout llComeonPackage;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AngleLinearLayout llFilter;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final TextView llYvyue;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsParttime;

  @NonNull
  public final AngleTextView tvAmend;

  @NonNull
  public final TextView tvContactTime;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  @NonNull
  public final TextView tvRemindLabel;

  /**
   * Only bind calls this, and bind passes only views it has already found to be non-null, so the
   * constructor just stores the references without checks.
   */
  private FragmentDemandCommunicationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFilterContainer,
      @NonNull RecyclerView communicationRecyclerView, @NonNull NestedScrollView intentionScrollView,
      @NonNull ImageView ivEmpty, @NonNull TextView llAll,
      @NonNull AngleLinearLayout llComeonPackage, @NonNull LinearLayout llEmpty,
      @NonNull AngleLinearLayout llFilter, @NonNull LinearLayout llParent, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llRecommendSysTalent, @NonNull TextView llYvyue,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tips, @NonNull TextView tipsParttime,
      @NonNull AngleTextView tvAmend, @NonNull TextView tvContactTime,
      @NonNull TextView tvContactType, @NonNull TextView tvEmptyDocuments,
      @NonNull TextView tvEmptyOpen, @NonNull TextView tvMoreSystalent,
      @NonNull TextView tvRemindLabel) {
    this.rootView = rootView;
    this.clFilterContainer = clFilterContainer;
    this.communicationRecyclerView = communicationRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.llAll = llAll;
    this.llComeonPackage = llComeonPackage;
    this.llEmpty = llEmpty;
    this.llFilter = llFilter;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.llYvyue = llYvyue;
    this.sysRecyclerView = sysRecyclerView;
    this.tips = tips;
    this.tipsParttime = tipsParttime;
    this.tvAmend = tvAmend;
    this.tvContactTime = tvContactTime;
    this.tvContactType = tvContactType;
    this.tvEmptyDocuments = tvEmptyDocuments;
    this.tvEmptyOpen = tvEmptyOpen;
    this.tvMoreSystalent = tvMoreSystalent;
    this.tvRemindLabel = tvRemindLabel;
  }

  /**
   * Returns the view bind received. When inflate was called without attaching, the caller must add
   * this view to a container itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it with no
   * check.
   */
  @NonNull
  public static FragmentDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent, yet still return the layout's own root rather than the parent. Attaching is then
    // done by hand, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_demand_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches rootView and its descendants.
   * Lookups run in field order and the first miss ends the block, so only one missing id is
   * reported even when several are absent.
   */
  @NonNull
  public static FragmentDemandCommunicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.cl_filter_container;
      ConstraintLayout clFilterContainer = rootView.findViewById(R.id.cl_filter_container);
      if (clFilterContainer == null) {
        break missingId;
      }

      id = R.id.communication_recyclerView;
      RecyclerView communicationRecyclerView = rootView.findViewById(R.id.communication_recyclerView);
      if (communicationRecyclerView == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, and id is not updated. If the root is
      // not a NestedScrollView, this cast throws ClassCastException rather than the missing-view
      // exception, after the first two lookups have passed.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      // These ids come from com.alvatia.client.R instead of this module's R, so the layout must
      // use those ids for iv_empty, ll_empty and ll_filter.
      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all;
      TextView llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_comeon_package;
      AngleLinearLayout llComeonPackage = rootView.findViewById(R.id.ll_comeon_package);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_filter;
      AngleLinearLayout llFilter = rootView.findViewById(com.alvatia.client.R.id.ll_filter);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(R.id.ll_recommend_sys_talent);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.ll_yvyue;
      TextView llYvyue = rootView.findViewById(R.id.ll_yvyue);
      if (llYvyue == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_parttime;
      TextView tipsParttime = rootView.findViewById(R.id.tips_parttime);
      if (tipsParttime == null) {
        break missingId;
      }

      // Example: if every view before this one is present but tv_amend is not, id equals
      // R.id.tv_amend at the break, the exception names that resource, and the lookups below never
      // run.
      id = R.id.tv_amend;
      AngleTextView tvAmend = rootView.findViewById(R.id.tv_amend);
      if (tvAmend == null) {
        break missingId;
      }

      id = R.id.tv_contact_time;
      TextView tvContactTime = rootView.findViewById(R.id.tv_contact_time);
      if (tvContactTime == null) {
        break missingId;
      }

      id = R.id.tv_contact_type;
      TextView tvContactType = rootView.findViewById(R.id.tv_contact_type);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tv_empty_documents;
      TextView tvEmptyDocuments = rootView.findViewById(R.id.tv_empty_documents);
      if (tvEmptyDocuments == null) {
        break missingId;
      }

      id = R.id.tv_empty_open;
      TextView tvEmptyOpen = rootView.findViewById(R.id.tv_empty_open);
      if (tvEmptyOpen == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(R.id.tv_more_systalent);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      id = R.id.tv_remind_label;
      TextView tvRemindLabel = rootView.findViewById(R.id.tv_remind_label);
      if (tvRemindLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, and
      // this cannot fail here because the same cast already succeeded above.
      return new FragmentDemandCommunicationBinding((NestedScrollView) rootView, clFilterContainer,
          communicationRecyclerView, intentionScrollView, ivEmpty, llAll, llComeonPackage, llEmpty,
          llFilter, llParent, llRb, llRecommendSysTalent, llYvyue, sysRecyclerView, tips,
          tipsParttime, tvAmend, tvContactTime, tvContactType, tvEmptyDocuments, tvEmptyOpen,
          tvMoreSystalent, tvRemindLabel);
    }
    // getResourceName turns the numeric id into a package:type/name string. It throws
    // Resources.NotFoundException for an id that the resources do not contain, and that exception
    // would then replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, keeps the non-null promise
    // of every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
