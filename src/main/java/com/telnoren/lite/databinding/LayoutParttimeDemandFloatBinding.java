/*
 * Binds the views of the layout_parttime_demand_float layout, whose root LinearLayout also serves
 * as the dragView field. inflate builds the layout and hands the root to bind. bind casts the root
 * first, then looks up the eleven other children by id in a fixed order. It returns a binding
 * holding all of them, or throws with the name of the first id not found. Fields are set once by
 * the private constructor.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.dortarel.sticky.view.TabViewPager;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;
import com.alvatia.bundle_server_new.view.ScrollTabLayout;

public final class LayoutParttimeDemandFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child: bind takes it from the root itself, so getRoot() and
   * dragView refer to one view.
   */
  @NonNull
  public final LinearLayout dragView;

  @NonNull
  public final QMUIRoundButton floatArrow;

  @NonNull
  public final ConstraintLayout floatConstraintLayoutContainer;

  @NonNull
  public final ImageView floatTabBg;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View floatTabBgLine;

  @NonNull
  public final ScrollTabLayout floatTabLayout;

  @NonNull
  public final ImageView floatTabTrends;

  @NonNull
  public final ImageView floatTabTrendsBg;

  @NonNull
  public final TabViewPager floatTabViewpager;

  @NonNull
  public final UpRollView floatUprollView;

  @NonNull
  public final QMUIRoundButton lineRemindinfo;

  @NonNull
  public final QMUIRoundLinearLayout llFloatRollView;

  /**
   * bind passes the root twice, once as rootView and once as dragView.
   */
  private LayoutParttimeDemandFloatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dragView, @NonNull QMUIRoundButton floatArrow,
      @NonNull ConstraintLayout floatConstraintLayoutContainer, @NonNull ImageView floatTabBg,
      @NonNull View floatTabBgLine, @NonNull ScrollTabLayout floatTabLayout,
      @NonNull ImageView floatTabTrends, @NonNull ImageView floatTabTrendsBg,
      @NonNull TabViewPager floatTabViewpager, @NonNull UpRollView floatUprollView,
      @NonNull QMUIRoundButton lineRemindinfo, @NonNull QMUIRoundLinearLayout llFloatRollView) {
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
  public static LayoutParttimeDemandFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParttimeDemandFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_parttime_demand_float, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child leaves the root already added to the parent
    // when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static LayoutParttimeDemandFloatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked from float_arrow through ll_float_rollView; when several are absent, the
    // earliest one in that order is reported.
    missingId: {
      // No lookup happens here: the root itself is cast, so a root that is not a LinearLayout
      // throws ClassCastException before any child is searched.
      LinearLayout dragView = (LinearLayout) rootView;

      id = R.id.float_arrow;
      // findViewById searches the root and its descendants; a view with this id but another type
      // throws ClassCastException at the assignment rather than returning null.
      QMUIRoundButton floatArrow = rootView.findViewById(id);
      if (floatArrow == null) {
        break missingId;
      }

      id = R.id.float_constraintLayout_container;
      ConstraintLayout floatConstraintLayoutContainer = rootView.findViewById(id);
      if (floatConstraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.float_tab_bg;
      ImageView floatTabBg = rootView.findViewById(id);
      if (floatTabBg == null) {
        break missingId;
      }

      id = R.id.float_tab_bg_line;
      View floatTabBgLine = rootView.findViewById(id);
      if (floatTabBgLine == null) {
        break missingId;
      }

      id = R.id.float_tab_layout;
      ScrollTabLayout floatTabLayout = rootView.findViewById(id);
      if (floatTabLayout == null) {
        break missingId;
      }

      id = R.id.float_tab_trends;
      ImageView floatTabTrends = rootView.findViewById(id);
      if (floatTabTrends == null) {
        break missingId;
      }

      id = R.id.float_tab_trends_bg;
      ImageView floatTabTrendsBg = rootView.findViewById(id);
      if (floatTabTrendsBg == null) {
        break missingId;
      }

      id = R.id.float_tab_viewpager;
      TabViewPager floatTabViewpager = rootView.findViewById(id);
      if (floatTabViewpager == null) {
        break missingId;
      }

      id = R.id.float_uprollView;
      UpRollView floatUprollView = rootView.findViewById(id);
      if (floatUprollView == null) {
        break missingId;
      }

      id = R.id.line_remindinfo;
      QMUIRoundButton lineRemindinfo = rootView.findViewById(id);
      if (lineRemindinfo == null) {
        break missingId;
      }

      id = R.id.ll_float_rollView;
      QMUIRoundLinearLayout llFloatRollView = rootView.findViewById(id);
      if (llFloatRollView == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root is cast again for the rootView parameter
      // and is the same object as dragView.
      return new LayoutParttimeDemandFloatBinding((LinearLayout) rootView, dragView, floatArrow,
          floatConstraintLayoutContainer, floatTabBg, floatTabBgLine, floatTabLayout, floatTabTrends,
          floatTabTrendsBg, floatTabViewpager, floatUprollView, lineRemindinfo, llFloatRollView);
    }
    // Resolves the id left by the break to its resource name, for example one ending in
    // id/float_tab_layout when the first four lookups succeed and that one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
