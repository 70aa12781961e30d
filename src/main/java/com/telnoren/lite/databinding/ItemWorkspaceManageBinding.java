/*
 * Binds the item_workspace_manage layout: both inflate overloads pass the new tree to bind, which
 * finds an ImageView, a QMUIRoundLinearLayout and two TextViews under a LinearLayout root and
 * keeps them in final fields. A failed lookup throws before any object exists, so a returned
 * binding always holds all four children.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemWorkspaceManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final QMUIRoundLinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind after all four lookups have succeeded, so each field is assigned once
   * and stays non-null.
   */
  private ItemWorkspaceManageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivName,
      @NonNull QMUIRoundLinearLayout llCount, @NonNull TextView tvCount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivName = ivName;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_workspace_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // findViewById casts its result to the assigned type, so a view with this id that is not a
      // QMUIRoundLinearLayout throws ClassCastException instead of breaking out.
      QMUIRoundLinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      // tv_count and tv_name resolve through other modules' R classes, so those ids must match the
      // ones used in this layout.
      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemWorkspaceManageBinding((LinearLayout) rootView, ivName, llCount, tvCount,
          tvName);
    }
    // Only a break reaches here, so id is the first one not found; getResourceName turns it into
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
