/*
 * Wraps the view_shop_service_example layout, giving direct access to its layoutMain container and
 * its example title text view. Both inflate overloads inflate the layout, optionally attach it,
 * and pass it to bind. bind returns an instance only when both ids resolve, and otherwise throws
 * naming the missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewShopServiceExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textviewShopExampleTitle;

  private ViewShopServiceExampleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull TextView textviewShopExampleTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.textviewShopExampleTitle = textviewShopExampleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShopServiceExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShopServiceExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_shop_service_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShopServiceExampleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layoutMain id is also used by ViewShopRecommendBinding, but findViewById searches only
      // this rootView's subtree, so it finds only this layout's container.
      id = R.id.layoutMain;
      LinearLayout layoutMain = rootView.findViewById(R.id.layoutMain);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.textview_shop_example_title;
      TextView textviewShopExampleTitle = rootView.findViewById(R.id.textview_shop_example_title);
      if (textviewShopExampleTitle == null) {
        break missingId;
      }

      return new ViewShopServiceExampleBinding((LinearLayout) rootView, layoutMain,
          textviewShopExampleTitle);
    }
    // Reached only after a break, with id holding the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
