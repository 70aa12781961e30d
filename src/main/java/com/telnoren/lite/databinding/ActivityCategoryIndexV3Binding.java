/*
 * Binds the activity_category_index_v3 layout, whose root is a DrainageRelativeLayout holding a
 * header, a search bar, a scrollable tab bar, a sticky tab ViewPager and a bottom view. The
 * inflate overloads feed bind. bind resolves fourteen views by id and one more by taking the root
 * itself. The result is a binding in which every field is non-null and the root appears under two
 * names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.dortarel.sticky.view.TabViewPager;
import com.alvatia.bundle_category_v2.view.ViewBottomPubDemandInCategory;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class ActivityCategoryIndexV3Binding implements ViewBinding {
  /**
   * getRoot returns this object, and it is also the one stored in channnelContainer.
   */
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final ViewBottomPubDemandInCategory bottomPubDemand;

  @NonNull
  public final ImageView categoryTabMore;

  /**
   * Not a separate child: bind passes the root view in here, so this and getRoot() refer to the
   * same object.
   */
  @NonNull
  public final DrainageRelativeLayout channnelContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final TabViewPager stickyNavTabView;

  @NonNull
  public final ScrollTabLayout tabBarLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView viewIndexHeadScan;

  @NonNull
  public final RelativeLayout viewIndexHeadSearch;

  @NonNull
  public final TextView viewIndexSearchBarText;

  /**
   * Takes the root twice, as rootView and as channnelContainer; bind supplies the same reference
   * for both.
   */
  private ActivityCategoryIndexV3Binding(@NonNull DrainageRelativeLayout rootView,
      @NonNull ViewBottomPubDemandInCategory bottomPubDemand, @NonNull ImageView categoryTabMore,
      @NonNull DrainageRelativeLayout channnelContainer, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHead, @NonNull View lineSearch,
      @NonNull TabViewPager stickyNavTabView, @NonNull ScrollTabLayout tabBarLayout,
      @NonNull ConstraintLayout toolbar, @NonNull LinearLayout topbarLay, @NonNull TextView tvSearch,
      @NonNull ImageView viewIndexHeadScan, @NonNull RelativeLayout viewIndexHeadSearch,
      @NonNull TextView viewIndexSearchBarText) {
    this.rootView = rootView;
    this.bottomPubDemand = bottomPubDemand;
    this.categoryTabMore = categoryTabMore;
    this.channnelContainer = channnelContainer;
    this.imgBack = imgBack;
    this.layoutHead = layoutHead;
    this.lineSearch = lineSearch;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.toolbar = toolbar;
    this.topbarLay = topbarLay;
    this.tvSearch = tvSearch;
    this.viewIndexHeadScan = viewIndexHeadScan;
    this.viewIndexHeadSearch = viewIndexHeadSearch;
    this.viewIndexSearchBarText = viewIndexSearchBarText;
  }

  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryIndexV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams, but attaching waits until after inflation, so bind receives
   * the layout root; attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static ActivityCategoryIndexV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_index_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. Each found view is cast to its field type, so a class mismatch
   * under a matching id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityCategoryIndexV3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bottom_pub_demand;
      ViewBottomPubDemandInCategory bottomPubDemand = (ViewBottomPubDemandInCategory) rootView.findViewById(id);
      if (bottomPubDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.category_tab_more;
      ImageView categoryTabMore = (ImageView) rootView.findViewById(id);
      if (categoryTabMore == null) {
        break missingId;
      }

      // No lookup or null check, since the root is the container itself. The cast throws
      // ClassCastException if the root is not a DrainageRelativeLayout, but only after
      // bottom_pub_demand and category_tab_more were found, so a missing one of those is reported
      // first.
      DrainageRelativeLayout channnelContainer = (DrainageRelativeLayout) rootView;

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layoutHead;
      LinearLayout layoutHead = (LinearLayout) rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      // Kept as plain View with no cast, so any view type with this id is accepted.
      id = R.id.line_search;
      View lineSearch = rootView.findViewById(id);
      if (lineSearch == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      TabViewPager stickyNavTabView = (TabViewPager) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_bar_layout;
      ScrollTabLayout tabBarLayout = (ScrollTabLayout) rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_lay;
      LinearLayout topbarLay = (LinearLayout) rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_scan;
      ImageView viewIndexHeadScan = (ImageView) rootView.findViewById(id);
      if (viewIndexHeadScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_search;
      RelativeLayout viewIndexHeadSearch = (RelativeLayout) rootView.findViewById(id);
      if (viewIndexHeadSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_search_bar_text;
      TextView viewIndexSearchBarText = (TextView) rootView.findViewById(id);
      if (viewIndexSearchBarText == null) {
        break missingId;
      }

      // The first argument is the already cast root, not rootView, so the constructor gets the
      // DrainageRelativeLayout type it needs.
      return new ActivityCategoryIndexV3Binding(channnelContainer, bottomPubDemand,
          categoryTabMore, channnelContainer, imgBack, layoutHead, lineSearch, stickyNavTabView,
          tabBarLayout, toolbar, topbarLay, tvSearch, viewIndexHeadScan, viewIndexHeadSearch,
          viewIndexSearchBarText);
    }
    // Names the first id that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
