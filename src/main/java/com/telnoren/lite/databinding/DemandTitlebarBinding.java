/*
 * Binds the title bar layout, a ConstraintLayout root holding two ImageViews and a
 * CheckedTextView. bind checks them in the order ivBack, ivMore, tvTitle and reads ids from two R
 * classes: iv_back and tv_title from com.telnoren.base.R, iv_more from com.alvatia.client.R. Both
 * inflate overloads lead into bind, which throws on the first missing view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Typed as CheckedTextView rather than TextView, so the view under tv_title in this layout must
   * be a CheckedTextView or subclass.
   */
  @NonNull
  public final CheckedTextView tvTitle;

  private DemandTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull CheckedTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demand_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandTitlebarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The same tv_title constant is bound as a plain TextView in DemandDetailShowItemBinding;
      // each layout decides the type under that id, and a mismatch here throws ClassCastException
      // at the assignment.
      id = com.telnoren.base.R.id.tv_title;
      CheckedTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties the binding to that root type; changing the root in XML
      // also requires changing the field and getRoot.
      return new DemandTitlebarBinding((ConstraintLayout) rootView, ivBack, ivMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
