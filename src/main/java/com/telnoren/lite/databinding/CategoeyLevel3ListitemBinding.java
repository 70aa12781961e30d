/*
 * Binds the categoey_level3_listitem layout, a RelativeLayout root with five required children: a
 * rounded container, an image, a rounded linear row and two text views. The inflate overloads
 * create a detached root, attach it only on request, and call bind. bind resolves the children in
 * order and either builds the binding with all five or throws naming the first one missing.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class CategoeyLevel3ListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout btCategroyLevel3Name;

  @NonNull
  public final ImageView ivCategroy;

  @NonNull
  public final QMUIRoundLinearLayout llTitleStyle0;

  @NonNull
  public final TextView tvCategroyLevel3Name;

  @NonNull
  public final TextView tvCategroyName;

  /**
   * Private, so an instance only comes from bind with all five children found.
   */
  private CategoeyLevel3ListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout btCategroyLevel3Name, @NonNull ImageView ivCategroy,
      @NonNull QMUIRoundLinearLayout llTitleStyle0, @NonNull TextView tvCategroyLevel3Name,
      @NonNull TextView tvCategroyName) {
    this.rootView = rootView;
    this.btCategroyLevel3Name = btCategroyLevel3Name;
    this.ivCategroy = ivCategroy;
    this.llTitleStyle0 = llTitleStyle0;
    this.tvCategroyLevel3Name = tvCategroyLevel3Name;
    this.tvCategroyName = tvCategroyName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoeyLevel3ListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. With attachToParent true it must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static CategoeyLevel3ListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.categoey_level3_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoeyLevel3ListitemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path can report it. For example, if
    // iv_categroy is missing, id equals R.id.iv_categroy at the break, and the three later ids are
    // never looked up.
    int id;
    missingId: {
      id = R.id.bt_categroy_level3_name;
      QMUIRoundRelativeLayout btCategroyLevel3Name = rootView.findViewById(R.id.bt_categroy_level3_name);
      if (btCategroyLevel3Name == null) {
        break missingId;
      }

      id = R.id.iv_categroy;
      ImageView ivCategroy = rootView.findViewById(R.id.iv_categroy);
      if (ivCategroy == null) {
        break missingId;
      }

      // Unlike the other ids here, ll_title_style0 resolves through com.alvatia.client.R. The
      // layout must declare that id.
      id = com.alvatia.client.R.id.ll_title_style0;
      QMUIRoundLinearLayout llTitleStyle0 = rootView.findViewById(com.alvatia.client.R.id.ll_title_style0);
      if (llTitleStyle0 == null) {
        break missingId;
      }

      id = R.id.tv_categroy_level3_name;
      TextView tvCategroyLevel3Name = rootView.findViewById(R.id.tv_categroy_level3_name);
      if (tvCategroyLevel3Name == null) {
        break missingId;
      }

      id = R.id.tv_categroy_name;
      TextView tvCategroyName = rootView.findViewById(R.id.tv_categroy_name);
      if (tvCategroyName == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new CategoeyLevel3ListitemBinding((RelativeLayout) rootView, btCategroyLevel3Name,
          ivCategroy, llTitleStyle0, tvCategroyLevel3Name, tvCategroyName);
    }
    // Converts the failed id to its resource name so the exception message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
