/*
 * Builds a typed handle over the item_demand_cooperation layout, whose root is a RelativeLayout.
 * inflate produces the tree and passes its root to bind. bind resolves one AngleLinearLayout and
 * six TextViews by id, in a fixed order, and hands them to the private constructor. The first id
 * that cannot be found ends the method with an exception, so a returned binding always has all
 * seven child fields filled.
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
import com.alvatia.widget.AngleLinearLayout;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemDemandCooperationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under ll_comeon_package; bind requires it to be an AngleLinearLayout.
   */
  @NonNull
  public final AngleLinearLayout llComeonPackage;

  @NonNull
  public final TextView tvCommunicationMomey;

  @NonNull
  public final TextView tvCooperatorName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMandateMomey;

  @NonNull
  public final TextView tvOrderId;

  private ItemDemandCooperationBinding(@NonNull RelativeLayout rootView,
      @NonNull AngleLinearLayout llComeonPackage, @NonNull TextView tvCommunicationMomey,
      @NonNull TextView tvCooperatorName, @NonNull TextView tvCreateTime, @NonNull TextView tvLabel,
      @NonNull TextView tvMandateMomey, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.llComeonPackage = llComeonPackage;
    this.tvCommunicationMomey = tvCommunicationMomey;
    this.tvCooperatorName = tvCooperatorName;
    this.tvCreateTime = tvCreateTime;
    this.tvLabel = tvLabel;
    this.tvMandateMomey = tvMandateMomey;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no generated LayoutParams, and the caller must attach the
    // returned tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent; the explicit addView below
    // then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_demand_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandCooperationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in field order, and a break skips the return with id set to the view that
    // failed. If tv_create_time is missing, the first three lookups succeed, the fourth breaks,
    // and the exception names tv_create_time.
    missingId: {
      // id is set before the lookup so it names this view if the lookup fails.
      id = R.id.ll_comeon_package;
      AngleLinearLayout llComeonPackage = rootView.findViewById(id);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = R.id.tv_communication_momey;
      TextView tvCommunicationMomey = rootView.findViewById(id);
      if (tvCommunicationMomey == null) {
        break missingId;
      }

      id = R.id.tv_cooperator_name;
      TextView tvCooperatorName = rootView.findViewById(id);
      if (tvCooperatorName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mandate_momey;
      TextView tvMandateMomey = rootView.findViewById(id);
      if (tvMandateMomey == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemDemandCooperationBinding((RelativeLayout) rootView, llComeonPackage,
          tvCommunicationMomey, tvCooperatorName, tvCreateTime, tvLabel, tvMandateMomey, tvOrderId);
    }
    // getResourceName converts the integer id into its package:type/entry name; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
