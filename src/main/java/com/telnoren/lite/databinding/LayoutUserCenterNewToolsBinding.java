/*
 * Wraps an inflated tools layout whose root is a QMUIRoundFrameLayout and exposes five children: a
 * scroll view, an indicator image and its container, a title text and a main linear layout.
 * inflate passes the root to bind, which looks up the five children in a fixed order. It builds
 * the object only if all five are present and otherwise throws, naming the first ID it could not
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.industry.view.ObservableScrollView;

public final class LayoutUserCenterNewToolsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as QMUIRoundFrameLayout, so no cast is needed at the
   * call site.
   */
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final ObservableScrollView hsvMain;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewPopularMain;

  private LayoutUserCenterNewToolsBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull ObservableScrollView hsvMain, @NonNull ImageView ivIndicator,
      @NonNull RelativeLayout layoutIndicator, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewPopularMain) {
    this.rootView = rootView;
    this.hsvMain = hsvMain;
    this.ivIndicator = ivIndicator;
    this.layoutIndicator = layoutIndicator;
    this.tvTitle = tvTitle;
    this.viewPopularMain = viewPopularMain;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterNewToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterNewToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; the addView
    // below attaches the root only when the caller asks for it.
    View root = inflater.inflate(R.layout.layout_user_center_new_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterNewToolsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported after the block.
    int id;
    // On any break, id still holds the ID of the failed lookup; the throw after the block runs
    // only on that path.
    missingId: {
      id = R.id.hsvMain;
      // findViewById's result is cast to the declared type when assigned, so a view with this ID
      // that is not an ObservableScrollView throws ClassCastException rather than taking the
      // missing-ID path.
      ObservableScrollView hsvMain = rootView.findViewById(id);
      if (hsvMain == null) {
        break missingId;
      }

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

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_popular_main;
      LinearLayout viewPopularMain = rootView.findViewById(id);
      if (viewPopularMain == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the layout's root is not a QMUIRoundFrameLayout.
      return new LayoutUserCenterNewToolsBinding((QMUIRoundFrameLayout) rootView, hsvMain,
          ivIndicator, layoutIndicator, tvTitle, viewPopularMain);
    }
    // Example: if hsvMain and ivIndicator are found but layoutIndicator is not, id holds that
    // third ID, and its full resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
