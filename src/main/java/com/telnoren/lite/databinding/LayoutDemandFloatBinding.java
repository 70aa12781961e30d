/*
 * Binds the float panel layout to public final fields for twelve views: the LinearLayout root,
 * exposed as dragView, and eleven children found by ID. The children include round buttons, a
 * scrolling tab layout with its tab view pager, tab background images and an up-roll view. The
 * inflate overloads inflate the layout and pass the root to bind, and bind also accepts a root
 * inflated elsewhere. bind checks the eleven IDs in a fixed order and throws on the first one
 * absent, so a returned binding always has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.DemandUpRollView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public final class LayoutDemandFloatBinding implements ViewBinding {
  // Returned by getRoot. It is the same object as dragView, since bind passes the cast root for
  // both.
  private final LinearLayout rootView;

  // Not looked up by ID: bind sets it to the root view itself.
  public final LinearLayout dragView;

  public final QMUIRoundButton floatArrow;

  public final ConstraintLayout floatConstraintLayoutContainer;

  public final ImageView floatTabBg;

  // Typed as plain View, so any view class found under this ID is accepted.
  public final View floatTabBgLine;

  public final ScrollTabLayout floatTabLayout;

  public final ImageView floatTabTrends;

  public final ImageView floatTabTrendsBg;

  public final TabViewPager floatTabViewpager;

  public final DemandUpRollView floatUprollView;

  public final QMUIRoundButton lineRemindinfo;

  public final LinearLayout llFloatRollView;

  private LayoutDemandFloatBinding(LinearLayout rootView, LinearLayout dragView,
      QMUIRoundButton floatArrow, ConstraintLayout floatConstraintLayoutContainer,
      ImageView floatTabBg, View floatTabBgLine, ScrollTabLayout floatTabLayout,
      ImageView floatTabTrends, ImageView floatTabTrendsBg, TabViewPager floatTabViewpager,
      DemandUpRollView floatUprollView, QMUIRoundButton lineRemindinfo,
      LinearLayout llFloatRollView) {
    this.rootView = rootView;
    this.dragView = dragView;
    this.floatArrow = floatArrow;
    this.floatConstraintLayoutContainer = floatConstraintLayoutContainer;
    this.floatTabBg = floatTabBg;
    this.floatTabBgLine = floatTabBgLine;
    this.floatTabLayout = floatTabLayout;
    this.floatTabTrends = floatTabTrends;
    this.floatTabTrendsBg = floatTabTrendsBg;
    this.floatTabViewpager = floatTabViewpager;
    this.floatUprollView = floatUprollView;
    this.lineRemindinfo = lineRemindinfo;
    this.llFloatRollView = llFloatRollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDemandFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller adds the root to a hierarchy and the root
    // gets no parent layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDemandFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs. Adding to the parent is done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_demand_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDemandFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout dragView = (LinearLayout) rootView;

      // id is set before each lookup, so a break out of this block leaves it holding the ID whose
      // lookup returned null.
      id = com.alvatia.client.R.id.float_arrow;
      QMUIRoundButton floatArrow = rootView.findViewById(com.alvatia.client.R.id.float_arrow);
      if (floatArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_constraintLayout_container;
      ConstraintLayout floatConstraintLayoutContainer = rootView.findViewById(com.alvatia.client.R.id.float_constraintLayout_container);
      if (floatConstraintLayoutContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_bg;
      ImageView floatTabBg = rootView.findViewById(com.alvatia.client.R.id.float_tab_bg);
      if (floatTabBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_bg_line;
      View floatTabBgLine = rootView.findViewById(com.alvatia.client.R.id.float_tab_bg_line);
      if (floatTabBgLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_layout;
      ScrollTabLayout floatTabLayout = rootView.findViewById(com.alvatia.client.R.id.float_tab_layout);
      if (floatTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_trends;
      ImageView floatTabTrends = rootView.findViewById(com.alvatia.client.R.id.float_tab_trends);
      if (floatTabTrends == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_trends_bg;
      ImageView floatTabTrendsBg = rootView.findViewById(com.alvatia.client.R.id.float_tab_trends_bg);
      if (floatTabTrendsBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_tab_viewpager;
      TabViewPager floatTabViewpager = rootView.findViewById(com.alvatia.client.R.id.float_tab_viewpager);
      if (floatTabViewpager == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.float_uprollView;
      DemandUpRollView floatUprollView = rootView.findViewById(com.alvatia.client.R.id.float_uprollView);
      if (floatUprollView == null) {
        break missingId;
      }

      // findViewById's result is cast to the field type on assignment. A view of another class
      // under this ID therefore throws ClassCastException instead of reaching the missing-view
      // error.
      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = rootView.findViewById(R.id.line_remindinfo);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_float_rollView;
      // Last of the eleven lookups. A miss here still reports only this ID, because every earlier
      // step has passed.
      LinearLayout llFloatRollView = rootView.findViewById(com.alvatia.client.R.id.ll_float_rollView);
      if (llFloatRollView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. The root is passed as both rootView
      // and dragView.
      return new LayoutDemandFloatBinding((LinearLayout) rootView, dragView, floatArrow,
          floatConstraintLayoutContainer, floatTabBg, floatTabBgLine, floatTabLayout,
          floatTabTrends, floatTabTrendsBg, floatTabViewpager, floatUprollView, lineRemindinfo,
          llFloatRollView);
    }
    // Reached only through a break. For example, if float_tab_layout is missing, the first four
    // lookups succeed, id is that ID at the break, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
