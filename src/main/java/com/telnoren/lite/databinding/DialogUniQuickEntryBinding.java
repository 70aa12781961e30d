/*
 * Binds the dialog_uni_quick_entry layout, a RelativeLayout root, to fifteen child views: a
 * LinearLayout container, four ZbjMenuLayout menus, four RelativeLayout wrappers, an AngleTextView
 * and four TextViews. Every inflate path goes through bind. bind resolves the ids in a fixed order
 * and throws on the first one it cannot find, naming it. rlContainer is filled from the root
 * itself rather than by lookup, so it and getRoot refer to the same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;
import com.alvatia.widget.ZbjMenuLayout;

public final class DialogUniQuickEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickContainer;

  @NonNull
  public final ZbjMenuLayout menuCustomercService;

  @NonNull
  public final ZbjMenuLayout menuCustomercWork;

  @NonNull
  public final ZbjMenuLayout menuHome;

  @NonNull
  public final ZbjMenuLayout menuMine;

  /**
   * Same object as rootView; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCustomercService;

  @NonNull
  public final RelativeLayout rlCustomercWork;

  @NonNull
  public final RelativeLayout rlMenuHome;

  @NonNull
  public final RelativeLayout rlMenuMine;

  @NonNull
  public final AngleTextView tvCancel;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView viewHome;

  /**
   * Parameter order matches field order and the order bind supplies values; a mismatch between
   * views of the same type would compile yet bind the wrong view.
   */
  private DialogUniQuickEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuCustomercWork, @NonNull ZbjMenuLayout menuHome,
      @NonNull ZbjMenuLayout menuMine, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlCustomercService, @NonNull RelativeLayout rlCustomercWork,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMine,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull TextView view5, @NonNull TextView viewHome) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuCustomercWork = menuCustomercWork;
    this.menuHome = menuHome;
    this.menuMine = menuMine;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlCustomercWork = rlCustomercWork;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMine = rlMenuMine;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent LayoutParams until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself; with attachToParent true, a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.dialog_uni_quick_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniQuickEntryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids here come from com.telnoren.lite.R, com.alvatia.client.R and com.taobao.weex.R.
      // findViewById matches only the int value, so each must equal the id set in the layout.
      id = R.id.ll_quick_container;
      LinearLayout llQuickContainer = rootView.findViewById(id);
      if (llQuickContainer == null) {
        break missingId;
      }

      id = R.id.menu_customerc_service;
      // Each ZbjMenuLayout lookup casts implicitly, so a view of a different class under this id
      // throws ClassCastException rather than the missing-view error.
      ZbjMenuLayout menuCustomercService = rootView.findViewById(id);
      if (menuCustomercService == null) {
        break missingId;
      }

      id = R.id.menu_customerc_work;
      ZbjMenuLayout menuCustomercWork = rootView.findViewById(id);
      if (menuCustomercWork == null) {
        break missingId;
      }

      id = R.id.menu_home;
      ZbjMenuLayout menuHome = rootView.findViewById(id);
      if (menuHome == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      ZbjMenuLayout menuMine = rootView.findViewById(id);
      if (menuMine == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a RelativeLayout throws here even
      // when every child is present.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.rl_customerc_service;
      RelativeLayout rlCustomercService = rootView.findViewById(id);
      if (rlCustomercService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_customerc_work;
      RelativeLayout rlCustomercWork = rootView.findViewById(id);
      if (rlCustomercWork == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_home;
      RelativeLayout rlMenuHome = rootView.findViewById(id);
      if (rlMenuHome == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_mine;
      RelativeLayout rlMenuMine = rootView.findViewById(id);
      if (rlMenuMine == null) {
        break missingId;
      }

      // Declared as AngleTextView, so the view with this id must be that class; a plain TextView
      // here would throw ClassCastException.
      id = com.taobao.weex.R.id.tv_cancel;
      AngleTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The four TextViews below are resolved last, so a layout missing one of them and also one
      // of the earlier views reports only the earlier one.
      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_home;
      TextView viewHome = rootView.findViewById(id);
      if (viewHome == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; rootView supplies both the root and
      // rlContainer.
      return new DialogUniQuickEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuCustomercWork, menuHome, menuMine, rlContainer,
          rlCustomercService, rlCustomercWork, rlMenuHome, rlMenuMine, tvCancel, view2, view3,
          view5, viewHome);
    }
    // id keeps the value from the lookup that failed; getResourceName throws
    // Resources.NotFoundException if that id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
