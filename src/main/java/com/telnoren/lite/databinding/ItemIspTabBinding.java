/*
 * Binds the item_isp_tab layout: inflate creates the tree and bind looks up an image and a title
 * by ID. The root LinearLayout is exposed both through getRoot and as rlContent, and the first
 * missing view stops the binding with an exception naming its ID.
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

public final class ItemIspTabBinding implements ViewBinding {
  /**
   * The same instance as rlContent, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  private ItemIspTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull LinearLayout rlContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIspTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIspTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_isp_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIspTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names iv_line.
      id = com.alvatia.client.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      // The root view itself is the content layout
      LinearLayout rlContent = (LinearLayout) rootView;

      // This is the same tv_title ID value that the task item binding uses, taken from the same R
      // class.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rlContent are one object, so changes made through either field affect the
      // same LinearLayout.
      return new ItemIspTabBinding((LinearLayout) rootView, ivLine, rlContent, tvTitle);
    }
    // id still holds the ID whose lookup returned null, because each lookup sets id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
