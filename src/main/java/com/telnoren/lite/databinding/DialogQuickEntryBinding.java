/*
 * Connects the dialog_quick_entry layout to typed fields so callers reach its menu rows, labels
 * and cancel view without doing their own lookups. inflate builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order, stops at the first one that is
 * absent, and throws with that id's resource name. When all are found, the private constructor
 * stores them, so every public field points into the one tree that getRoot returns, and bind may
 * also be called directly on a tree already inflated from this layout.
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

public final class DialogQuickEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts it to RelativeLayout, so a root of
   * another type ends in ClassCastException rather than the missing-view error.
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
  public final ZbjMenuLayout menuShare;

  /**
   * No lookup finds this field: bind assigns the root itself, so this field and getRoot return the
   * same object.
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
  public final RelativeLayout rlMenuShare;

  /**
   * Typed as AngleTextView; findViewById casts its result to the declared type at assignment, so a
   * view of another class under this id throws ClassCastException inside bind.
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
  public final TextView viewShare;

  /**
   * Called only from bind, after each lookup has passed its null check, so every field is set once
   * to a view inside the tree rooted at rootView.
   */
  private DialogQuickEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llQuickContainer, @NonNull ZbjMenuLayout menuCustomercService,
      @NonNull ZbjMenuLayout menuHome, @NonNull ZbjMenuLayout menuMessage,
      @NonNull ZbjMenuLayout menuMine, @NonNull ZbjMenuLayout menuShare,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlCustomercService,
      @NonNull RelativeLayout rlMenuHome, @NonNull RelativeLayout rlMenuMessage,
      @NonNull RelativeLayout rlMenuMine, @NonNull RelativeLayout rlMenuShare,
      @NonNull AngleTextView tvCancel, @NonNull TextView view2, @NonNull TextView view5,
      @NonNull TextView viewHome, @NonNull TextView viewMessage, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.llQuickContainer = llQuickContainer;
    this.menuCustomercService = menuCustomercService;
    this.menuHome = menuHome;
    this.menuMessage = menuMessage;
    this.menuMine = menuMine;
    this.menuShare = menuShare;
    this.rlContainer = rlContainer;
    this.rlCustomercService = rlCustomercService;
    this.rlMenuHome = rlMenuHome;
    this.rlMenuMessage = rlMenuMessage;
    this.rlMenuMine = rlMenuMine;
    this.rlMenuShare = rlMenuShare;
    this.tvCancel = tvCancel;
    this.view2 = view2;
    this.view5 = view5;
    this.viewHome = viewHome;
    this.viewMessage = viewMessage;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root from its layout_
    // attributes, and the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attachToRoot stays
    // false so inflate returns the root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_quick_entry, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and halt at the first null, so if both menu_home and view_share
   * were absent, the message would name only menu_home.
   */
  @NonNull
  public static DialogQuickEntryBinding bind(@NonNull View rootView) {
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

      // This constant comes from com.alvatia.client.R. findViewById compares integer values, so
      // it must equal the id actually used in this layout.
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

      id = R.id.menu_share;
      ZbjMenuLayout menuShare = rootView.findViewById(R.id.menu_share);
      if (menuShare == null) {
        break missingId;
      }

      // There is no lookup or null check here, so id keeps the menu_share value; a failed cast
      // surfaces as ClassCastException, not through the missing-view path.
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

      id = com.alvatia.client.R.id.rl_menu_share;
      RelativeLayout rlMenuShare = rootView.findViewById(com.alvatia.client.R.id.rl_menu_share);
      if (rlMenuShare == null) {
        break missingId;
      }

      // This id comes from a third R class, so the rule on matching values noted above for the
      // client ids holds here too.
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

      id = R.id.view_share;
      TextView viewShare = rootView.findViewById(R.id.view_share);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // argument, the same object as rlContainer.
      return new DialogQuickEntryBinding((RelativeLayout) rootView, llQuickContainer,
          menuCustomercService, menuHome, menuMessage, menuMine, menuShare, rlContainer,
          rlCustomercService, rlMenuHome, rlMenuMessage, rlMenuMine, rlMenuShare, tvCancel, view2,
          view5, viewHome, viewMessage, viewShare);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a package:type/entry string for the message, and would itself throw
    // Resources.NotFoundException if the id had no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
