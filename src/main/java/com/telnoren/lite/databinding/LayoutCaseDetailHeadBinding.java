/*
 * Binds the case detail header layout to typed fields. inflate builds the tree and calls bind,
 * which resolves three children by id and reuses the root itself as caseRoot before calling the
 * private constructor. The root must be a FrameLayout, and bind throws as soon as one required
 * child is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.gallery.GalleryViewPager;

public final class LayoutCaseDetailHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNumber;

  @NonNull
  public final GalleryViewPager caseHeadImgPaper;

  @NonNull
  public final FrameLayout caseRoot;

  @NonNull
  public final RelativeLayout layoutPoint;

  /**
   * Private; bind is the only caller and has already rejected any null view.
   */
  private LayoutCaseDetailHeadBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton btnNumber, @NonNull GalleryViewPager caseHeadImgPaper,
      @NonNull FrameLayout caseRoot, @NonNull RelativeLayout layoutPoint) {
    this.rootView = rootView;
    this.btnNumber = btnNumber;
    this.caseHeadImgPaper = caseHeadImgPaper;
    this.caseRoot = caseRoot;
    this.layoutPoint = layoutPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation; attaching happens solely
   * through the addView call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCaseDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_case_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaseDetailHeadBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // All three child ids in this binding come from com.alvatia.client.R rather than the
      // layout's own R class.
      id = com.alvatia.client.R.id.btnNumber;
      QMUIRoundButton btnNumber = rootView.findViewById(id);
      if (btnNumber == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.case_head_img_paper;
      GalleryViewPager caseHeadImgPaper = rootView.findViewById(id);
      if (caseHeadImgPaper == null) {
        break missingId;
      }

      // caseRoot needs no lookup because it is the root view, so this step cannot hit the
      // missing-id path; it throws ClassCastException if the root is not a FrameLayout.
      FrameLayout caseRoot = (FrameLayout) rootView;

      id = com.alvatia.client.R.id.layout_point;
      RelativeLayout layoutPoint = rootView.findViewById(id);
      if (layoutPoint == null) {
        break missingId;
      }

      return new LayoutCaseDetailHeadBinding((FrameLayout) rootView, btnNumber, caseHeadImgPaper,
          caseRoot, layoutPoint);
    }
    // id still holds the last id tried, so the message names the first missing view among
    // btnNumber, case_head_img_paper and layout_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
