/*
 * Binds the activity_recruit_talent_detail layout, whose root is a FrameLayout, to 31 typed child
 * views and holds them in one immutable object. inflate builds the tree from the layout resource,
 * optionally attaches it to a parent, and passes the root to bind. bind looks each view up by id
 * in a fixed order and stops at the first one missing. The 32 references, root included, then go
 * positionally into the private constructor. A caller gets either a holder with every field
 * non-null or a NullPointerException that names the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * Apart from the private root, each field is a public final reference set once, so callers read
 * views directly and cannot rebind them.
 */
public final class ActivityRecruitTalentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is filled only through the constructor call in bind, so a holder never
   * exists with part of its views unbound.
   */
  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWarn;

  @NonNull
  public final ImageView ivHeaderUser;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final LinearLayout llCountExperience;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llExpectation;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llSocial;

  /**
   * This field uses a QMUI library view type, so that class must be loadable for this holder to
   * load, though bind treats it like any other view.
   */
  @NonNull
  public final QMUIFloatLayout qmuiCertificate;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvEducation;

  @NonNull
  public final RecyclerView rvExpectation;

  @NonNull
  public final RecyclerView rvExperience;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final RecyclerView rvProject;

  /**
   * Held as a plain ScrollView, so the view carrying this id in the layout must be a ScrollView or
   * a subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBackgroundUser;

  @NonNull
  public final TextView tvCommunication;

  @NonNull
  public final TextView tvCompanyContent;

  @NonNull
  public final TextView tvCompanyDetail;

  @NonNull
  public final TextView tvCountExperience;

  @NonNull
  public final TextView tvCountProject;

  @NonNull
  public final TextView tvExperienceUser;

  @NonNull
  public final TextView tvNameUser;

  @NonNull
  public final TextView tvOldUser;

  @NonNull
  public final TextView tvStatusUser;

  /**
   * Takes the root plus 31 views in the exact order used by the single call in bind. Many
   * parameters share a type, so swapping two of the same type still compiles but wires fields to
   * the wrong views.
   */
  private ActivityRecruitTalentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgCollection, @NonNull ImageView imgShare, @NonNull ImageView imgWarn,
      @NonNull ImageView ivHeaderUser, @NonNull LinearLayout llCertificate,
      @NonNull LinearLayout llCountExperience, @NonNull LinearLayout llEducation,
      @NonNull LinearLayout llExpectation, @NonNull LinearLayout llJob,
      @NonNull LinearLayout llProject, @NonNull LinearLayout llSocial,
      @NonNull QMUIFloatLayout qmuiCertificate, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvEducation, @NonNull RecyclerView rvExpectation,
      @NonNull RecyclerView rvExperience, @NonNull RecyclerView rvPage,
      @NonNull RecyclerView rvProject, @NonNull ScrollView scrollView,
      @NonNull TextView tvBackgroundUser, @NonNull TextView tvCommunication,
      @NonNull TextView tvCompanyContent, @NonNull TextView tvCompanyDetail,
      @NonNull TextView tvCountExperience, @NonNull TextView tvCountProject,
      @NonNull TextView tvExperienceUser, @NonNull TextView tvNameUser,
      @NonNull TextView tvOldUser, @NonNull TextView tvStatusUser) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.imgCollection = imgCollection;
    this.imgShare = imgShare;
    this.imgWarn = imgWarn;
    this.ivHeaderUser = ivHeaderUser;
    this.llCertificate = llCertificate;
    this.llCountExperience = llCountExperience;
    this.llEducation = llEducation;
    this.llExpectation = llExpectation;
    this.llJob = llJob;
    this.llProject = llProject;
    this.llSocial = llSocial;
    this.qmuiCertificate = qmuiCertificate;
    this.rlHeader = rlHeader;
    this.rvEducation = rvEducation;
    this.rvExpectation = rvExpectation;
    this.rvExperience = rvExperience;
    this.rvPage = rvPage;
    this.rvProject = rvProject;
    this.scrollView = scrollView;
    this.tvBackgroundUser = tvBackgroundUser;
    this.tvCommunication = tvCommunication;
    this.tvCompanyContent = tvCompanyContent;
    this.tvCompanyDetail = tvCompanyDetail;
    this.tvCountExperience = tvCountExperience;
    this.tvCountProject = tvCountProject;
    this.tvExperienceUser = tvExperienceUser;
    this.tvNameUser = tvNameUser;
    this.tvOldUser = tvOldUser;
    this.tvStatusUser = tvStatusUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, the ancestor of every other bound
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityRecruitTalentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no parent layout params during inflation and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecruitTalentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than the parent, which is
    // what bind needs; any attaching happens just below.
    View root = inflater.inflate(R.layout.activity_recruit_talent_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; addView appends the root after the parent's existing
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecruitTalentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set to the last id tried, which is the one
    // that failed; the return inside runs only after all 31 lookups succeed.
    missingId: {
      // Lookups follow field order and only the first failure is reported, so a tree lacking both
      // head_layout and img_back reports head_layout alone.
      id = com.alvatia.client.R.id.head_layout;
      // findViewById's return type is taken from this variable, so a view found under the id but
      // of another class throws ClassCastException here rather than the missing-view error.
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      // From here most ids come from this app's own R class, while a few come from other packages'
      // R classes; only the integer value matters to the lookup.
      id = R.id.img_collection;
      ImageView imgCollection = rootView.findViewById(id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_warn;
      ImageView imgWarn = rootView.findViewById(id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.iv_header_user;
      ImageView ivHeaderUser = rootView.findViewById(id);
      if (ivHeaderUser == null) {
        break missingId;
      }

      // The seven LinearLayout lookups run one after another, so a missing later one still costs
      // all the earlier searches before failing.
      id = R.id.ll_certificate;
      LinearLayout llCertificate = rootView.findViewById(id);
      if (llCertificate == null) {
        break missingId;
      }

      id = R.id.ll_count_experience;
      LinearLayout llCountExperience = rootView.findViewById(id);
      if (llCountExperience == null) {
        break missingId;
      }

      id = R.id.ll_education;
      LinearLayout llEducation = rootView.findViewById(id);
      if (llEducation == null) {
        break missingId;
      }

      id = R.id.ll_expectation;
      LinearLayout llExpectation = rootView.findViewById(id);
      if (llExpectation == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_project;
      LinearLayout llProject = rootView.findViewById(id);
      if (llProject == null) {
        break missingId;
      }

      id = R.id.ll_social;
      LinearLayout llSocial = rootView.findViewById(id);
      if (llSocial == null) {
        break missingId;
      }

      id = R.id.qmui_certificate;
      // Same lookup-and-break pattern as the others; the generic return type makes the found view
      // a QMUIFloatLayout or throws a cast error.
      QMUIFloatLayout qmuiCertificate = rootView.findViewById(id);
      if (qmuiCertificate == null) {
        break missingId;
      }

      // Both rl_header and head_layout are required RelativeLayouts; a tree missing either one
      // fails the whole bind.
      id = com.alvatia.client.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // Five RecyclerView lookups follow in order: education, expectation, experience, page and
      // project.
      id = R.id.rv_education;
      RecyclerView rvEducation = rootView.findViewById(id);
      if (rvEducation == null) {
        break missingId;
      }

      id = R.id.rv_expectation;
      RecyclerView rvExpectation = rootView.findViewById(id);
      if (rvExpectation == null) {
        break missingId;
      }

      id = R.id.rv_experience;
      RecyclerView rvExperience = rootView.findViewById(id);
      if (rvExperience == null) {
        break missingId;
      }

      id = R.id.rv_page;
      RecyclerView rvPage = rootView.findViewById(id);
      if (rvPage == null) {
        break missingId;
      }

      id = R.id.rv_project;
      RecyclerView rvProject = rootView.findViewById(id);
      if (rvProject == null) {
        break missingId;
      }

      // This id is read from another package's R class, so it binds only if the inflated tree uses
      // that same integer for the ScrollView.
      id = com.kwad.sdk.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The ten TextView lookups end the chain, so a missing text view is found only after every
      // container above has been located.
      id = R.id.tv_background_user;
      TextView tvBackgroundUser = rootView.findViewById(id);
      if (tvBackgroundUser == null) {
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

      id = R.id.tv_company_detail;
      TextView tvCompanyDetail = rootView.findViewById(id);
      if (tvCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_count_experience;
      TextView tvCountExperience = rootView.findViewById(id);
      if (tvCountExperience == null) {
        break missingId;
      }

      id = R.id.tv_count_project;
      TextView tvCountProject = rootView.findViewById(id);
      if (tvCountProject == null) {
        break missingId;
      }

      id = R.id.tv_experience_user;
      TextView tvExperienceUser = rootView.findViewById(id);
      if (tvExperienceUser == null) {
        break missingId;
      }

      id = R.id.tv_name_user;
      TextView tvNameUser = rootView.findViewById(id);
      if (tvNameUser == null) {
        break missingId;
      }

      id = R.id.tv_old_user;
      TextView tvOldUser = rootView.findViewById(id);
      if (tvOldUser == null) {
        break missingId;
      }

      id = R.id.tv_status_user;
      TextView tvStatusUser = rootView.findViewById(id);
      if (tvStatusUser == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the constructor's order; the root cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityRecruitTalentDetailBinding((FrameLayout) rootView, headLayout, imgBack,
          imgCollection, imgShare, imgWarn, ivHeaderUser, llCertificate, llCountExperience,
          llEducation, llExpectation, llJob, llProject, llSocial, qmuiCertificate, rlHeader,
          rvEducation, rvExpectation, rvExperience, rvPage, rvProject, scrollView,
          tvBackgroundUser, tvCommunication, tvCompanyContent, tvCompanyDetail, tvCountExperience,
          tvCountProject, tvExperienceUser, tvNameUser, tvOldUser, tvStatusUser);
    }
    // getResourceName turns the failing integer into its full package:type/entry name, for example
    // ending in id/tv_status_user when that is the last lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, so the thrown error identifies the id
    // without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
