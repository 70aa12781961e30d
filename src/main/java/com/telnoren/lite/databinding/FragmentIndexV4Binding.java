/*
 * Binds the views of the fragment_index_v4 layout, a header with address, search and publish
 * controls above a tab row and a ViewPager, to typed final fields. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by ID in a fixed order
 * and stops at the first one that is absent. Only when every lookup succeeds does bind cast the
 * root to RelativeLayout and construct the binding, so each public field is set once and is
 * non-null. IDs resolve against two R classes, so the layout must contain views carrying IDs from
 * both modules.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class FragmentIndexV4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; no public field refers to the root, so callers that need it must
   * call getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressClose;

  @NonNull
  public final ImageView ivAddressTriangle;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivHeadPub;

  @NonNull
  public final ImageView ivHeadPub2;

  @NonNull
  public final ImageView ivIndexHeadCityTop;

  @NonNull
  public final LinearLayout llAddressLocation;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final QMUIRoundButton qrbAddressChange;

  @NonNull
  public final RelativeLayout rlAddressLocation;

  /**
   * Typed as LinearLayout despite its prefix; bind casts the rl_tab view to LinearLayout, so the
   * layout must declare that ID on a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final LinearLayout topbarLay;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvHeadPub2;

  @NonNull
  public final TextView tvSearchTop;

  /**
   * A TextView, not a layout: bind casts the view_index_head_city_top lookup to TextView, so the
   * layout element must match.
   */
  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final ImageView viewIndexHeadIcon;

  @NonNull
  public final ImageView viewIndexHeadIcon2;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub2;

  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarTextTop;

  /**
   * Typed as androidx ViewPager; any other widget class under this ID, ViewPager2 included, fails
   * the cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has passed; it stores references
   * without checking them. Many parameters share a type, so argument order must match the call in
   * bind exactly or views would land in the wrong fields silently.
   */
  private FragmentIndexV4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressClose,
      @NonNull ImageView ivAddressTriangle, @NonNull ImageView ivCategory,
      @NonNull ImageView ivHeadPub, @NonNull ImageView ivHeadPub2,
      @NonNull ImageView ivIndexHeadCityTop, @NonNull LinearLayout llAddressLocation,
      @NonNull LinearLayout llHead, @NonNull QMUIRoundButton qrbAddressChange,
      @NonNull RelativeLayout rlAddressLocation, @NonNull LinearLayout rlTab,
      @NonNull RecyclerView rvTab, @NonNull LinearLayout topbarLay, @NonNull TextView tvAddressLocation,
      @NonNull TextView tvHeadPub, @NonNull TextView tvHeadPub2, @NonNull TextView tvSearchTop,
      @NonNull TextView viewIndexHeadCityTop, @NonNull ImageView viewIndexHeadIcon,
      @NonNull ImageView viewIndexHeadIcon2, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub2,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarTextTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressTriangle = ivAddressTriangle;
    this.ivCategory = ivCategory;
    this.ivHeadPub = ivHeadPub;
    this.ivHeadPub2 = ivHeadPub2;
    this.ivIndexHeadCityTop = ivIndexHeadCityTop;
    this.llAddressLocation = llAddressLocation;
    this.llHead = llHead;
    this.qrbAddressChange = qrbAddressChange;
    this.rlAddressLocation = rlAddressLocation;
    this.rlTab = rlTab;
    this.rvTab = rvTab;
    this.topbarLay = topbarLay;
    this.tvAddressLocation = tvAddressLocation;
    this.tvHeadPub = tvHeadPub;
    this.tvHeadPub2 = tvHeadPub2;
    this.tvSearchTop = tvSearchTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadIcon = viewIndexHeadIcon;
    this.viewIndexHeadIcon2 = viewIndexHeadIcon2;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
    this.viewIndexHeadPub2 = viewIndexHeadPub2;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarTextTop = viewIndexSearchBarTextTop;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view that was passed to bind, which is the inflated layout root when built through
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentIndexV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root instead of
    // the parent; parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_index_v4, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID, not only one produced by inflate, but
   * the view itself must be a RelativeLayout because it is cast to one when the result is built.
   */
  @NonNull
  public static FragmentIndexV4Binding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it still holds the ID whose lookup came
    // back null.
    int id;
    // Each null check breaks out of this labelled block to the exception below; falling through
    // the whole block is the only path to a result. Lookup order decides which missing ID is
    // reported when several are absent.
    missingId: {
      // IDs in this method come from two R classes: com.alvatia.client.R here and this module's R
      // elsewhere. Moving an ID between modules means updating the qualifier on its lookup.
      id = com.alvatia.client.R.id.iv_address_close;
      ImageView ivAddressClose = (ImageView) rootView.findViewById(id);
      if (ivAddressClose == null) {
        break missingId;
      }

      id = R.id.iv_address_triangle;
      ImageView ivAddressTriangle = (ImageView) rootView.findViewById(id);
      if (ivAddressTriangle == null) {
        break missingId;
      }

      id = R.id.iv_category;
      ImageView ivCategory = (ImageView) rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = (ImageView) rootView.findViewById(id);
      if (ivHeadPub == null) {
        break missingId;
      }

      id = R.id.iv_head_pub2;
      ImageView ivHeadPub2 = (ImageView) rootView.findViewById(id);
      if (ivHeadPub2 == null) {
        break missingId;
      }

      id = R.id.iv_index_head_city_top;
      ImageView ivIndexHeadCityTop = (ImageView) rootView.findViewById(id);
      if (ivIndexHeadCityTop == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      LinearLayout llAddressLocation = (LinearLayout) rootView.findViewById(id);
      if (llAddressLocation == null) {
        break missingId;
      }

      // Several header views from here on resolve against com.alvatia.client.R; if that module
      // drops one of these IDs, this code stops compiling rather than failing at runtime.
      id = com.alvatia.client.R.id.ll_head;
      LinearLayout llHead = (LinearLayout) rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_address_change;
      QMUIRoundButton qrbAddressChange = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbAddressChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_address_location;
      RelativeLayout rlAddressLocation = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressLocation == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      // The cast fixes the expected class: a view found under rl_tab that is not a LinearLayout
      // raises ClassCastException here rather than the missing-view error.
      LinearLayout rlTab = (LinearLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_lay;
      LinearLayout topbarLay = (LinearLayout) rootView.findViewById(id);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address_location;
      TextView tvAddressLocation = (TextView) rootView.findViewById(id);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = (TextView) rootView.findViewById(id);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = R.id.tv_head_pub2;
      TextView tvHeadPub2 = (TextView) rootView.findViewById(id);
      if (tvHeadPub2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search_top;
      TextView tvSearchTop = (TextView) rootView.findViewById(id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = (TextView) rootView.findViewById(id);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_icon;
      ImageView viewIndexHeadIcon = (ImageView) rootView.findViewById(id);
      if (viewIndexHeadIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_icon2;
      ImageView viewIndexHeadIcon2 = (ImageView) rootView.findViewById(id);
      if (viewIndexHeadIcon2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = (LinearLayout) rootView.findViewById(id);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_pub2;
      QMUIRoundLinearLayout viewIndexHeadPub2 = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (viewIndexHeadPub2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_search_top;
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = (QMUIRoundRelativeLayout) rootView.findViewById(id);
      if (viewIndexHeadSearchTop == null) {
        break missingId;
      }

      id = R.id.view_index_search_bar_text_top;
      TextView viewIndexSearchBarTextTop = (TextView) rootView.findViewById(id);
      if (viewIndexSearchBarTextTop == null) {
        break missingId;
      }

      // The last check; once it passes, every local above is non-null and construction can
      // proceed.
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another
      // class gets through every findViewById before failing with ClassCastException.
      return new FragmentIndexV4Binding((RelativeLayout) rootView, ivAddressClose, ivAddressTriangle,
          ivCategory, ivHeadPub, ivHeadPub2, ivIndexHeadCityTop, llAddressLocation, llHead,
          qrbAddressChange, rlAddressLocation, rlTab, rvTab, topbarLay, tvAddressLocation, tvHeadPub,
          tvHeadPub2, tvSearchTop, viewIndexHeadCityTop, viewIndexHeadIcon, viewIndexHeadIcon2,
          viewIndexHeadLocationTop, viewIndexHeadPub, viewIndexHeadPub2, viewIndexHeadSearchTop,
          viewIndexSearchBarTextTop, viewPager);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the message;
    // the thrown NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
