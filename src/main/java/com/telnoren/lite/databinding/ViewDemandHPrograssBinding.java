/*
 * Wraps the view_demand_h_prograss layout so callers reach its thirteen child views through typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, which checks every
 * child in a fixed order and either returns a fully filled instance or throws, so a returned
 * object never holds a null view. The layout's root must be a LinearLayout, because bind casts to
 * that type.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewDemandHPrograssBinding implements ViewBinding {
  /**
   * The view passed to bind, reachable only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBz;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout lLogo;

  @NonNull
  public final LinearLayout lbanner;

  @NonNull
  public final QMUIRoundButton qrb1;

  @NonNull
  public final QMUIRoundButton qrb2;

  @NonNull
  public final QMUIRoundButton qrb3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all thirteen lookups succeeded; the final
   * fields never change afterwards.
   */
  private ViewDemandHPrograssBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivBz, @NonNull ImageView ivLogo,
      @NonNull LinearLayout lLogo, @NonNull LinearLayout lbanner, @NonNull QMUIRoundButton qrb1,
      @NonNull QMUIRoundButton qrb2, @NonNull QMUIRoundButton qrb3, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBz = ivBz;
    this.ivLogo = ivLogo;
    this.lLogo = lLogo;
    this.lbanner = lbanner;
    this.qrb1 = qrb1;
    this.qrb2 = qrb2;
    this.qrb3 = qrb3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHPrograssBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is not attached and its layout_ attributes get no params
    // from a container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHPrograssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params for the root.
    // LayoutInflater returns the parent instead of the layout root when it attaches, so attaching
    // happens below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.view_demand_h_prograss, parent, false);
    if (attachToParent) {
      // Appends the root as the parent's last child; attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHPrograssBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is written before each findViewById, so a break leaves it holding the first ID not found.
    // Example: if iv_2 and tv3 are both absent, the checks stop at iv_2 and tv3 is never looked
    // up.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_bz;
      ImageView ivBz = rootView.findViewById(id);
      if (ivBz == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.l_logo;
      LinearLayout lLogo = rootView.findViewById(id);
      if (lLogo == null) {
        break missingId;
      }

      id = R.id.lbanner;
      LinearLayout lbanner = rootView.findViewById(id);
      if (lbanner == null) {
        break missingId;
      }

      id = R.id.qrb1;
      QMUIRoundButton qrb1 = rootView.findViewById(id);
      if (qrb1 == null) {
        break missingId;
      }

      id = R.id.qrb2;
      QMUIRoundButton qrb2 = rootView.findViewById(id);
      if (qrb2 == null) {
        break missingId;
      }

      id = R.id.qrb3;
      QMUIRoundButton qrb3 = rootView.findViewById(id);
      if (qrb3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ViewDemandHPrograssBinding((LinearLayout) rootView, iv1, iv2, ivBz, ivLogo,
          lLogo, lbanner, qrb1, qrb2, qrb3, tv1, tv2, tv3, tvTitle);
    }
    // Turns the int ID back into its full resource name, of the form package:id/entry, such as
    // package:id/tv_title when tvTitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
