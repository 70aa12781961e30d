/*
 * Holds direct references to the views of the fragment_index_base layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate methods,
 * which then call bind, or pass an already inflated view straight to bind. bind looks up every
 * listed id in a fixed order and stops at the first one not found. It builds an instance only when
 * all twenty-one child views exist and the root is a RelativeLayout. The fields are final and set
 * once by the private constructor, so each instance stays tied to the one view tree it was bound
 * to.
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

/**
 * Implements ViewBinding so shared code can call getRoot without knowing this concrete layout
 * type.
 */
public final class FragmentIndexBaseBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot with its concrete RelativeLayout type; bind casts
   * the passed view to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null in any instance, because bind throws before reaching the
   * constructor if that field's id is absent.
   */
  @NonNull
  public final ImageView ivAddressClose;

  @NonNull
  public final ImageView ivAddressTriangle;

  @NonNull
  public final ImageView ivHeadPub;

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

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RelativeLayout topbarLay;

  @NonNull
  public final TextView tvAddressLocation;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  @NonNull
  public final QMUIRoundRelativeLayout viewIndexHeadSearchTop;

  @NonNull
  public final TextView viewIndexSearchBarTextTop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View vvShadow;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null; the constructor itself only assigns.
   */
  private FragmentIndexBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressClose,
      @NonNull ImageView ivAddressTriangle, @NonNull ImageView ivHeadPub,
      @NonNull ImageView ivIndexHeadCityTop, @NonNull LinearLayout llAddressLocation,
      @NonNull LinearLayout llHead, @NonNull QMUIRoundButton qrbAddressChange,
      @NonNull RelativeLayout rlAddressLocation, @NonNull RelativeLayout rlTab,
      @NonNull RecyclerView rvTab, @NonNull RelativeLayout topbarLay,
      @NonNull TextView tvAddressLocation, @NonNull TextView tvHeadPub,
      @NonNull TextView tvSearchTop, @NonNull TextView viewIndexHeadCityTop,
      @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub,
      @NonNull QMUIRoundRelativeLayout viewIndexHeadSearchTop,
      @NonNull TextView viewIndexSearchBarTextTop, @NonNull ViewPager viewPager,
      @NonNull View vvShadow) {
    this.rootView = rootView;
    this.ivAddressClose = ivAddressClose;
    this.ivAddressTriangle = ivAddressTriangle;
    this.ivHeadPub = ivHeadPub;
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
    this.tvSearchTop = tvSearchTop;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
    this.viewIndexHeadSearchTop = viewIndexHeadSearchTop;
    this.viewIndexSearchBarTextTop = viewIndexSearchBarTextTop;
    this.viewPager = viewPager;
    this.vvShadow = vvShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind, which is the inflated layout root and not the parent that
    // was passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentIndexBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes from the XML have no container to be
    // resolved against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets layout params suited to it, but always with attach set to
    // false so the returned view is the layout root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_index_base, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the binding is built from a view already placed in the
    // parent when one was requested.
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBaseBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the code after the labeled block can name the
    // view that was not found.
    int id;
    // The block ends in a return, so execution reaches the code after it only through a break,
    // with id still holding the constant of the failed lookup.
    missingId: {
      // Some ids come from com.alvatia.client.R and others from this package's R. Whichever
      // constant is assigned to id must be the same one passed to findViewById, or the error names
      // the wrong view.
      id = com.alvatia.client.R.id.iv_address_close;
      ImageView ivAddressClose = rootView.findViewById(com.alvatia.client.R.id.iv_address_close);
      if (ivAddressClose == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null, so when several ids are absent
      // the error reports only the first of them.
      id = R.id.iv_address_triangle;
      ImageView ivAddressTriangle = rootView.findViewById(R.id.iv_address_triangle);
      if (ivAddressTriangle == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = rootView.findViewById(R.id.iv_head_pub);
      if (ivHeadPub == null) {
        break missingId;
      }

      id = R.id.iv_index_head_city_top;
      ImageView ivIndexHeadCityTop = rootView.findViewById(R.id.iv_index_head_city_top);
      if (ivIndexHeadCityTop == null) {
        break missingId;
      }

      id = R.id.ll_address_location;
      LinearLayout llAddressLocation = rootView.findViewById(R.id.ll_address_location);
      if (llAddressLocation == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(com.alvatia.client.R.id.ll_head);
      if (llHead == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_address_change;
      // findViewById matches the root itself or any descendant, so these views may sit at any
      // depth under rootView.
      QMUIRoundButton qrbAddressChange = rootView.findViewById(com.alvatia.client.R.id.qrb_address_change);
      if (qrbAddressChange == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_address_location;
      RelativeLayout rlAddressLocation = rootView.findViewById(com.alvatia.client.R.id.rl_address_location);
      if (rlAddressLocation == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = rootView.findViewById(R.id.rl_tab);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(R.id.rv_tab);
      if (rvTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_lay;
      RelativeLayout topbarLay = rootView.findViewById(com.alvatia.client.R.id.topbar_lay);
      if (topbarLay == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address_location;
      TextView tvAddressLocation = rootView.findViewById(com.alvatia.client.R.id.tv_address_location);
      if (tvAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = rootView.findViewById(R.id.tv_head_pub);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search_top;
      TextView tvSearchTop = rootView.findViewById(com.alvatia.client.R.id.tv_search_top);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_city_top);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_location_top);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = rootView.findViewById(com.alvatia.client.R.id.view_index_head_pub);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_search_top;
      QMUIRoundRelativeLayout viewIndexHeadSearchTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_search_top);
      if (viewIndexHeadSearchTop == null) {
        break missingId;
      }

      id = R.id.view_index_search_bar_text_top;
      TextView viewIndexSearchBarTextTop = rootView.findViewById(R.id.view_index_search_bar_text_top);
      if (viewIndexSearchBarTextTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vv_shadow;
      // Looked up as a plain View, so a view of any type carrying this id satisfies the check.
      View vvShadow = rootView.findViewById(R.id.vv_shadow);
      if (vvShadow == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of another type makes this throw
      // ClassCastException even though every child was found.
      return new FragmentIndexBaseBinding((RelativeLayout) rootView, ivAddressClose,
          ivAddressTriangle, ivHeadPub, ivIndexHeadCityTop, llAddressLocation, llHead,
          qrbAddressChange, rlAddressLocation, rlTab, rvTab, topbarLay, tvAddressLocation,
          tvHeadPub, tvSearchTop, viewIndexHeadCityTop, viewIndexHeadLocationTop,
          viewIndexHeadPub, viewIndexHeadSearchTop, viewIndexSearchBarTextTop, viewPager, vvShadow);
    }
    // Reached only through a break. For example, if rv_tab is absent, id holds R.id.rv_tab, and
    // the resource name resolved here ends in id/rv_tab, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and of both inflate methods receive
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
