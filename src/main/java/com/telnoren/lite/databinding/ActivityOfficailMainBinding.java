/*
 * Wraps the main screen layout: a RelativeLayout root holding a NoTouchViewPager for content, an
 * ImageView and a LinearLayout bottom tab bar. inflate reads the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the three children in order and either
 * returns a binding holding them or throws with the resource name of the first missing one. The
 * fields are final and set once, so a binding reflects the view tree as it stood at bind time.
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

import com.telnoren.lite.R;
import com.alvatia.widget.NoTouchViewPager;

public final class ActivityOfficailMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoTouchViewPager frameContent;

  @NonNull
  public final ImageView ivEnterTab;

  @NonNull
  public final LinearLayout mBottomTab;

  private ActivityOfficailMainBinding(@NonNull RelativeLayout rootView,
      @NonNull NoTouchViewPager frameContent, @NonNull ImageView ivEnterTab,
      @NonNull LinearLayout mBottomTab) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivEnterTab = ivEnterTab;
    this.mBottomTab = mBottomTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView call below; a given parent still shapes the
    // layout parameters, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_officail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficailMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These constants come from com.alvatia.client.R, so each must equal the ID the inflated
      // layout actually carries.
      id = com.alvatia.client.R.id.frameContent;
      NoTouchViewPager frameContent = (NoTouchViewPager) rootView.findViewById(id);
      if (frameContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_enter_tab;
      ImageView ivEnterTab = (ImageView) rootView.findViewById(id);
      if (ivEnterTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBottomTab;
      LinearLayout mBottomTab = (LinearLayout) rootView.findViewById(id);
      if (mBottomTab == null) {
        break missingId;
      }

      return new ActivityOfficailMainBinding((RelativeLayout) rootView, frameContent, ivEnterTab,
          mBottomTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, so id holds the first ID whose lookup returned null; a view
    // found with the wrong class fails earlier with a ClassCastException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
