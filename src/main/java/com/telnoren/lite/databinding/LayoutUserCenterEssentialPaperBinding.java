/*
 * Binds a layout whose RelativeLayout root holds a ViewPager, a ViewPaperPointView and an
 * ImageView, each exposed as a final field. Both inflate overloads end in bind, which can also
 * wrap a root inflated elsewhere. bind looks up the three children by id in field order and
 * returns a binding only when all are present; otherwise it throws a NullPointerException naming
 * the first id it did not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.ViewPaperPointView;

public final class LayoutUserCenterEssentialPaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager userEssentialDialogPager;

  @NonNull
  public final ViewPaperPointView userEssentialDialogPagerPoint;

  @NonNull
  public final ImageView userEssentialRightView;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private LayoutUserCenterEssentialPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager userEssentialDialogPager,
      @NonNull ViewPaperPointView userEssentialDialogPagerPoint,
      @NonNull ImageView userEssentialRightView) {
    this.rootView = rootView;
    this.userEssentialDialogPager = userEssentialDialogPager;
    this.userEssentialDialogPagerPoint = userEssentialDialogPagerPoint;
    this.userEssentialRightView = userEssentialRightView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the root take its layout parameters while the inflater
    // returns the root, not the parent; the optional attach follows separately.
    View root = inflater.inflate(R.layout.layout_user_center_essential_paper, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterEssentialPaperBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // All three ids in this binding come from com.alvatia.client.R.
      id = com.alvatia.client.R.id.user_essential_dialog_pager;
      ViewPager userEssentialDialogPager = rootView.findViewById(id);
      if (userEssentialDialogPager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_essential_dialog_pager_point;
      // findViewById casts to ViewPaperPointView, so a different view type under this id throws
      // ClassCastException instead of breaking out.
      ViewPaperPointView userEssentialDialogPagerPoint = rootView.findViewById(id);
      if (userEssentialDialogPagerPoint == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_essential_right_view;
      ImageView userEssentialRightView = rootView.findViewById(id);
      if (userEssentialRightView == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for a root of any other type.
      return new LayoutUserCenterEssentialPaperBinding((RelativeLayout) rootView,
          userEssentialDialogPager, userEssentialDialogPagerPoint, userEssentialRightView);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
