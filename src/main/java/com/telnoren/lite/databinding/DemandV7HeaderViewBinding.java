/*
 * Gives typed access to the child views of a header layout whose root is a RelativeLayout. bind
 * checks six IDs in order and aborts with an exception at the first one missing; the header
 * container field is not looked up at all but is the root view itself, so it cannot be missing.
 * Both inflate overloads inflate the layout detached and then hand its root to bind.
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

public final class DemandV7HeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llHeaderRightContainer;

  @NonNull
  public final RelativeLayout rlDemandV7Edit;

  @NonNull
  public final RelativeLayout rlHeaderContainer;

  @NonNull
  public final TextView tvLabeName;

  @NonNull
  public final TextView tvLabelDes;

  @NonNull
  public final TextView tvMoreLabel;

  @NonNull
  public final View viewSpaceLine;

  private DemandV7HeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llHeaderRightContainer, @NonNull RelativeLayout rlDemandV7Edit,
      @NonNull RelativeLayout rlHeaderContainer, @NonNull TextView tvLabeName,
      @NonNull TextView tvLabelDes, @NonNull TextView tvMoreLabel, @NonNull View viewSpaceLine) {
    this.rootView = rootView;
    this.llHeaderRightContainer = llHeaderRightContainer;
    this.rlDemandV7Edit = rlDemandV7Edit;
    this.rlHeaderContainer = rlHeaderContainer;
    this.tvLabeName = tvLabeName;
    this.tvLabelDes = tvLabelDes;
    this.tvMoreLabel = tvMoreLabel;
    this.viewSpaceLine = viewSpaceLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemandV7HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemandV7HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demand_v7_header_view, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the inflater attached nothing, so this is the only place the
      // root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemandV7HeaderViewBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; the root-container step leaves it unchanged, which does not matter
    // because that step cannot break out.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.llHeaderRightContainer;
      RelativeLayout llHeaderRightContainer = rootView.findViewById(id);
      if (llHeaderRightContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlDemandV7Edit;
      RelativeLayout rlDemandV7Edit = rootView.findViewById(id);
      if (rlDemandV7Edit == null) {
        break missingId;
      }

      // No findViewById and no null check: the root is reused, and the cast fails with
      // ClassCastException unless the root is a RelativeLayout.
      RelativeLayout rlHeaderContainer = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.tvLabeName;
      TextView tvLabeName = rootView.findViewById(id);
      if (tvLabeName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLabelDes;
      TextView tvLabelDes = rootView.findViewById(id);
      if (tvLabelDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMoreLabel;
      TextView tvMoreLabel = rootView.findViewById(id);
      if (tvMoreLabel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.viewSpaceLine;
      View viewSpaceLine = rootView.findViewById(id);
      if (viewSpaceLine == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so both fields end up pointing at it.
      return new DemandV7HeaderViewBinding((RelativeLayout) rootView, llHeaderRightContainer,
          rlDemandV7Edit, rlHeaderContainer, tvLabeName, tvLabelDes, tvMoreLabel, viewSpaceLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first missing view in lookup order; for example viewSpaceLine is reported
    // only if all five earlier lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
