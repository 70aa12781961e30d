/*
 * Binds an education item of a resume: an arrow image, a tip container and three text views under
 * a LinearLayout root. inflate builds the view and passes it to bind. bind also serves views
 * inflated elsewhere. bind resolves the five children in a fixed order and stops at the first one
 * missing, throwing an exception that names it; otherwise it returns a binding whose fields are
 * all non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitItemResumeEduBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final LinearLayout llTip;

  public final TextView tvBackground;

  public final TextView tvName;

  public final TextView tvTimeRange;

  private RecruitItemResumeEduBinding(LinearLayout rootView, ImageView ivArrow, LinearLayout llTip,
      TextView tvBackground, TextView tvName, TextView tvTimeRange) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvBackground = tvBackground;
    this.tvName = tvName;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemResumeEduBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  public static RecruitItemResumeEduBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so parent only supplies layout params; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.recruit_item_resume_edu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemResumeEduBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was missing.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      // The tip is bound as a LinearLayout; if the view with this ID is another type, the cast
      // throws instead of the missing-view path.
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) rootView.findViewById(id);
      if (tvBackground == null) {
        break missingId;
      }

      // tv_name is the one ID here taken from another package's R class; it must equal the ID set
      // in the inflated layout for the lookup to succeed.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = (TextView) rootView.findViewById(id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new RecruitItemResumeEduBinding((LinearLayout) rootView, ivArrow, llTip, tvBackground,
          tvName, tvTimeRange);
    }
    // For example, if ll_tip is absent, id still equals R.id.ll_tip, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
