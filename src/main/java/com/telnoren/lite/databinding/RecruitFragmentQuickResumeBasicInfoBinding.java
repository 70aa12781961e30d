/*
 * Wraps the quick-resume basic-info layout so callers reach its twenty child views through typed
 * final fields instead of repeated lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and passes its root to bind, or call bind directly on a view that
 * already holds the layout. bind resolves every child by ID in a fixed order and only then calls
 * the private constructor, so a returned object never has a null field. The root must be a
 * LinearLayout, and getRoot hands back that same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitFragmentQuickResumeBasicInfoBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to LinearLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJump;

  /**
   * Held as a plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llFirstJob;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbIdStudent;

  @NonNull
  public final RadioButton rbIdWorker;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  /**
   * The radio buttons and groups are looked up independently; bind does not check which group each
   * button sits in.
   */
  @NonNull
  public final RadioGroup rgId;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvFirstJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private RecruitFragmentQuickResumeBasicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivHead, @NonNull ImageView ivJump,
      @NonNull View line1, @NonNull LinearLayout llBirth, @NonNull LinearLayout llFirstJob,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llName, @NonNull LinearLayout llStatus,
      @NonNull ProgressBar progressBar, @NonNull RadioButton rbIdStudent,
      @NonNull RadioButton rbIdWorker, @NonNull RadioButton rbSexMan,
      @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgId, @NonNull RadioGroup rgSex,
      @NonNull TextView tvBirth, @NonNull TextView tvFirstJob, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    // Each assignment stores a reference that bind has already checked for null; the constructor
    // is private, and in this class only bind calls it.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivJump = ivJump;
    this.line1 = line1;
    this.llBirth = llBirth;
    this.llFirstJob = llFirstJob;
    this.llHeader = llHeader;
    this.llName = llName;
    this.llStatus = llStatus;
    this.progressBar = progressBar;
    this.rbIdStudent = rbIdStudent;
    this.rbIdWorker = rbIdWorker;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgId = rgId;
    this.rgSex = rgSex;
    this.tvBirth = tvBirth;
    this.tvFirstJob = tvFirstJob;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root itself rather than a copy, so changes made through it affect the same
    // hierarchy the fields point into.
    return rootView;
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. With attachToRoot true the inflater would return
    // the parent, and bind would then search the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.recruit_fragment_quick_resume_basic_info, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument overload always
    // passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentQuickResumeBasicInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is reassigned just before each lookup, so after a break it
    // still names the view that was not found.
    int id;
    // Breaking out of this labeled block skips the construction at its end and falls through to
    // the exception, so the first missing view ends the search and later views are not checked.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches rootView and its descendants. The result type comes from the
      // variable, so a view with this ID but another class fails with ClassCastException rather
      // than returning null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = rootView.findViewById(id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // Example: if the layout lacks ll_birth, the first four lookups succeed, this fifth one
      // yields null, and the message names ll_birth even if later views such as tv_status are also
      // absent.
      id = R.id.ll_birth;
      LinearLayout llBirth = rootView.findViewById(id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_first_job;
      LinearLayout llFirstJob = rootView.findViewById(id);
      if (llFirstJob == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_id_student;
      RadioButton rbIdStudent = rootView.findViewById(id);
      if (rbIdStudent == null) {
        break missingId;
      }

      id = R.id.rb_id_worker;
      RadioButton rbIdWorker = rootView.findViewById(id);
      if (rbIdWorker == null) {
        break missingId;
      }

      id = R.id.rb_sex_man;
      RadioButton rbSexMan = rootView.findViewById(id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = R.id.rb_sex_woman;
      RadioButton rbSexWoman = rootView.findViewById(id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = R.id.rg_id;
      RadioGroup rgId = rootView.findViewById(id);
      if (rgId == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = rootView.findViewById(id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_first_job;
      TextView tvFirstJob = rootView.findViewById(id);
      if (tvFirstJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view message.
      return new RecruitFragmentQuickResumeBasicInfoBinding((LinearLayout) rootView, ivBack, ivHead,
          ivJump, line1, llBirth, llFirstJob, llHeader, llName, llStatus, progressBar, rbIdStudent,
          rbIdWorker, rbSexMan, rbSexWoman, rgId, rgSex, tvBirth, tvFirstJob, tvName, tvStatus);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
