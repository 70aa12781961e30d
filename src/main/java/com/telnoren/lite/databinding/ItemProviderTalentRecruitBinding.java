/*
 * Holds references to ten child views of the item_provider_talent_recruit layout under its
 * RelativeLayout root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the children in field order, taking ids from this module's R class and from two others,
 * and breaks out at the first view not found. It then throws a NullPointerException with that id's
 * resource name, so a returned binding always has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemProviderTalentRecruitBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind stores the view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIFloatLayout flTag;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundLinearLayout lMain;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvBj;

  @NonNull
  public final TextView tvBjTitle;

  @NonNull
  public final TextView tvCase;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSc;

  /**
   * Called only from bind once all ten children are known to be non-null; arguments must stay in
   * the same order as the fields, since many share the TextView type.
   */
  private ItemProviderTalentRecruitBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIFloatLayout flTag, @NonNull ImageView ivBone,
      @NonNull QMUIRoundLinearLayout lMain, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull TextView tvBar, @NonNull TextView tvBj, @NonNull TextView tvBjTitle,
      @NonNull TextView tvCase, @NonNull TextView tvName, @NonNull TextView tvSc) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivBone = ivBone;
    this.lMain = lMain;
    this.qrivAvatar = qrivAvatar;
    this.tvBar = tvBar;
    this.tvBj = tvBj;
    this.tvBjTitle = tvBjTitle;
    this.tvCase = tvCase;
    this.tvName = tvName;
    this.tvSc = tvSc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than parent because attachToRoot is false; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_provider_talent_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProviderTalentRecruitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are mixed across R classes in this method, so each constant must match the module
      // whose id the layout actually uses.
      id = com.alvatia.client.R.id.fl_tag;
      QMUIFloatLayout flTag = rootView.findViewById(id);
      if (flTag == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than failing the null check.
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_main;
      QMUIRoundLinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TextView tvBar = rootView.findViewById(id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_bj;
      TextView tvBj = rootView.findViewById(id);
      if (tvBj == null) {
        break missingId;
      }

      id = R.id.tv_bj_title;
      TextView tvBjTitle = rootView.findViewById(id);
      if (tvBjTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_case;
      TextView tvCase = rootView.findViewById(id);
      if (tvCase == null) {
        break missingId;
      }

      // The only lookup here that uses the third R class; moving this view to an id from another
      // module requires changing this reference.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sc;
      TextView tvSc = rootView.findViewById(id);
      if (tvSc == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups broke out; the root element must be a
      // RelativeLayout for the cast to succeed.
      return new ItemProviderTalentRecruitBinding((RelativeLayout) rootView, flTag, ivBone, lMain,
          qrivAvatar, tvBar, tvBj, tvBjTitle, tvCase, tvName, tvSc);
    }
    // id still holds the value of the failed lookup, so the message names the first missing view
    // in field order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
