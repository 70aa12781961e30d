/*
 * Binds the fragment_index_apps layout, a RelativeLayout root, to four required child views
 * including a ScrollView and a SmartRefreshLayout. The inflate overloads create the view and hand
 * it to bind, which finds each child by ID and fails with a NullPointerException naming the first
 * one absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentIndexAppsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTopBg2;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentIndexAppsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTopBg2,
      @NonNull LinearLayout llMain, @NonNull ScrollView scrollview,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.ivTopBg2 = ivTopBg2;
    this.llMain = llMain;
    this.scrollview = scrollview;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_apps, parent, false);
    // Attaching is a separate step so that root stays the inflated layout itself; passing true
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the error: lookups stop at the first null, so if both ll_main and
    // smart_layout are absent, the message names ll_main.
    missingId: {
      id = R.id.iv_top_bg2;
      ImageView ivTopBg2 = rootView.findViewById(id);
      if (ivTopBg2 == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smart_layout;
      SmartRefreshLayout smartLayout = rootView.findViewById(id);
      if (smartLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after all four views were found.
      return new FragmentIndexAppsBinding((RelativeLayout) rootView, ivTopBg2, llMain, scrollview,
          smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
