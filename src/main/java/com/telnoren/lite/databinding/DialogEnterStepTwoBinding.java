/*
 * Binds the dialog_enter_step_two layout: a QMUI round button, a QMUI round linear layout, an
 * inner LinearLayout and a title TextView. inflate always ends in bind, and bind looks up all four
 * by id before building the binding. The first absent view stops the lookups and becomes the
 * subject of a NullPointerException. Unlike layouts whose root is also kept under its own name,
 * this binding exposes the root only through getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogEnterStepTwoBinding implements ViewBinding {
  /**
   * Cast from the inflated view in bind; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnClick;

  /**
   * Declared as QMUIRoundLinearLayout, so the view with this id must be that class; a plain
   * LinearLayout would fail the cast in bind.
   */
  @NonNull
  public final QMUIRoundLinearLayout mGrowMissionTop;

  /**
   * A separate child found by id, not the root; it may be missing like any other looked-up view.
   */
  @NonNull
  public final LinearLayout mGrowMissionTopLayout;

  @NonNull
  public final TextView mTvTitle;

  /**
   * All four children arrive already checked non-null by bind.
   */
  private DialogEnterStepTwoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnClick, @NonNull QMUIRoundLinearLayout mGrowMissionTop,
      @NonNull LinearLayout mGrowMissionTopLayout, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtnClick = mBtnClick;
    this.mGrowMissionTop = mGrowMissionTop;
    this.mGrowMissionTopLayout = mGrowMissionTopLayout;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters, because attachment is handled below.
    View root = inflater.inflate(R.layout.dialog_enter_step_two, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterStepTwoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBtnClick;
      // Returns null when neither the root nor any descendant carries this id, which sends control
      // to the throw below.
      QMUIRoundButton mBtnClick = rootView.findViewById(id);
      if (mBtnClick == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTop;
      QMUIRoundLinearLayout mGrowMissionTop = rootView.findViewById(id);
      if (mGrowMissionTop == null) {
        break missingId;
      }

      id = R.id.mGrowMissionTopLayout;
      LinearLayout mGrowMissionTopLayout = rootView.findViewById(id);
      if (mGrowMissionTopLayout == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, and the layout's title must carry that same
      // value.
      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogEnterStepTwoBinding((LinearLayout) rootView, mBtnClick, mGrowMissionTop,
          mGrowMissionTopLayout, mTvTitle);
    }
    // id still holds the failed lookup's value, so, for example, a missing mGrowMissionTopLayout
    // produces a message ending in ":id/mGrowMissionTopLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
