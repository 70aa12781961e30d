/*
 * Wraps the view tree of R.layout.activity_refund_layout in an object holding its root
 * LinearLayout and four required children in final fields, so callers reach the widgets without
 * their own lookups. Both inflate overloads end in bind, which finds each child by ID in a fixed
 * order. bind calls the private constructor only when every child is found; otherwise it throws,
 * so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.alvatia.widget.QMUITabSegmentZbj;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityRefundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final QMUITabSegmentZbj refundTabSegment;

  @NonNull
  public final QMUIViewPagerZbj refundViewpager;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityRefundLayoutBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull QMUITabSegmentZbj refundTabSegment, @NonNull QMUIViewPagerZbj refundViewpager,
      @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.refundTabSegment = refundTabSegment;
    this.refundViewpager = refundViewpager;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view; the addView below does the attach, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_refund_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refund_tab_segment;
      QMUITabSegmentZbj refundTabSegment = rootView.findViewById(id);
      if (refundTabSegment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refund_viewpager;
      QMUIViewPagerZbj refundViewpager = rootView.findViewById(id);
      if (refundViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ActivityRefundLayoutBinding((LinearLayout) rootView, lineView, refundTabSegment,
          refundViewpager, topbar);
    }
    // getResourceName gives a package:type/entry string, for example package:id/topbar, which ends
    // up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
