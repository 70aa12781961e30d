/*
 * Holds typed references into the item_channel_banner_item layout. inflate builds the view tree
 * and hands its root to bind, which looks up the one required LinearLayout by id and stores it,
 * with the root cast to RelativeLayout, in a holder whose fields never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemChannelBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lMain;

  private ItemChannelBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lMain) {
    this.rootView = rootView;
    this.lMain = lMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, while attaching is left
    // to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_channel_banner_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.l_main;
      LinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemChannelBannerItemBinding((RelativeLayout) rootView, lMain);
    }
    // Reached only after a break, so id holds the view that was not found, and getResourceName
    // turns it into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
