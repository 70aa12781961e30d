/*
 * Inflates the item_visite_time_left layout, or wraps an existing copy, and holds its LinearLayout
 * root and the one TextView found inside it. inflate always ends in bind, which either returns the
 * binding or throws when that view is absent.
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

public final class ItemVisiteTimeLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeek;

  private ItemVisiteTimeLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisiteTimeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisiteTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching, when requested, is done by the
    // addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visite_time_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisiteTimeLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // With a single lookup, the only possible failure reports tv_week.
    missingId: {
      id = com.alvatia.client.R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds; any other root type
      // throws ClassCastException.
      return new ItemVisiteTimeLeftBinding((LinearLayout) rootView, tvWeek);
    }
    // id still holds tv_week's id, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
