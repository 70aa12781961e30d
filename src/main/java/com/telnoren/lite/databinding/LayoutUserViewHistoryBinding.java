/*
 * Binds the view-history layout, a linear root holding a tab segment, a top bar and a view pager.
 * inflate creates the view tree and delegates to bind. bind resolves the three children in order
 * and either returns them in a binding or throws, naming the first id it could not find. Its
 * structure and ids match the user-evaluate binding, but it is tied to its own layout resource.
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
 * The public fields are final, so a binding cannot be pointed at other views; a fresh tree needs a
 * fresh inflate or bind.
 */
public final class LayoutUserViewHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegmentZbj tabSegment;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final QMUIViewPagerZbj viewpager;

  private LayoutUserViewHistoryBinding(@NonNull LinearLayout rootView,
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
  public static LayoutUserViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root itself rather than the
    // parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.layout_user_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserViewHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // tabSegment and topbar ids come from com.alvatia.client.R, and viewpager's comes from
      // com.taobao.weex.R. Each must match the layout's id values.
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

      id = com.taobao.weex.R.id.viewpager;
      QMUIViewPagerZbj viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutUserViewHistoryBinding((LinearLayout) rootView, tabSegment, topbar,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
