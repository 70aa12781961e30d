/*
 * Maps the dialog_quick_seller_entry layout onto typed fields, with a shop entry where the
 * quick-entry binding above has a share entry. inflate creates the tree and passes its root to
 * bind. bind searches for each required child by id in a set order, quits at the first one
 * missing, and raises an exception naming that id. Once every view is found, the private
 * constructor stores them, so all public fields belong to the tree whose root getRoot returns.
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

public final class DialogQuickSellerEntryBinding implements ViewBinding {
  /**
   * Root that getRoot hands back; bind requires it to be a RelativeLayout and casts it, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQuickContainer;

  @NonNull
  public final ZbjMenuLayout menuCustomercService;

  @NonNull
  public final ZbjMenuLayout menuHome;

  @NonNull
  public final ZbjMenuLayout menuMessage;

  @NonNull
  public final ZbjMenuLayout menuMine;

  @NonNull
  public final ZbjMenuLayout menuShop;

  /**
   * Holds the root itself, assigned by cast in bind rather than found by id, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCustomercService;

  @NonNull
  public final RelativeLayout rlMenuHome;

  @NonNull
  public final RelativeLayout rlMenuMessage;

  @NonNull
  public final RelativeLayout rlMenuMine;

  @NonNull
  public final RelativeLayout rlMenuShop;

  /**
   * findViewById casts to AngleTextView on assignment, so a different view class under this id
   * makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final AngleTextView tvCancel;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view5;

  @NonNull
  public final TextView viewHome;

  @NonNull
  public final TextView viewMessage;

  @NonNull
  public final TextView viewShop;

  /**
   * Reached only through bind once all null checks pass, so each final field refers to a view in
   * the tree under rootView.
   */
  private DialogQuickSellerEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuHome, @NonNull ZbjMenuLayout menuMessage,
      @NonNull ZbjMenuLayout menuMine, @NonNull ZbjMenuLayout menuShop,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCustomercService,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMessage,
      @NonNull RelativeLayout rlMenuMine, @NonNull RelativeLayout rlMenuShop,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view5,
      @NonNull TextView viewHome, @NonNull TextView viewMessage, @NonNull TextView viewShop) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuHome = menuHome;
    this.menuMessage = menuMessage;
    this.menuMine = menuMine;
    this.menuShop = menuShop;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMessage = rlMenuMessage;
    this.rlMenuMine = rlMenuMine;
    this.rlMenuShop = rlMenuShop;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view5 = view5;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewShop = viewShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickSellerEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes produce no LayoutParams and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickSellerEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the root for bind; the parent, when
    // given, only lets the inflater fit LayoutParams to it.
    View root = inflater.inflate(R.layout.dialog_quick_seller_entry, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The search follows field order and ends at the first null, so with menu_shop and view_shop
   * both absent, only menu_shop is reported.
   */
  @NonNull
  public static DialogQuickSellerEntryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_quick_container;
      LinearLayout llQuickContainer = rootView.findViewById(R.id.ll_quick_container);
      if (llQuickContainer == null) {
        break missingId;
      }

      id = R.id.menu_customerc_service;
      ZbjMenuLayout menuCustomercService = rootView.findViewById(R.id.menu_customerc_service);
      if (menuCustomercService == null) {
        break missingId;
      }

      id = R.id.menu_home;
      ZbjMenuLayout menuHome = rootView.findViewById(R.id.menu_home);
      if (menuHome == null) {
        break missingId;
      }

      // Several ids here come from com.alvatia.client.R. The lookup matches on the integer value,
      // so each must resolve to the same id that this layout uses.
      id = com.alvatia.client.R.id.menu_message;
      ZbjMenuLayout menuMessage = rootView.findViewById(com.alvatia.client.R.id.menu_message);
      if (menuMessage == null) {
        break missingId;
      }

      id = R.id.menu_mine;
      ZbjMenuLayout menuMine = rootView.findViewById(R.id.menu_mine);
      if (menuMine == null) {
        break missingId;
      }

      id = R.id.menu_shop;
      ZbjMenuLayout menuShop = rootView.findViewById(R.id.menu_shop);
      if (menuShop == null) {
        break missingId;
      }

      // This step has no lookup and no null check, so id still holds the menu_shop value; a root
      // of the wrong type fails here with ClassCastException.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.rl_customerc_service;
      RelativeLayout rlCustomercService = rootView.findViewById(com.alvatia.client.R.id.rl_customerc_service);
      if (rlCustomercService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_home;
      RelativeLayout rlMenuHome = rootView.findViewById(com.alvatia.client.R.id.rl_menu_home);
      if (rlMenuHome == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_message;
      RelativeLayout rlMenuMessage = rootView.findViewById(com.alvatia.client.R.id.rl_menu_message);
      if (rlMenuMessage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_mine;
      RelativeLayout rlMenuMine = rootView.findViewById(com.alvatia.client.R.id.rl_menu_mine);
      if (rlMenuMine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_menu_shop;
      RelativeLayout rlMenuShop = rootView.findViewById(com.alvatia.client.R.id.rl_menu_shop);
      if (rlMenuShop == null) {
        break missingId;
      }

      // This constant belongs to a third R class, so its value must match the layout's id just as
      // for the client ids.
      id = com.taobao.weex.R.id.tv_cancel;
      AngleTextView tvCancel = rootView.findViewById(com.taobao.weex.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(R.id.view_5);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_home;
      TextView viewHome = rootView.findViewById(R.id.view_home);
      if (viewHome == null) {
        break missingId;
      }

      id = R.id.view_message;
      TextView viewMessage = rootView.findViewById(R.id.view_message);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.view_shop;
      TextView viewShop = rootView.findViewById(R.id.view_shop);
      if (viewShop == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; the root is cast a second time for the
      // rootView argument, which is the same object as rlContainer.
      return new DialogQuickSellerEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuHome, menuMessage, menuMine, menuShop, rlContainer,
          rlCustomercService, rlMenuHome, rlMenuMessage, rlMenuMine, rlMenuShop, tvCancel, view2,
          view5, viewHome, viewMessage, viewShop);
    }
    // Only a break leads here, so id is the id that produced null; getResourceName converts it to
    // package:type/entry for the message and throws Resources.NotFoundException itself if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
