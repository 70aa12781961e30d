/*
 * Binds three views of the activity_enterprise_main layout, whose root is a FrameLayout. The
 * inflate overloads inflate the layout and pass it to bind, and bind returns a binding only when
 * every required id is found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class ActivityEnterpriseMainBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  private ActivityEnterpriseMainBinding(@NonNull FrameLayout rootView,
      @NonNull NoTouchViewPager frameContent, @NonNull LinearLayout mBottomTab,
      @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mBottomTab = mBottomTab;
    this.mIvBack = mIvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the next step adds the root to parent by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.frameContent;
      // findViewById casts to NoTouchViewPager, so a view with this id of another type throws
      // ClassCastException here.
      NoTouchViewPager frameContent = rootView.findViewById(R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(R.id.mBottomTab);
      if (mBottomTab == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a FrameLayout or the cast
      // fails.
      return new ActivityEnterpriseMainBinding((FrameLayout) rootView, frameContent, mBottomTab,
          mIvBack);
    }
    // getResourceName gives the package:type/entry name of the first id not found, for example
    // com.telnoren.lite:id/mBottomTab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
