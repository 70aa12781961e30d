/*
 * Binds a resume job-wish item, an arrow image, a tip container and three text views under a
 * LinearLayout root. Either inflate overload inflates the layout and hands it to bind. bind also
 * accepts a view inflated elsewhere. bind resolves each child in turn and throws on the first that
 * is missing, naming its resource, so any binding it returns holds all five views.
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

public final class RecruitItemResumeHopeBinding implements ViewBinding {
  /**
   * Root of the item; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView ivArrow;

  public final LinearLayout llTip;

  public final TextView tvDesc;

  public final TextView tvMoneyRange;

  public final TextView tvName;

  private RecruitItemResumeHopeBinding(LinearLayout rootView, ImageView ivArrow,
      LinearLayout llTip, TextView tvDesc, TextView tvMoneyRange, TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvDesc = tvDesc;
    this.tvMoneyRange = tvMoneyRange;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecruitItemResumeHopeBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static RecruitItemResumeHopeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent serves only for layout params because attach is false; addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.recruit_item_resume_hope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecruitItemResumeHopeBinding bind(View rootView) {
    int id;
    // Lookups go arrow, tip, description, money range, then name. If tv_desc is the first missing
    // view, the break happens with id equal to its constant, and the last two lookups never run.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = (LinearLayout) rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      // tv_desc and tv_name come from other packages' R classes, so their constants must match the
      // IDs in the inflated layout.
      id = com.alvatia.client.R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_range;
      TextView tvMoneyRange = (TextView) rootView.findViewById(id);
      if (tvMoneyRange == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a LinearLayout.
      return new RecruitItemResumeHopeBinding((LinearLayout) rootView, ivArrow, llTip, tvDesc,
          tvMoneyRange, tvName);
    }
    // Resolves the ID left in id by the failed lookup into a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
