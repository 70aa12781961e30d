/*
 * Gives typed access to five star ImageViews inside a LinearLayout root. Both inflate overloads
 * inflate the layout and pass its root to bind, which also accepts roots inflated elsewhere. bind
 * looks the stars up by id in order and builds the object only when all five are found, so no
 * field of a returned binding is null; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Private, so every instance comes from bind after all five lookups succeeded.
   */
  private LayoutStarBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view bind received; after inflate with attachToParent true this is the added child,
    // not the parent.
    return rootView;
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even with a parent: the parent still supplies the root's layout
    // parameters, and the inflater returns the layout root itself rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.layout_star, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.star_1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.star_2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.star_3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.star_4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.star_5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every star was
      // found.
      return new LayoutStarBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // Reached only by a break, so id holds the first id whose lookup returned null, turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
