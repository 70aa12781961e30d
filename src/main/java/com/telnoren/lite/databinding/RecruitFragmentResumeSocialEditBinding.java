/*
 * Inflates one layout resource and gathers seven views from it, plus its LinearLayout root, into
 * an immutable holder. The inflate overloads defer to bind, which resolves each view by ID in
 * order and builds the instance only when all are present, otherwise throwing with the absent ID's
 * name.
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

public final class RecruitFragmentResumeSocialEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its input to LinearLayout, so a different top-level view type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are non-null, since bind constructs the holder only after every lookup
   * succeeds.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; reachable only through bind, which supplies already-checked views.
   */
  private RecruitFragmentResumeSocialEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llLink, @NonNull LinearLayout llName,
      @NonNull TextView tvDelete, @NonNull TextView tvLink, @NonNull TextView tvName,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLink = llLink;
    this.llName = llName;
    this.tvDelete = tvDelete;
    this.tvLink = tvLink;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params; the caller adds it where
   * needed.
   */
  @NonNull
  public static RecruitFragmentResumeSocialEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitFragmentResumeSocialEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; the explicit addView then attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recruit_fragment_resume_social_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitFragmentResumeSocialEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its ID in id for the error.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = rootView.findViewById(id);
      if (llLink == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = rootView.findViewById(id);
      if (tvLink == null) {
        break missingId;
      }

      // The ID comes from another package's R class; the found view must be a TextView or the
      // assignment throws ClassCastException.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only once all seven lookups returned views.
      return new RecruitFragmentResumeSocialEditBinding((LinearLayout) rootView, ivBack, llLink,
          llName, tvDelete, tvLink, tvName, tvSave);
    }
    // Names the first absent view; an absent tv_link, for example, leaves R.id.tv_link in id and
    // yields a message ending in its package:id/tv_link name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
