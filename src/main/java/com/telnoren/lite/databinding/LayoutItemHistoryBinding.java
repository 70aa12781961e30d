/*
 * Binds the five children of layout_item_history to final fields under a RelativeLayout root: two
 * images and three text views. inflate inflates the layout, attaches it only on request, and then
 * calls bind. bind looks up the five ids in a fixed order and throws on the first one it cannot
 * find, naming that id. When all are found, it hands them to the private constructor. The ids are
 * drawn from four different R classes, so each must match the layout.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

/**
 * Only bind creates instances, after every lookup succeeds, so each public field is set and
 * non-null.
 */
public final class LayoutItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private LayoutItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull QMUIRadiusImageView qrivFace, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.qrivFace = qrivFace;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached so that parent only supplies layout params, and addView attaches
    // afterwards. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivContent uses this package's R, and qrivFace and tvContent below use
      // com.alvatia.client.R. If ivContent is missing, the remaining four lookups never run.
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // tvName's id is taken from io.dcloud.base.R and tvTime's from com.telnoren.base.R. The layout
      // ids must match those values.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed. Any other root
      // type throws ClassCastException.
      return new LayoutItemHistoryBinding((RelativeLayout) rootView, ivContent, qrivFace, tvContent,
          tvName, tvTime);
    }
    // This is reached only by a break. The failing id is converted to a package:id/name string for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
