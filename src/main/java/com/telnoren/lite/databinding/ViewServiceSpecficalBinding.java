/*
 * Gives typed access to the view_service_specfical layout: the root LinearLayout plus fourteen
 * descendants, several of them custom view classes from other packages. inflate builds the tree
 * and hands it to bind. bind searches the tree by id one view at a time and stops at the first
 * absent view, throwing NullPointerException with that resource's name. Every reference is final
 * and assigned once in the private constructor, so a binding keeps the views it found even if the
 * tree changes later.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_server_new.view.OtherServiceView;
import com.alvatia.bundle_server_new.view.RecommendPackageView;
import com.alvatia.bundle_server_new.view.SpecificationTabView;
import com.alvatia.widget.ChangeHeightViewPagerZbj;

public final class ViewServiceSpecficalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSpecificalTitle;

  @NonNull
  public final LinearLayout llTabBarLayout;

  @NonNull
  public final LinearLayout llYouHuiItemContainer;

  @NonNull
  public final LinearLayout llZuomuliaoYouhui;

  @NonNull
  public final OtherServiceView otherServiceView;

  @NonNull
  public final RecommendPackageView recommendPackageView;

  @NonNull
  public final ChangeHeightViewPagerZbj stickyNavTabView;

  @NonNull
  public final SpecificationTabView tabBarLayout;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvServiceLocation;

  @NonNull
  public final TextView tvTaocanDes;

  @NonNull
  public final TextView tvYouHuiMore;

  @NonNull
  public final TextView tvYouHuiTitle;

  @NonNull
  public final TextView tvYouhuiSubTitle;

  private ViewServiceSpecficalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpecificalTitle, @NonNull LinearLayout llTabBarLayout,
      @NonNull LinearLayout llYouHuiItemContainer, @NonNull LinearLayout llZuomuliaoYouhui,
      @NonNull OtherServiceView otherServiceView,
      @NonNull RecommendPackageView recommendPackageView,
      @NonNull ChangeHeightViewPagerZbj stickyNavTabView, @NonNull SpecificationTabView tabBarLayout,
      @NonNull TextView tvCommonQuestion, @NonNull TextView tvServiceLocation,
      @NonNull TextView tvTaocanDes, @NonNull TextView tvYouHuiMore,
      @NonNull TextView tvYouHuiTitle, @NonNull TextView tvYouhuiSubTitle) {
    this.rootView = rootView;
    this.llSpecificalTitle = llSpecificalTitle;
    this.llTabBarLayout = llTabBarLayout;
    this.llYouHuiItemContainer = llYouHuiItemContainer;
    this.llZuomuliaoYouhui = llZuomuliaoYouhui;
    this.otherServiceView = otherServiceView;
    this.recommendPackageView = recommendPackageView;
    this.stickyNavTabView = stickyNavTabView;
    this.tabBarLayout = tabBarLayout;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvServiceLocation = tvServiceLocation;
    this.tvTaocanDes = tvTaocanDes;
    this.tvYouHuiMore = tvYouHuiMore;
    this.tvYouHuiTitle = tvYouHuiTitle;
    this.tvYouhuiSubTitle = tvYouhuiSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSpecficalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSpecficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params here. The root is added to it in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_specfical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSpecficalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which name appears when several views are missing. With both
    // tvYouHuiMore and tvYouHuiTitle absent, only tvYouHuiMore is reported, because the block
    // exits at its check.
    missingId: {
      id = com.alvatia.client.R.id.llSpecificalTitle;
      LinearLayout llSpecificalTitle = rootView.findViewById(id);
      if (llSpecificalTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llTabBarLayout;
      LinearLayout llTabBarLayout = rootView.findViewById(id);
      if (llTabBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llYouHuiItemContainer;
      LinearLayout llYouHuiItemContainer = rootView.findViewById(id);
      if (llYouHuiItemContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llZuomuliaoYouhui;
      LinearLayout llZuomuliaoYouhui = rootView.findViewById(id);
      if (llZuomuliaoYouhui == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.otherServiceView;
      // findViewById is generic, so assigning its result to a custom type casts it. A view under
      // this id that is not an OtherServiceView throws ClassCastException instead of reaching the
      // missing-id path, and the same holds for each typed lookup below.
      OtherServiceView otherServiceView = rootView.findViewById(id);
      if (otherServiceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommendPackageView;
      RecommendPackageView recommendPackageView = rootView.findViewById(id);
      if (recommendPackageView == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, unlike the lookups around it.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      ChangeHeightViewPagerZbj stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tab_bar_layout;
      SpecificationTabView tabBarLayout = rootView.findViewById(id);
      if (tabBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvServiceLocation;
      TextView tvServiceLocation = rootView.findViewById(id);
      if (tvServiceLocation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTaocanDes;
      TextView tvTaocanDes = rootView.findViewById(id);
      if (tvTaocanDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvYouHuiMore;
      TextView tvYouHuiMore = rootView.findViewById(id);
      if (tvYouHuiMore == null) {
        break missingId;
      }

      // These last two ids are read from com.telnoren.lite.R, the module's own resource class,
      // unlike the com.alvatia.client.R ids above. The matching views must carry the exact int
      // values from that class.
      id = R.id.tvYouHuiTitle;
      TextView tvYouHuiTitle = rootView.findViewById(id);
      if (tvYouHuiTitle == null) {
        break missingId;
      }

      id = R.id.tvYouhuiSubTitle;
      TextView tvYouhuiSubTitle = rootView.findViewById(id);
      if (tvYouhuiSubTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another class passes every lookup
      // and then fails at this line with ClassCastException.
      return new ViewServiceSpecficalBinding((LinearLayout) rootView, llSpecificalTitle,
          llTabBarLayout, llYouHuiItemContainer, llZuomuliaoYouhui, otherServiceView,
          recommendPackageView, stickyNavTabView, tabBarLayout, tvCommonQuestion, tvServiceLocation,
          tvTaocanDes, tvYouHuiMore, tvYouHuiTitle, tvYouhuiSubTitle);
    }
    // Reached only through a break; id still holds the value set just before the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
