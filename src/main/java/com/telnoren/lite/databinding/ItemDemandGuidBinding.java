/*
 * Builds a typed handle over the item_demand_guid layout, whose root is a QMUIRoundRelativeLayout.
 * inflate creates the tree and passes its root to bind. bind looks up a QMUIRadiusImageView and
 * three TextViews by id, and throws at the first one missing. If all are found, the views and the
 * root are stored in final fields for direct access.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemDemandGuidBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its QMUIRoundRelativeLayout type, instead of the interface's
   * plain View.
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemDemandGuidBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView qrivFace, @NonNull TextView tvGo, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.qrivFace = qrivFace;
    this.tvGo = tvGo;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching is done afterwards and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_demand_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandGuidBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Each break exits with id naming the failed lookup; for example, a missing tv_info stops the
    // search before tv_name and reports tv_info.
    missingId: {
      id = R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a QMUIRoundRelativeLayout, even when
      // every child lookup has succeeded.
      return new ItemDemandGuidBinding((QMUIRoundRelativeLayout) rootView, qrivFace, tvGo, tvInfo,
          tvName);
    }
    // The exception carries the full resource name from getResourceName, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
