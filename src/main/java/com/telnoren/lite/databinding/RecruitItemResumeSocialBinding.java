/*
 * Holds the views of the social-link list item: a LinearLayout root, an ImageView, a nested
 * LinearLayout and two TextViews, each looked up once by id. All inflation goes through bind,
 * which returns an instance only after every lookup succeeds.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecruitItemResumeSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  private RecruitItemResumeSocialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llTip, @NonNull TextView tvLink,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llTip = llTip;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and no parent supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return the layout root, which bind needs; attaching, if
    // asked, follows by hand.
    View root = inflater.inflate(R.layout.recruit_item_resume_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups in a fixed order; with iv_arrow and ll_tip found but tv_link absent, id is left
    // at R.id.tv_link and the throw below names it.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new RecruitItemResumeSocialBinding((LinearLayout) rootView, ivArrow, llTip, tvLink,
          tvName);
    }
    // getResourceName gives the id's full name, of the form package:id/tv_link, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
