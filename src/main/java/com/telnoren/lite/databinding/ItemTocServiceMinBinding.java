/*
 * Gives typed access to the two child views of the item_toc_service_min layout. inflate builds the
 * layout and optionally attaches it, then bind looks up the image and the price button by id and
 * builds the binding only if both are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemTocServiceMinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final QMUIRoundButton tvPrice;

  private ItemTocServiceMinBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 qrivIcon, @NonNull QMUIRoundButton tvPrice) {
    this.rootView = rootView;
    this.qrivIcon = qrivIcon;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTocServiceMinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTocServiceMinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_toc_service_min, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTocServiceMinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out with id still set, so the throw below names the first missing
    // view; qriv_icon is checked before tv_price.
    missingId: {
      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      QMUIRoundButton tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new ItemTocServiceMinBinding((RelativeLayout) rootView, qrivIcon, tvPrice);
    }
    // The id is turned into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
