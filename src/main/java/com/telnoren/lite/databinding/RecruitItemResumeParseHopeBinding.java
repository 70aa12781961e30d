/*
 * Binds a parsed-resume job-wish card: six text views under a rounded linear layout root. An
 * inflate overload creates the view and passes it to bind, or a caller binds an existing view
 * directly. bind resolves the children in order and throws on the first that is missing, naming it
 * by resource. Otherwise it returns a binding whose six fields are all set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseHopeBinding implements ViewBinding {
  /**
   * Rounded root view, returned by getRoot with its QMUI type.
   */
  private final QMUIRoundLinearLayout rootView;

  public final TextView tvCity;

  public final TextView tvEdit;

  public final TextView tvIndustry;

  public final TextView tvName;

  public final TextView tvPayment;

  public final TextView tvProfessional;

  private RecruitItemResumeParseHopeBinding(QMUIRoundLinearLayout rootView, TextView tvCity,
      TextView tvEdit, TextView tvIndustry, TextView tvName, TextView tvPayment,
      TextView tvProfessional) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvEdit = tvEdit;
    this.tvIndustry = tvIndustry;
    this.tvName = tvName;
    this.tvPayment = tvPayment;
    this.tvProfessional = tvProfessional;
  }

  @Override
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemResumeParseHopeBinding inflate(LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static RecruitItemResumeParseHopeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params since attach is false; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemResumeParseHopeBinding bind(View rootView) {
    int id;
    // Order matters for the error: with city found but edit missing, the break leaves id at
    // tv_edit's constant, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // tv_edit and tv_name use other packages' R classes, so their constants must match the IDs
      // the inflated layout assigned.
      id = com.alvatia.client.R.id.tv_edit;
      TextView tvEdit = (TextView) rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = (TextView) rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = (TextView) rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_professional;
      TextView tvProfessional = (TextView) rootView.findViewById(id);
      if (tvProfessional == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the root must be a
      // QMUIRoundLinearLayout for the cast.
      return new RecruitItemResumeParseHopeBinding((QMUIRoundLinearLayout) rootView, tvCity, tvEdit,
          tvIndustry, tvName, tvPayment, tvProfessional);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
