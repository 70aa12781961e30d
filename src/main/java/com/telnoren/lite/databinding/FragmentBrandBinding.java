/*
 * Holds typed references into fragment_brand, a RelativeLayout tree with a back image, a bar
 * layout, a ViewPager and two text views. inflate builds that tree and passes it to bind, which
 * finds the five children by id. bind builds the binding only if all five are present and
 * otherwise throws a NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telnoren.lite.R;

public final class FragmentBrandBinding implements ViewBinding {
  /**
   * This is the root passed to bind. getRoot returns it typed as RelativeLayout, and the other
   * fields point into its subtree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final ViewPager tabViewpager;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHot;

  private FragmentBrandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout rlBar, @NonNull ViewPager tabViewpager, @NonNull TextView tvBrand,
      @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rlBar = rlBar;
    this.tabViewpager = tabViewpager;
    this.tvBrand = tvBrand;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot later, and the root's layout_ attributes
    // are not applied before then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. The parent only shapes the root's layout
    // parameters, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every id comes from com.alvatia.client.R. id is stored before each lookup so that a break
    // leaves it naming the first missing view.
    missingId: {
      id = com.alvatia.client.R.id.img_back;
      // findViewById looks at the root and then its descendants. The assignment casts the result,
      // so a view of another class with this id throws a ClassCastException.
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_viewpager;
      ViewPager tabViewpager = rootView.findViewById(id);
      if (tabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBrand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvHot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails if the root is not a
      // RelativeLayout.
      return new FragmentBrandBinding((RelativeLayout) rootView, imgBack, rlBar, tabViewpager,
          tvBrand, tvHot);
    }
    // The stored id is turned into its full resource name for the message, and no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
