/*
 * Binds the item_zhaobiao_workday layout, whose LinearLayout root holds an ImageView and a
 * TextView, to final fields. Both inflate overloads pass the tree to bind, which checks the image
 * first and the text second, so when both are missing only iv_choice_status is named in the
 * exception.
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

public final class ItemZhaobiaoWorkdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoiceStatus;

  @NonNull
  public final TextView tvContent;

  /**
   * The constructor is private, so bind's checks are the only way in, and both children are
   * non-null by the time they are stored.
   */
  private ItemZhaobiaoWorkdayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChoiceStatus, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivChoiceStatus = ivChoiceStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZhaobiaoWorkdayBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates an unparented item, leaving the caller to add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZhaobiaoWorkdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the item's own root; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_zhaobiao_workday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZhaobiaoWorkdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_choice_status;
      ImageView ivChoiceStatus = rootView.findViewById(id);
      if (ivChoiceStatus == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, so the layout must use that id for the text
      // view.
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemZhaobiaoWorkdayBinding((LinearLayout) rootView, ivChoiceStatus, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
