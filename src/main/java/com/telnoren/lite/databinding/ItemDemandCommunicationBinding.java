/*
 * Builds a typed handle over the item_demand_communication layout, whose root is an
 * AngleLinearLayout. Both inflate overloads produce the view tree and hand its root to bind. bind
 * resolves thirteen child views by id, covering plain TextViews, AngleTextViews, a
 * QMUIRadiusImageView2 and layout containers, and passes them to the private constructor. A failed
 * lookup throws instead of returning. The public final fields and getRoot then give direct access
 * without further searching.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;
import com.alvatia.widget.AngleTextView;

/**
 * Only bind can create an instance, so each field is a non-null view from one inflated tree.
 */
public final class ItemDemandCommunicationBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as AngleLinearLayout rather than plain View.
   */
  @NonNull
  private final AngleLinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlButtonContainer;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContactYvyueTime;

  @NonNull
  public final AngleTextView tvLineContact;

  @NonNull
  public final TextView tvLookUp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AngleTextView tvPhoneContact;

  @NonNull
  public final TextView tvRemindInfo;

  @NonNull
  public final TextView tvTishi;

  @NonNull
  public final AngleTextView tvYvyueContact;

  /**
   * Assigns references only; the checks that make them non-null all happen in bind.
   */
  private ItemDemandCommunicationBinding(@NonNull AngleLinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivIcon, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlButtonContainer, @NonNull View spaceLine,
      @NonNull TextView tvContactLabel, @NonNull TextView tvContactYvyueTime,
      @NonNull AngleTextView tvLineContact, @NonNull TextView tvLookUp, @NonNull TextView tvName,
      @NonNull AngleTextView tvPhoneContact, @NonNull TextView tvRemindInfo,
      @NonNull TextView tvTishi, @NonNull AngleTextView tvYvyueContact) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.rlButtonContainer = rlButtonContainer;
    this.spaceLine = spaceLine;
    this.tvContactLabel = tvContactLabel;
    this.tvContactYvyueTime = tvContactYvyueTime;
    this.tvLineContact = tvLineContact;
    this.tvLookUp = tvLookUp;
    this.tvName = tvName;
    this.tvPhoneContact = tvPhoneContact;
    this.tvRemindInfo = tvRemindInfo;
    this.tvTishi = tvTishi;
    this.tvYvyueContact = tvYvyueContact;
  }

  @Override
  @NonNull
  public AngleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are generated for the root, and the tree is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflater's return value even when a parent is
    // given; a null parent combined with attachToParent set to true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_demand_communication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given view and its descendants, so the view must be the root of this layout or
   * any view whose subtree holds every required id.
   */
  @NonNull
  public static ItemDemandCommunicationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Any failed lookup breaks out with id naming that view; for example, a missing tv_look_up
    // skips the remaining five lookups and the return, and the throw reports the tv_look_up
    // resource.
    missingId: {
      id = R.id.iv_icon;
      QMUIRadiusImageView2 ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_button_container;
      RelativeLayout rlButtonContainer = rootView.findViewById(id);
      if (rlButtonContainer == null) {
        break missingId;
      }

      // spaceLine is typed as plain View, so any kind of view carrying this id passes the lookup.
      id = R.id.space_line;
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = R.id.tv_contact_label;
      TextView tvContactLabel = rootView.findViewById(id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tv_contact_yvyue_time;
      TextView tvContactYvyueTime = rootView.findViewById(id);
      if (tvContactYvyueTime == null) {
        break missingId;
      }

      id = R.id.tv_line_contact;
      AngleTextView tvLineContact = rootView.findViewById(id);
      if (tvLineContact == null) {
        break missingId;
      }

      id = R.id.tv_look_up;
      TextView tvLookUp = rootView.findViewById(id);
      if (tvLookUp == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_contact;
      AngleTextView tvPhoneContact = rootView.findViewById(id);
      if (tvPhoneContact == null) {
        break missingId;
      }

      id = R.id.tv_remind_info;
      TextView tvRemindInfo = rootView.findViewById(id);
      if (tvRemindInfo == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = rootView.findViewById(id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.tv_yvyue_contact;
      AngleTextView tvYvyueContact = rootView.findViewById(id);
      if (tvYvyueContact == null) {
        break missingId;
      }

      // A root that is not an AngleLinearLayout throws ClassCastException here, after all thirteen
      // lookups have succeeded.
      return new ItemDemandCommunicationBinding((AngleLinearLayout) rootView, ivIcon, llTime,
          rlButtonContainer, spaceLine, tvContactLabel, tvContactYvyueTime, tvLineContact, tvLookUp,
          tvName, tvPhoneContact, tvRemindInfo, tvTishi, tvYvyueContact);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // without mapping the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
