/*
 * Binds the view_four_category_block layout, whose root is a LinearLayout, to an indicator
 * ImageView, a RelativeLayout and a QMUIViewPager. inflate passes the inflated root to bind. bind
 * resolves the three children by id in order and throws with the first missing id's name if any
 * lookup returns null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.telnoren.lite.R;

public final class ViewFourCategoryBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final QMUIViewPager rcvPager;

  private ViewFourCategoryBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull RelativeLayout layoutIndicator,
      @NonNull QMUIViewPager rcvPager) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.rcvPager = rcvPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourCategoryBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourCategoryBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout parameters based on
    // parent. When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_four_category_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourCategoryBlockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each findViewById, so on a break it names the lookup that failed.
      // ivIndicator is checked first, so if both it and rcvPager are absent, only ivIndicator is
      // reported.
      id = com.alvatia.client.R.id.ivIndicator;
      ImageView ivIndicator = rootView.findViewById(id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutIndicator;
      RelativeLayout layoutIndicator = rootView.findViewById(id);
      if (layoutIndicator == null) {
        break missingId;
      }

      // This id comes from the app's own R, while the other two use com.alvatia.client.R.
      id = R.id.rcv_pager;
      QMUIViewPager rcvPager = rootView.findViewById(id);
      if (rcvPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, which matches the type that getRoot returns.
      return new ViewFourCategoryBlockBinding((LinearLayout) rootView, ivIndicator, layoutIndicator,
          rcvPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
