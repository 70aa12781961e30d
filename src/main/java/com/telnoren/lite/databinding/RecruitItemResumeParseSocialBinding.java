/*
 * Holds the views of the social-link parse item layout, a rounded root with three TextViews, each
 * found once by id. Inflating always ends in bind, which returns an instance only when all three
 * views exist and otherwise throws, naming the first absent one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class RecruitItemResumeParseSocialBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  private RecruitItemResumeParseSocialBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvEdit, @NonNull TextView tvLink, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
    this.tvLink = tvLink;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with the parent lets the root take layout params from that parent;
    // attaching happens below, so the view handed to bind is the layout root.
    View root = inflater.inflate(R.layout.recruit_item_resume_parse_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitItemResumeParseSocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The three lookups run tv_edit, tv_link, tv_name; with tv_edit present and tv_link absent,
    // the break leaves id at R.id.tv_link and the throw names it.
    missingId: {
      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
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

      // A root that is not a QMUIRoundLinearLayout fails this cast with ClassCastException.
      return new RecruitItemResumeParseSocialBinding((QMUIRoundLinearLayout) rootView, tvEdit,
          tvLink, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
