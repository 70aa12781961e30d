/*
 * Binds the user-evaluate layout, whose linear root holds a tab segment, a top bar and a view
 * pager, and exposes each of them as a field. inflate creates the tree and passes its root to
 * bind. bind resolves the three children in a fixed order and either returns a complete binding or
 * throws, naming the first child that is absent.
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

/**
 * All three view fields are final and set once in the private constructor, so a binding always
 * refers to the views of a single inflated tree.
 */
public final class LayoutUserEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPagerZbj viewpager;

  private LayoutUserEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegmentZbj tabSegment, @NonNull QMUITopBar topbar,
      @NonNull QMUIViewPagerZbj viewpager) {
    this.rootView = rootView;
    this.tabSegment = tabSegment;
    this.topbar = topbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the root get layout params suited to that
    // parent before the optional addView.
    View root = inflater.inflate(R.layout.layout_user_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserEvaluateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The first two ids come from com.alvatia.client.R rather than this module's R, and they
      // must equal the ids declared in the layout.
      id = com.alvatia.client.R.id.tabSegment;
      QMUITabSegmentZbj tabSegment = rootView.findViewById(id);
      if (tabSegment == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // The view pager id comes from com.taobao.weex.R. If it differs from the layout's id,
      // findViewById returns null and bind throws.
      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPagerZbj viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutUserEvaluateBinding((LinearLayout) rootView, tabSegment, topbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
