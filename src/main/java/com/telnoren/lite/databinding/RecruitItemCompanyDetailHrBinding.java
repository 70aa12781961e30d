/*
 * Wraps one inflated item layout made of a round head image and two text views, and gives typed
 * access to those children. Callers either use an inflate overload, which ends in bind, or pass an
 * already inflated view straight to bind. bind looks up each child once by ID and throws as soon
 * as one is absent, so a returned instance holds only non-null views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class RecruitItemCompanyDetailHrBinding implements ViewBinding {
  /**
   * Root of the layout; it is reached through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final QMUIRadiusImageView ivHead;

  public final TextView tvName;

  public final TextView tvPosition;

  private RecruitItemCompanyDetailHrBinding(ConstraintLayout rootView,
      QMUIRadiusImageView ivHead, TextView tvName, TextView tvPosition) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RecruitItemCompanyDetailHrBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  public static RecruitItemCompanyDetailHrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent shape the root's layout params
    // while leaving the add to the next step; when attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.recruit_item_company_detail_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemCompanyDetailHrBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID that was not
    // found, so a single error path serves all three views.
    missingId: {
      // id is assigned before each lookup so that, if this view is missing, the message below
      // names it.
      id = com.alvatia.client.R.id.iv_head;
      QMUIRadiusImageView ivHead = (QMUIRadiusImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_position;
      TextView tvPosition = (TextView) rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new RecruitItemCompanyDetailHrBinding((ConstraintLayout) rootView, ivHead, tvName,
          tvPosition);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
