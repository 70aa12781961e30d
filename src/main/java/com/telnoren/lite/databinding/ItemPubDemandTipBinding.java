/*
 * Binds the item_pub_demand_tip layout, a RelativeLayout root with a single TextView. Both inflate
 * overloads pass the inflated root to bind, which returns a binding only after finding that text
 * view and otherwise throws a NullPointerException naming its id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemPubDemandTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTip;

  private ItemPubDemandTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPubDemandTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPubDemandTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pub_demand_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPubDemandTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is taken from another module's R class and must match the id the layout declares.
      id = com.alvatia.client.R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemPubDemandTipBinding((RelativeLayout) rootView, tvTip);
    }
    // Reached only when the text view is missing; the resource name tells which id the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
