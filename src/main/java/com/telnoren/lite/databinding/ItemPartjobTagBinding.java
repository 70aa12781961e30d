/*
 * Binds the item_partjob_tag layout to its ImageView and TextView. The root must be a
 * QMUIRoundLinearLayout. inflate builds the tree and calls bind. bind looks up both children by id
 * and throws naming the first absent one, then builds the binding from the root and the two views.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemPartjobTagBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvTagName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemPartjobTagBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivTag, @NonNull TextView tvTagName) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartjobTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartjobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root, not the parent. A non-null parent still supplies
    // layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_partjob_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartjobTagBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the block and is reported below.
    int id;
    missingId: {
      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(R.id.ivTag);
      if (ivTag == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not the layout's own R class.
      id = com.alvatia.client.R.id.tvTagName;
      TextView tvTagName = rootView.findViewById(com.alvatia.client.R.id.tvTagName);
      if (tvTagName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type raises
      // ClassCastException, not the missing-view error.
      return new ItemPartjobTagBinding((QMUIRoundLinearLayout) rootView, ivTag, tvTagName);
    }
    // Example: with ivTag found and tvTagName absent, id holds com.alvatia.client.R.id.tvTagName,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
