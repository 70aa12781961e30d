/*
 * Binds the business_menu_buttom layout: a LinearLayout root holding five ZbjMenuLayout views,
 * five RelativeLayouts and five TextViews, numbered one to five. The inflate overloads produce a
 * detached root, optionally add it to a parent, and call bind. bind resolves all fifteen children
 * in a fixed order and stops at the first one that is missing. A returned binding therefore has
 * every field non-null, and bottomBg and the private root refer to the same view.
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
import com.alvatia.widget.ZbjMenuLayout;

public final class BusinessMenuButtomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final ZbjMenuLayout menu1;

  @NonNull
  public final ZbjMenuLayout menu2;

  @NonNull
  public final ZbjMenuLayout menu3;

  @NonNull
  public final ZbjMenuLayout menu4;

  @NonNull
  public final ZbjMenuLayout menu5;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  /**
   * Private, so only bind can build an instance, and only after all lookups have passed.
   */
  private BusinessMenuButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBg, @NonNull ZbjMenuLayout menu1, @NonNull ZbjMenuLayout menu2,
      @NonNull ZbjMenuLayout menu3, @NonNull ZbjMenuLayout menu4, @NonNull ZbjMenuLayout menu5,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5, @NonNull TextView view1,
      @NonNull TextView view2, @NonNull TextView view3, @NonNull TextView view4,
      @NonNull TextView view5) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessMenuButtomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, and the parent only lends layout params. With
   * attachToParent true the parent must be non-null, or addView throws.
   */
  @NonNull
  public static BusinessMenuButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_menu_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessMenuButtomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a LinearLayout throws
      // ClassCastException immediately, and no missing-view message is produced for it.
      LinearLayout bottomBg = (LinearLayout) rootView;

      // Lookups run in field order, and the first null ends the block. With both menu_3 and view_5
      // absent, only menu_3 is reported.
      id = R.id.menu_1;
      ZbjMenuLayout menu1 = rootView.findViewById(R.id.menu_1);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ZbjMenuLayout menu2 = rootView.findViewById(R.id.menu_2);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ZbjMenuLayout menu3 = rootView.findViewById(R.id.menu_3);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu_4;
      ZbjMenuLayout menu4 = rootView.findViewById(R.id.menu_4);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu_5;
      ZbjMenuLayout menu5 = rootView.findViewById(R.id.menu_5);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(R.id.rl1);
      if (rl1 == null) {
        break missingId;
      }

      // rl2 and rl3 resolve through com.alvatia.client.R, while the other rl ids use this
      // module's R. The layout must carry the ids these lookups resolve to.
      id = com.alvatia.client.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(com.alvatia.client.R.id.rl2);
      if (rl2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(com.alvatia.client.R.id.rl3);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(R.id.rl4);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(R.id.rl5);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(R.id.view_2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(R.id.view_3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      TextView view4 = rootView.findViewById(R.id.view_4);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(R.id.view_5);
      if (view5 == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same cast of the same view already succeeded.
      // The root and bottomBg receive one shared reference.
      return new BusinessMenuButtomBinding((LinearLayout) rootView, bottomBg, menu1, menu2, menu3,
          menu4, menu5, rl1, rl2, rl3, rl4, rl5, view1, view2, view3, view4, view5);
    }
    // id holds the last attempted lookup, which is the one that returned null. The message carries
    // its resource name rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
