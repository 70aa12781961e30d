/*
 * Binds one inflated label-item layout rooted in a LinearLayout to typed fields for eight of its
 * children: two image views, three RelativeLayout containers and three text views. Inflation
 * through either inflate overload always ends in bind, which fetches the children by ID one after
 * another and stops at the first one that is missing. The private constructor only stores what
 * bind found, so a returned instance never holds a null view.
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

import com.telnoren.lite.R;

public final class DemandV5DesLabelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final RelativeLayout rlCompanyContainer;

  @NonNull
  public final RelativeLayout rlFileContainer;

  @NonNull
  public final RelativeLayout rlOtherLabel;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvLabelName;

  private DemandV5DesLabelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCompany,
      @NonNull ImageView ivFile, @NonNull RelativeLayout rlCompanyContainer,
      @NonNull RelativeLayout rlFileContainer, @NonNull RelativeLayout rlOtherLabel,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFileName,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivCompany = ivCompany;
    this.ivFile = ivFile;
    this.rlCompanyContainer = rlCompanyContainer;
    this.rlFileContainer = rlFileContainer;
    this.rlOtherLabel = rlOtherLabel;
    this.tvCompanyName = tvCompanyName;
    this.tvFileName = tvFileName;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DemandV5DesLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a container itself if it is to
    // be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandV5DesLabelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; with a non-null parent the root still gets
    // layout params from it, but is only added when the flag below is true.
    View root = inflater.inflate(R.layout.demand_v5_des_label_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandV5DesLabelItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup either succeeds and falls through to the next, or breaks out of this block; the
    // block can only finish normally via the return inside it.
    missingId: {
      id = R.id.iv_company;
      // findViewById searches the root and its descendants and its result is cast to the declared
      // type, so a view with this ID but another class throws ClassCastException here rather than
      // breaking out.
      ImageView ivCompany = rootView.findViewById(id);
      if (ivCompany == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.rl_company_container;
      RelativeLayout rlCompanyContainer = rootView.findViewById(id);
      if (rlCompanyContainer == null) {
        break missingId;
      }

      id = R.id.rl_file_container;
      RelativeLayout rlFileContainer = rootView.findViewById(id);
      if (rlFileContainer == null) {
        break missingId;
      }

      id = R.id.rl_other_label;
      RelativeLayout rlOtherLabel = rootView.findViewById(id);
      if (rlOtherLabel == null) {
        break missingId;
      }

      // This one ID comes from com.alvatia.client.R, while its neighbours use com.telnoren.lite.R. It
      // must still resolve to a view in this layout.
      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = rootView.findViewById(id);
      if (tvLabelName == null) {
        break missingId;
      }

      // Reached only after all eight children were found; the cast demands a LinearLayout root.
      return new DemandV5DesLabelItemBinding((LinearLayout) rootView, ivCompany, ivFile,
          rlCompanyContainer, rlFileContainer, rlOtherLabel, tvCompanyName, tvFileName,
          tvLabelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first missing view only; views after it in the lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
