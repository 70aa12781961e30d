/*
 * Binds a horizontal bar chart layout whose root and three required children are all
 * LinearLayouts, letting callers reach those containers directly. inflate builds the tree and
 * passes its root to bind. bind looks up mBarChartContent, mXLayout and mYDash in that order and
 * throws a NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutHorizontalBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBarChartContent;

  @NonNull
  public final LinearLayout mXLayout;

  @NonNull
  public final LinearLayout mYDash;

  /**
   * All four arguments share the LinearLayout type, so their order must match bind's call;
   * swapping two still compiles but stores views under the wrong fields.
   */
  private LayoutHorizontalBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mBarChartContent, @NonNull LinearLayout mXLayout,
      @NonNull LinearLayout mYDash) {
    this.rootView = rootView;
    this.mBarChartContent = mBarChartContent;
    this.mXLayout = mXLayout;
    this.mYDash = mYDash;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root, which bind
    // requires to be a LinearLayout; parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.layout_horizontal_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalBarChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mBarChartContent;
      LinearLayout mBarChartContent = rootView.findViewById(id);
      if (mBarChartContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mXLayout;
      LinearLayout mXLayout = rootView.findViewById(id);
      if (mXLayout == null) {
        break missingId;
      }

      // For example, if only mYDash is missing, the first two lookups succeed, id is left as
      // mYDash's ID, and the break sends control to the throw below.
      id = com.alvatia.client.R.id.mYDash;
      LinearLayout mYDash = rootView.findViewById(id);
      if (mYDash == null) {
        break missingId;
      }

      return new LayoutHorizontalBarChartBinding((LinearLayout) rootView, mBarChartContent,
          mXLayout, mYDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
