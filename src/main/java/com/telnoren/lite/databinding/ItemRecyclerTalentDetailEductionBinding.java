/*
 * Binds a list-item layout whose root is a FrameLayout holding a plain view, a nested LinearLayout
 * and three text views. The static inflate methods create the tree from the layout resource and
 * pass the root to bind; bind then resolves five children in a fixed order and constructs the
 * binding only when all are present. If any is absent, bind throws an exception naming that id, so
 * no partially bound instance can be returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemRecyclerTalentDetailEductionBinding implements ViewBinding {

  private final FrameLayout rootView;

  /**
   * Typed as plain View, so whatever view type carries this id in the layout is accepted without a
   * cast failure.
   */
  public final View line;

  public final LinearLayout llName;

  public final TextView tvNamePosition;

  public final TextView tvNameSchool;

  public final TextView tvTime;

  /**
   * Returns the narrower FrameLayout type, which the ViewBinding contract allows through a
   * covariant override.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemRecyclerTalentDetailEductionBinding(FrameLayout rootView, View line, LinearLayout llName,
      TextView tvNamePosition, TextView tvNameSchool, TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.llName = llName;
    this.tvNamePosition = tvNamePosition;
    this.tvNameSchool = tvNameSchool;
    this.tvTime = tvTime;
  }

  /**
   * Inflates detached, with no parent used for layout params.
   */
  public static ItemRecyclerTalentDetailEductionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerTalentDetailEductionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself, which bind then
    // treats as the FrameLayout.
    View root = inflater.inflate(R.layout.item_recycler_talent_detail_eduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerTalentDetailEductionBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // This id and tv_time come from another module's R class; the lookup only requires the
      // integer to match the one in this layout.
      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_name_position;
      TextView tvNamePosition = rootView.findViewById(id);
      if (tvNamePosition == null) {
        break missingId;
      }

      id = R.id.tv_name_school;
      TextView tvNameSchool = rootView.findViewById(id);
      if (tvNameSchool == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a FrameLayout.
      return new ItemRecyclerTalentDetailEductionBinding((FrameLayout) rootView, line, llName,
          tvNamePosition, tvNameSchool, tvTime);
    }
    // id still holds the value of the first failed lookup, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
