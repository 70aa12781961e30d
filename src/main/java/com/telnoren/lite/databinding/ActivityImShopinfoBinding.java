/*
 * Gives typed, direct references to the views of the activity_im_shopinfo layout. The inflate
 * overloads inflate that layout and pass its root to bind; bind can also take a root that is
 * already inflated. bind resolves nineteen views by id in a fixed order, and the first one missing
 * ends the search with a NullPointerException that names its id. The private constructor only
 * copies the found views into final fields, so a built instance always holds every view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * Implements ViewBinding, whose getRoot returns the LinearLayout that bind received.
 */
public final class ActivityImShopinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutProtectNo;

  /**
   * The only RelativeLayout field, so the element with this id in the layout must be a
   * RelativeLayout or its subclass.
   */
  @NonNull
  public final RelativeLayout layoutProtectYes;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final ImageView promissView;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  /**
   * shopType, tvAbilityLevel and tvYanxuan are all QMUIRoundButton fields, so their layout
   * elements must have that type or a subclass.
   */
  @NonNull
  public final QMUIRoundButton shopType;

  @NonNull
  public final QMUIRoundButton tvAbilityLevel;

  @NonNull
  public final TextView tvCjdd;

  @NonNull
  public final TextView tvCjje;

  @NonNull
  public final TextView tvFwkh;

  @NonNull
  public final TextView tvHire;

  @NonNull
  public final TextView tvHp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtect;

  @NonNull
  public final TextView tvXmwc;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final QMUIRoundButton tvYanxuan;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityImShopinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutProtectNo,
      @NonNull RelativeLayout layoutProtectYes, @NonNull LinearLayout layoutShop,
      @NonNull ImageView promissView, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull QMUIRoundButton shopType, @NonNull QMUIRoundButton tvAbilityLevel,
      @NonNull TextView tvCjdd, @NonNull TextView tvCjje, @NonNull TextView tvFwkh,
      @NonNull TextView tvHire, @NonNull TextView tvHp, @NonNull TextView tvName,
      @NonNull TextView tvProtect, @NonNull TextView tvXmwc, @NonNull TextView tvXy,
      @NonNull QMUIRoundButton tvYanxuan) {
    this.rootView = rootView;
    this.back = back;
    this.layoutInfo = layoutInfo;
    this.layoutProtectNo = layoutProtectNo;
    this.layoutProtectYes = layoutProtectYes;
    this.layoutShop = layoutShop;
    this.promissView = promissView;
    this.qrivFace = qrivFace;
    this.shopType = shopType;
    this.tvAbilityLevel = tvAbilityLevel;
    this.tvCjdd = tvCjdd;
    this.tvCjje = tvCjje;
    this.tvFwkh = tvFwkh;
    this.tvHire = tvHire;
    this.tvHp = tvHp;
    this.tvName = tvName;
    this.tvProtect = tvProtect;
    this.tvXmwc = tvXmwc;
    this.tvXy = tvXy;
    this.tvYanxuan = tvYanxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImShopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImShopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below so that bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_im_shopinfo, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView before
    // any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must resolve inside rootView, whose type must be LinearLayout because of the
   * cast in the final return.
   */
  @NonNull
  public static ActivityImShopinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The break leaves id holding the value being searched when the lookup failed, and the code
    // after the block uses it for the message.
    missingId: {
      id = com.taobao.weex.R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_protect_no;
      LinearLayout layoutProtectNo = (LinearLayout) rootView.findViewById(id);
      if (layoutProtectNo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_protect_yes;
      // A view with this id that is, say, a LinearLayout passes the null check's precondition but
      // fails this cast with a ClassCastException instead of the missing-view error.
      RelativeLayout layoutProtectYes = (RelativeLayout) rootView.findViewById(id);
      if (layoutProtectYes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_shop;
      LinearLayout layoutShop = (LinearLayout) rootView.findViewById(id);
      if (layoutShop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.promiss_view;
      ImageView promissView = (ImageView) rootView.findViewById(id);
      if (promissView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qriv_face;
      QMUIRadiusImageView qrivFace = (QMUIRadiusImageView) rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shop_type;
      QMUIRoundButton shopType = (QMUIRoundButton) rootView.findViewById(id);
      if (shopType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ability_level;
      QMUIRoundButton tvAbilityLevel = (QMUIRoundButton) rootView.findViewById(id);
      if (tvAbilityLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cjdd;
      TextView tvCjdd = (TextView) rootView.findViewById(id);
      if (tvCjdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_cjje;
      TextView tvCjje = (TextView) rootView.findViewById(id);
      if (tvCjje == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_fwkh;
      TextView tvFwkh = (TextView) rootView.findViewById(id);
      if (tvFwkh == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hire;
      TextView tvHire = (TextView) rootView.findViewById(id);
      if (tvHire == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hp;
      TextView tvHp = (TextView) rootView.findViewById(id);
      if (tvHp == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_protect;
      TextView tvProtect = (TextView) rootView.findViewById(id);
      if (tvProtect == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xmwc;
      TextView tvXmwc = (TextView) rootView.findViewById(id);
      if (tvXmwc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_xy;
      TextView tvXy = (TextView) rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_yanxuan;
      QMUIRoundButton tvYanxuan = (QMUIRoundButton) rootView.findViewById(id);
      if (tvYanxuan == null) {
        break missingId;
      }

      // Runs once all nineteen lookups have returned non-null views; the argument order must match
      // the constructor's, since several share TextView or LinearLayout and a swap would still
      // compile.
      return new ActivityImShopinfoBinding((LinearLayout) rootView, back, layoutInfo,
          layoutProtectNo, layoutProtectYes, layoutShop, promissView, qrivFace, shopType,
          tvAbilityLevel, tvCjdd, tvCjje, tvFwkh, tvHire, tvHp, tvName, tvProtect, tvXmwc, tvXy,
          tvYanxuan);
    }
    // The resource name is looked up only on failure, so the success path never touches the
    // Resources object.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout that lacks the
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
