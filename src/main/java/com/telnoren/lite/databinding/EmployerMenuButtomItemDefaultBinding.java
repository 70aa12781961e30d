/*
 * Binds a bottom menu bar layout with five numbered slots. Each slot has a ZbjMenuLayout, a
 * RelativeLayout and a TextView, which gives fifteen required child views under a LinearLayout
 * root. Callers get a binding either through inflate, which creates the tree and then calls bind,
 * or by calling bind on an existing tree. bind looks up the five menus first, then the five
 * relative layouts, then the five text views, in number order within each group, and throws naming
 * the first one it cannot find. Only a fully resolved tree produces an instance.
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

/**
 * The fields come in three groups of five. The suffix 1 to 5 in each field name matches the number
 * in its layout id, such as menu_1, rl1 and view_1, so menuN, rlN and viewN belong to the same
 * slot.
 */
public final class EmployerMenuButtomItemDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor is private, so instances come only from bind, after all fifteen lookups have
   * returned non-null views.
   */
  private EmployerMenuButtomItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ZbjMenuLayout menu1, @NonNull ZbjMenuLayout menu2, @NonNull ZbjMenuLayout menu3,
      @NonNull ZbjMenuLayout menu4, @NonNull ZbjMenuLayout menu5, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull TextView view3, @NonNull TextView view4, @NonNull TextView view5) {
    this.rootView = rootView;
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
  public static EmployerMenuButtomItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerMenuButtomItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params without the view being attached; when attachToParent
    // is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.employer_menu_buttom_item_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerMenuButtomItemDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored, so on a break it names the first missing view in check
    // order; for example, if menu_3 and view_2 are both absent, only menu_3 is reported and no
    // lookup after it runs.
    missingId: {
      id = R.id.menu_1;
      ZbjMenuLayout menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ZbjMenuLayout menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ZbjMenuLayout menu3 = rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu_4;
      ZbjMenuLayout menu4 = rootView.findViewById(id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu_5;
      ZbjMenuLayout menu5 = rootView.findViewById(id);
      if (menu5 == null) {
        break missingId;
      }

      // Ids here come from both com.telnoren.lite.R and com.alvatia.client.R. Each must be the id the
      // inflated layout assigns, or findViewById returns null and bind throws.
      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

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

      id = R.id.view_4;
      TextView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. The arguments follow the constructor's
      // order: menus, then relative layouts, then text views.
      return new EmployerMenuButtomItemDefaultBinding((LinearLayout) rootView, menu1, menu2, menu3,
          menu4, menu5, rl1, rl2, rl3, rl4, rl5, view1, view2, view3, view4, view5);
    }
    // Reached only through a break; the stored id is turned into its full resource name and
    // included in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
