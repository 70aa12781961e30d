/*
 * Binds the activity_prop layout, under a RelativeLayout root, to a TabLayout, a ViewPager and an
 * included title bar wrapped in CommonTitleBlackBinding. inflate builds the tree and calls bind,
 * which finds each child by ID in order, throws on the first one missing, and passes the results
 * to the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnoren.lite.R;

public final class ActivityPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout propTabLayout;

  @NonNull
  public final ViewPager propViewpage;

  /**
   * A nested binding for the included title layout, not a view; the title view itself is its
   * getRoot.
   */
  @NonNull
  public final CommonTitleBlackBinding titleBar;

  private ActivityPropBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout propTabLayout, @NonNull ViewPager propViewpage,
      @NonNull CommonTitleBlackBinding titleBar) {
    this.rootView = rootView;
    this.propTabLayout = propTabLayout;
    this.propViewpage = propViewpage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the new root; the parent, if any, only
    // supplies layout parameters and is attached to by addView below.
    View root = inflater.inflate(R.layout.activity_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.propTabLayout;
      TabLayout propTabLayout = rootView.findViewById(id);
      if (propTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.propViewpage;
      ViewPager propViewpage = rootView.findViewById(id);
      if (propViewpage == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.face.R rather than com.alvatia.client.R like the others. It
      // must still match the ID used in activity_prop, or bind fails here.
      id = com.telnoren.face.R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the included view only after it was found, so a null never reaches
      // CommonTitleBlackBinding.bind.
      CommonTitleBlackBinding binding_titleBar = CommonTitleBlackBinding.bind(titleBar);

      return new ActivityPropBinding((RelativeLayout) rootView, propTabLayout, propViewpage,
          binding_titleBar);
    }
    // Example: if propViewpage is absent, propTabLayout was found, id still holds propViewpage's
    // ID, and the message ends with id/propViewpage after its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
