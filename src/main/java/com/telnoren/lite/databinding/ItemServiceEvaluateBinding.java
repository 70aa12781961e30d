/*
 * Holds typed references to the views of the item_service_evaluate layout, so callers reach them
 * through final fields instead of repeated lookups. Either inflate overload builds the layout and
 * passes its root to bind. bind finds each of the nineteen child views by id and hands them, with
 * the root, to the private constructor. bind can also be called on a view that was already
 * inflated. If a lookup fails, an exception names the first missing view, so any instance that
 * exists has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.NewFlowLayout;

public final class ItemServiceEvaluateBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewFlowLayout flowLayout;

  @NonNull
  public final QMUIRadiusImageView2 imgNote1;

  @NonNull
  public final QMUIRadiusImageView2 imgNote2;

  @NonNull
  public final ImageView ivPlay1;

  @NonNull
  public final ImageView ivPlay2;

  @NonNull
  public final LinearLayout lNote;

  @NonNull
  public final RelativeLayout rlNote1;

  @NonNull
  public final RelativeLayout rlNote2;

  @NonNull
  public final TextView serviceEvaluatedNum;

  @NonNull
  public final LinearLayout serviceNotRecom;

  @NonNull
  public final TextView serviceNoteNum;

  @NonNull
  public final LinearLayout servicePj;

  @NonNull
  public final LinearLayout servicePjRecom;

  @NonNull
  public final TextView tvEvaTitle;

  @NonNull
  public final TextView tvNoteAll;

  @NonNull
  public final TextView tvNoteName1;

  @NonNull
  public final TextView tvNoteName2;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvReviewAll;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument can be
   * null; the constructor just stores the references.
   */
  private ItemServiceEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull NewFlowLayout flowLayout, @NonNull QMUIRadiusImageView2 imgNote1,
      @NonNull QMUIRadiusImageView2 imgNote2, @NonNull ImageView ivPlay1, @NonNull ImageView ivPlay2,
      @NonNull LinearLayout lNote, @NonNull RelativeLayout rlNote1, @NonNull RelativeLayout rlNote2,
      @NonNull TextView serviceEvaluatedNum, @NonNull LinearLayout serviceNotRecom,
      @NonNull TextView serviceNoteNum, @NonNull LinearLayout servicePj,
      @NonNull LinearLayout servicePjRecom, @NonNull TextView tvEvaTitle,
      @NonNull TextView tvNoteAll, @NonNull TextView tvNoteName1, @NonNull TextView tvNoteName2,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvReviewAll) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.imgNote1 = imgNote1;
    this.imgNote2 = imgNote2;
    this.ivPlay1 = ivPlay1;
    this.ivPlay2 = ivPlay2;
    this.lNote = lNote;
    this.rlNote1 = rlNote1;
    this.rlNote2 = rlNote2;
    this.serviceEvaluatedNum = serviceEvaluatedNum;
    this.serviceNotRecom = serviceNotRecom;
    this.serviceNoteNum = serviceNoteNum;
    this.servicePj = servicePj;
    this.servicePjRecom = servicePjRecom;
    this.tvEvaTitle = tvEvaTitle;
    this.tvNoteAll = tvNoteAll;
    this.tvNoteName1 = tvNoteName1;
    this.tvNoteName2 = tvNoteName2;
    this.tvNoteTitle = tvNoteTitle;
    this.tvReviewAll = tvReviewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still used to build the root's layout
    // params, and the call returns the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.item_service_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is assigned before
    // each lookup, so when the block is left by break, id holds the id that failed.
    missingId: {
      // This id and most of the later ones are read from another package's R class rather than
      // this module's; findViewById compares only the resulting int value.
      id = com.alvatia.client.R.id.flowLayout;
      NewFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_note1;
      QMUIRadiusImageView2 imgNote1 = rootView.findViewById(id);
      if (imgNote1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_note2;
      QMUIRadiusImageView2 imgNote2 = rootView.findViewById(id);
      if (imgNote2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_play1;
      ImageView ivPlay1 = rootView.findViewById(id);
      if (ivPlay1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_play2;
      ImageView ivPlay2 = rootView.findViewById(id);
      if (ivPlay2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_note;
      LinearLayout lNote = rootView.findViewById(id);
      if (lNote == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_note1;
      RelativeLayout rlNote1 = rootView.findViewById(id);
      if (rlNote1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_note2;
      RelativeLayout rlNote2 = rootView.findViewById(id);
      if (rlNote2 == null) {
        break missingId;
      }

      id = R.id.service_evaluated_num;
      TextView serviceEvaluatedNum = rootView.findViewById(id);
      if (serviceEvaluatedNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_not_recom;
      LinearLayout serviceNotRecom = rootView.findViewById(id);
      if (serviceNotRecom == null) {
        break missingId;
      }

      id = R.id.service_note_num;
      TextView serviceNoteNum = rootView.findViewById(id);
      if (serviceNoteNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_pj;
      LinearLayout servicePj = rootView.findViewById(id);
      if (servicePj == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_pj_recom;
      LinearLayout servicePjRecom = rootView.findViewById(id);
      if (servicePjRecom == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_eva_title;
      TextView tvEvaTitle = rootView.findViewById(id);
      if (tvEvaTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note_all;
      TextView tvNoteAll = rootView.findViewById(id);
      if (tvNoteAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note_name1;
      TextView tvNoteName1 = rootView.findViewById(id);
      if (tvNoteName1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note_name2;
      TextView tvNoteName2 = rootView.findViewById(id);
      if (tvNoteName2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_note_title;
      TextView tvNoteTitle = rootView.findViewById(id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_review_all;
      TextView tvReviewAll = rootView.findViewById(id);
      if (tvReviewAll == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemServiceEvaluateBinding((LinearLayout) rootView, flowLayout, imgNote1, imgNote2,
          ivPlay1, ivPlay2, lNote, rlNote1, rlNote2, serviceEvaluatedNum, serviceNotRecom,
          serviceNoteNum, servicePj, servicePjRecom, tvEvaTitle, tvNoteAll, tvNoteName1, tvNoteName2,
          tvNoteTitle, tvReviewAll);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a return, so inflate and bind never hand back a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
