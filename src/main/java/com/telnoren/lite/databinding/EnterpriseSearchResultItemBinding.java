/*
 * Binds the enterprise_search_result_item layout to seventeen typed final fields under a
 * RelativeLayout root. The fields include the LogoView and EnterStateView classes and five
 * QMUIRoundButton views. inflate always routes through bind, which looks each view up by id in a
 * fixed order and passes them all to the private constructor. If a view is absent, bind throws a
 * NullPointerException naming the first id not found. The class holds only the view references
 * fixed at construction and puts no data into them.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.EnterStateView;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class EnterpriseSearchResultItemBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind fills it by casting the view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAdress;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Typed with the imported LogoView class, so the layout must declare this class or a subclass
   * under this id for bind to succeed.
   */
  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final View spaceLineOne;

  @NonNull
  public final View spaceLineTwo;

  @NonNull
  public final TextView tvAdressLocation;

  /**
   * tvBindLabel and the four tvInfo fields are QMUIRoundButton despite their tv prefix, so the
   * casts in bind need that class in the layout.
   */
  @NonNull
  public final QMUIRoundButton tvBindLabel;

  @NonNull
  public final QMUIRoundButton tvInfoFirst;

  @NonNull
  public final QMUIRoundButton tvInfoFour;

  @NonNull
  public final QMUIRoundButton tvInfoSecond;

  @NonNull
  public final QMUIRoundButton tvInfoThrid;

  @NonNull
  public final TextView tvLabelCreateTime;

  @NonNull
  public final TextView tvLabelRegisterMoney;

  @NonNull
  public final TextView tvLableName;

  /**
   * Typed as the imported EnterStateView, not TextView, so a plain TextView under this id fails
   * the cast in bind.
   */
  @NonNull
  public final EnterStateView tvLableStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to build one is bind, which passes seventeen views that it has
   * already checked are non-null.
   */
  private EnterpriseSearchResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAdress, @NonNull LinearLayout llRight, @NonNull LogoView mLogoView,
      @NonNull RelativeLayout rlLeft, @NonNull View spaceLineOne, @NonNull View spaceLineTwo,
      @NonNull TextView tvAdressLocation, @NonNull QMUIRoundButton tvBindLabel,
      @NonNull QMUIRoundButton tvInfoFirst, @NonNull QMUIRoundButton tvInfoFour,
      @NonNull QMUIRoundButton tvInfoSecond, @NonNull QMUIRoundButton tvInfoThrid,
      @NonNull TextView tvLabelCreateTime, @NonNull TextView tvLabelRegisterMoney,
      @NonNull TextView tvLableName, @NonNull EnterStateView tvLableStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAdress = llAdress;
    this.llRight = llRight;
    this.mLogoView = mLogoView;
    this.rlLeft = rlLeft;
    this.spaceLineOne = spaceLineOne;
    this.spaceLineTwo = spaceLineTwo;
    this.tvAdressLocation = tvAdressLocation;
    this.tvBindLabel = tvBindLabel;
    this.tvInfoFirst = tvInfoFirst;
    this.tvInfoFour = tvInfoFour;
    this.tvInfoSecond = tvInfoSecond;
    this.tvInfoThrid = tvInfoThrid;
    this.tvLabelCreateTime = tvLabelCreateTime;
    this.tvLabelRegisterMoney = tvLabelRegisterMoney;
    this.tvLableName = tvLableName;
    this.tvLableStatus = tvLableStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the row root rather than parent; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.enterprise_search_result_item, parent, false);
    // attachToParent true requires a non-null parent; the view is added before bind, so a failed
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids here come from three R classes, including com.telnoren.base.R for tv_title. Each must be the id
   * actually used in the layout file, or its lookup returns null and bind throws. findViewById
   * searches the whole subtree under rootView, so the views may be nested at any depth.
   */
  @NonNull
  public static EnterpriseSearchResultItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // id is declared outside the labeled block so it still names the failing lookup after a break.
    missingId: {
      id = R.id.ll_adress;
      LinearLayout llAdress = rootView.findViewById(id);
      if (llAdress == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      // The result is cast to LogoView at this assignment; a view of another class under this id
      // throws ClassCastException, which the null check does not catch.
      LogoView mLogoView = rootView.findViewById(id);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.space_line_one;
      View spaceLineOne = rootView.findViewById(id);
      if (spaceLineOne == null) {
        break missingId;
      }

      id = R.id.space_line_two;
      View spaceLineTwo = rootView.findViewById(id);
      if (spaceLineTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_adress_location;
      TextView tvAdressLocation = rootView.findViewById(id);
      if (tvAdressLocation == null) {
        break missingId;
      }

      id = R.id.tv_bind_label;
      QMUIRoundButton tvBindLabel = rootView.findViewById(id);
      if (tvBindLabel == null) {
        break missingId;
      }

      id = R.id.tv_info_first;
      QMUIRoundButton tvInfoFirst = rootView.findViewById(id);
      if (tvInfoFirst == null) {
        break missingId;
      }

      id = R.id.tv_info_four;
      QMUIRoundButton tvInfoFour = rootView.findViewById(id);
      if (tvInfoFour == null) {
        break missingId;
      }

      id = R.id.tv_info_second;
      QMUIRoundButton tvInfoSecond = rootView.findViewById(id);
      if (tvInfoSecond == null) {
        break missingId;
      }

      id = R.id.tv_info_thrid;
      QMUIRoundButton tvInfoThrid = rootView.findViewById(id);
      if (tvInfoThrid == null) {
        break missingId;
      }

      id = R.id.tv_label_create_time;
      TextView tvLabelCreateTime = rootView.findViewById(id);
      if (tvLabelCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_label_register_money;
      TextView tvLabelRegisterMoney = rootView.findViewById(id);
      if (tvLabelRegisterMoney == null) {
        break missingId;
      }

      id = R.id.tv_lable_name;
      TextView tvLableName = rootView.findViewById(id);
      if (tvLableName == null) {
        break missingId;
      }

      id = R.id.tv_lable_status;
      // Sixteenth of seventeen lookups, so its absence is reported only if the fifteen before it
      // succeeded.
      EnterStateView tvLableStatus = rootView.findViewById(id);
      if (tvLableStatus == null) {
        break missingId;
      }

      // Last lookup, so a missing title is reported only when every other view was found: a row
      // missing both ll_right and tv_title reports ll_right.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the RelativeLayout cast of
      // rootView is the final check.
      return new EnterpriseSearchResultItemBinding((RelativeLayout) rootView, llAdress, llRight,
          mLogoView, rlLeft, spaceLineOne, spaceLineTwo, tvAdressLocation, tvBindLabel, tvInfoFirst,
          tvInfoFour, tvInfoSecond, tvInfoThrid, tvLabelCreateTime, tvLabelRegisterMoney,
          tvLableName, tvLableStatus, tvTitle);
    }
    // id still holds the constant from the break; getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
