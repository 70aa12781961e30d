/*
 * Builds a typed handle over the item_demand_mid_title layout. inflate creates a tree with a
 * LinearLayout root and passes it to bind. bind finds two TextViews by id and keeps them with the
 * root, or throws, naming the first missing id.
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

public final class ItemDemandMidTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  private ItemDemandMidTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIntro,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandMidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no generated LayoutParams, and the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandMidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs; a null parent with
    // attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.item_demand_mid_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandMidTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If tv_intro is missing, id still holds it at the break, so the tv_name lookup never runs and
    // the message names tv_intro.
    missingId: {
      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemDemandMidTitleBinding((LinearLayout) rootView, tvIntro, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
