/*
 * Binds the views of layout_shop_eve_list, whose root is a LinearLayout, to six typed fields. The
 * inflate overloads create the layout and hand its root to bind. bind finds each child by ID and
 * builds the binding only if all six are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.telnoren.lite.R;
import com.alvatia.widget.WrapViewPager;

public final class LayoutShopEveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDefaultTab;

  /**
   * Typed as a CheckBox, so the view under this ID must be a CheckBox or a subclass; any other
   * type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CheckBox layoutDefaultView;

  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TextView tvDetaultTab;

  /**
   * Held as a plain View, so a widget of any type under this ID will bind.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final WrapViewPager viewpager;

  private LayoutShopEveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDefaultTab, @NonNull CheckBox layoutDefaultView,
      @NonNull QMUITabSegment tabSegment, @NonNull TextView tvDetaultTab, @NonNull View vLine,
      @NonNull WrapViewPager viewpager) {
    this.rootView = rootView;
    this.layoutDefaultTab = layoutDefaultTab;
    this.layoutDefaultView = layoutDefaultView;
    this.tabSegment = tabSegment;
    this.tvDetaultTab = tvDetaultTab;
    this.vLine = vLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is set the root is added below instead, so
    // bind gets the inflated layout root and not the parent. parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_shop_eve_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEveListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error below.
    int id;
    missingId: {
      // The IDs in this method come from three different R classes, and each lookup matches only
      // if the layout uses that same resource ID for the view.
      id = R.id.layout_default_tab;
      LinearLayout layoutDefaultTab = rootView.findViewById(R.id.layout_default_tab);
      if (layoutDefaultTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_default_view;
      CheckBox layoutDefaultView = rootView.findViewById(com.alvatia.client.R.id.layout_default_view);
      if (layoutDefaultView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tabSegment;
      QMUITabSegment tabSegment = rootView.findViewById(com.alvatia.client.R.id.tabSegment);
      if (tabSegment == null) {
        break missingId;
      }

      id = R.id.tv_detault_tab;
      TextView tvDetaultTab = rootView.findViewById(R.id.tv_detault_tab);
      if (tvDetaultTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_Line;
      View vLine = rootView.findViewById(com.alvatia.client.R.id.v_Line);
      if (vLine == null) {
        break missingId;
      }

      id = com.taobao.weex.R.id.viewpager;
      WrapViewPager viewpager = rootView.findViewById(com.taobao.weex.R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the type that getRoot returns.
      return new LayoutShopEveListBinding((LinearLayout) rootView, layoutDefaultTab, layoutDefaultView,
          tabSegment, tvDetaultTab, vLine, viewpager);
    }
    // Only a break leads here, so id is the ID of the first failed lookup; for example
    // tabSegment's ID when layoutDefaultTab and layoutDefaultView were found but the tab segment
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
