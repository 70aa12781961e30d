/*
 * Binds a parsed-resume education card: a rounded linear layout root holding a professional row
 * and six text views. The inflate overloads and direct callers all go through bind. bind resolves
 * the seven children once each, in a fixed order, and keeps them in final public fields. A missing
 * child aborts binding with an exception naming the first one not found, so a returned binding has
 * no null views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseEduBinding implements ViewBinding {
  /**
   * Root held with its QMUI rounded layout type, so getRoot needs no cast by callers.
   */
  private final QMUIRoundLinearLayout rootView;

  public final LinearLayout llProfessional;

  public final TextView tvBackground;

  public final TextView tvEdit;

  public final TextView tvExperience;

  public final TextView tvName;

  public final TextView tvProfessional;

  public final TextView tvTime;

  private RecruitItemResumeParseEduBinding(QMUIRoundLinearLayout rootView,
      LinearLayout llProfessional, TextView tvBackground, TextView tvEdit, TextView tvExperience,
      TextView tvName, TextView tvProfessional, TextView tvTime) {
    this.rootView = rootView;
    this.llProfessional = llProfessional;
    this.tvBackground = tvBackground;
    this.tvEdit = tvEdit;
    this.tvExperience = tvExperience;
    this.tvName = tvName;
    this.tvProfessional = tvProfessional;
    this.tvTime = tvTime;
  }

  @Override
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemResumeParseEduBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  public static RecruitItemResumeParseEduBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here; parent only shapes layout params, and the explicit addView does the
    // attach when attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemResumeParseEduBinding bind(View rootView) {
    int id;
    // The labeled block gives all seven lookups one error path; id holds the last ID tried, which
    // on a break is the missing one.
    missingId: {
      id = R.id.ll_professional;
      LinearLayout llProfessional = (LinearLayout) rootView.findViewById(id);
      if (llProfessional == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      // The ID constants in this method come from four different R classes, and each lookup
      // succeeds only when that constant equals the ID assigned in the inflated layout.
      id = com.alvatia.client.R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = (TextView) rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = (TextView) rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      // tv_time is the only ID taken from this R class, and it is checked last, so it is reported
      // only when the six earlier views were all found.
      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a QMUIRoundLinearLayout, or it throws
      // ClassCastException.
      return new RecruitItemResumeParseEduBinding((QMUIRoundLinearLayout) rootView, llProfessional,
          tvBackground, tvEdit, tvExperience, tvName, tvProfessional, tvTime);
    }
    // For example, if tv_experience is missing, id still holds that constant, and its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
