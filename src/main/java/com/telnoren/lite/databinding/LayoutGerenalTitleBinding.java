/*
 * Binds the general title bar layout, a LinearLayout root holding seventeen required views: two
 * image buttons, four image views, two RelativeLayouts, two LinearLayouts, a
 * QMUIRoundLinearLayout, five text views and a plain View. The inflate overloads create the tree
 * and pass its root to bind. bind checks each child by ID in field order and stops at the first
 * null, reporting that ID in a NullPointerException. Callers then read the public final fields
 * directly, and nothing is looked up again after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutGerenalTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibGerenalTitleMore;

  @NonNull
  public final ImageButton ibGerenalTitleMore1;

  @NonNull
  public final LinearLayout ibGerenalTitleMoreLayout;

  @NonNull
  public final ImageView ivGerenalTitleBack;

  @NonNull
  public final ImageView ivRightButton;

  @NonNull
  public final ImageView ivRightButton1;

  @NonNull
  public final ImageView ivTitlePic;

  @NonNull
  public final RelativeLayout llBar;

  @NonNull
  public final RelativeLayout llGerenalTitle;

  @NonNull
  public final QMUIRoundLinearLayout llGerenalTitleMore1;

  @NonNull
  public final LinearLayout llTxtPic;

  @NonNull
  public final TextView tvGerenalTitleClose;

  @NonNull
  public final TextView tvGerenalTitleHome;

  @NonNull
  public final TextView tvGerenalTitleSearch;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Typed as a plain View, so bind accepts any view class at that ID, and callers must cast to use
   * widget-specific methods.
   */
  @NonNull
  public final View vTop;

  /**
   * Takes the views in the order bind finds them; since bind is the only caller, every argument
   * has already passed a null check.
   */
  private LayoutGerenalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibGerenalTitleMore, @NonNull ImageButton ibGerenalTitleMore1,
      @NonNull LinearLayout ibGerenalTitleMoreLayout, @NonNull ImageView ivGerenalTitleBack,
      @NonNull ImageView ivRightButton, @NonNull ImageView ivRightButton1,
      @NonNull ImageView ivTitlePic, @NonNull RelativeLayout llBar,
      @NonNull RelativeLayout llGerenalTitle, @NonNull QMUIRoundLinearLayout llGerenalTitleMore1,
      @NonNull LinearLayout llTxtPic, @NonNull TextView tvGerenalTitleClose,
      @NonNull TextView tvGerenalTitleHome, @NonNull TextView tvGerenalTitleSearch,
      @NonNull TextView tvRightButton, @NonNull TextView tvTitleText, @NonNull View vTop) {
    this.rootView = rootView;
    this.ibGerenalTitleMore = ibGerenalTitleMore;
    this.ibGerenalTitleMore1 = ibGerenalTitleMore1;
    this.ibGerenalTitleMoreLayout = ibGerenalTitleMoreLayout;
    this.ivGerenalTitleBack = ivGerenalTitleBack;
    this.ivRightButton = ivRightButton;
    this.ivRightButton1 = ivRightButton1;
    this.ivTitlePic = ivTitlePic;
    this.llBar = llBar;
    this.llGerenalTitle = llGerenalTitle;
    this.llGerenalTitleMore1 = llGerenalTitleMore1;
    this.llTxtPic = llTxtPic;
    this.tvGerenalTitleClose = tvGerenalTitleClose;
    this.tvGerenalTitleHome = tvGerenalTitleHome;
    this.tvGerenalTitleSearch = tvGerenalTitleSearch;
    this.tvRightButton = tvRightButton;
    this.tvTitleText = tvTitleText;
    this.vTop = vTop;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGerenalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGerenalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the layout's own LinearLayout root, which bind
    // casts; passing true here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.layout_gerenal_title, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent with true fails here
      // with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGerenalTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id always holds
    // the ID of the lookup just made, so the message after the block names the missing view.
    missingId: {
      id = R.id.ib_gerenal_title_more;
      // findViewById searches the whole subtree under rootView, root included, so an ID reused in
      // nested views resolves to whichever match is found first.
      ImageButton ibGerenalTitleMore = rootView.findViewById(id);
      if (ibGerenalTitleMore == null) {
        break missingId;
      }

      // The plain and the 1-suffixed views have separate IDs and both must be present; a layout
      // that keeps only one of a pair fails the bind.
      id = R.id.ib_gerenal_title_more1;
      ImageButton ibGerenalTitleMore1 = rootView.findViewById(id);
      if (ibGerenalTitleMore1 == null) {
        break missingId;
      }

      id = R.id.ib_gerenal_title_more_layout;
      LinearLayout ibGerenalTitleMoreLayout = rootView.findViewById(id);
      if (ibGerenalTitleMoreLayout == null) {
        break missingId;
      }

      id = R.id.iv_gerenal_title_back;
      ImageView ivGerenalTitleBack = rootView.findViewById(id);
      if (ivGerenalTitleBack == null) {
        break missingId;
      }

      id = R.id.iv_right_button;
      ImageView ivRightButton = rootView.findViewById(id);
      if (ivRightButton == null) {
        break missingId;
      }

      id = R.id.iv_right_button1;
      ImageView ivRightButton1 = rootView.findViewById(id);
      if (ivRightButton1 == null) {
        break missingId;
      }

      id = R.id.iv_title_pic;
      ImageView ivTitlePic = rootView.findViewById(id);
      if (ivTitlePic == null) {
        break missingId;
      }

      // ll_bar and v_top come from com.alvatia.client.R, while the rest use this package's R.
      // Both kinds must map to views inside this layout.
      id = com.alvatia.client.R.id.ll_bar;
      RelativeLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_gerenal_title;
      RelativeLayout llGerenalTitle = rootView.findViewById(id);
      if (llGerenalTitle == null) {
        break missingId;
      }

      id = R.id.ll_gerenal_title_more1;
      QMUIRoundLinearLayout llGerenalTitleMore1 = rootView.findViewById(id);
      if (llGerenalTitleMore1 == null) {
        break missingId;
      }

      id = R.id.ll_txt_pic;
      LinearLayout llTxtPic = rootView.findViewById(id);
      if (llTxtPic == null) {
        break missingId;
      }

      id = R.id.tv_gerenal_title_close;
      TextView tvGerenalTitleClose = rootView.findViewById(id);
      if (tvGerenalTitleClose == null) {
        break missingId;
      }

      id = R.id.tv_gerenal_title_home;
      TextView tvGerenalTitleHome = rootView.findViewById(id);
      if (tvGerenalTitleHome == null) {
        break missingId;
      }

      id = R.id.tv_gerenal_title_search;
      TextView tvGerenalTitleSearch = rootView.findViewById(id);
      if (tvGerenalTitleSearch == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = rootView.findViewById(id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all seventeen lookups, so a wrong root type raises a
      // ClassCastException only once every child has been found.
      return new LayoutGerenalTitleBinding((LinearLayout) rootView, ibGerenalTitleMore,
          ibGerenalTitleMore1, ibGerenalTitleMoreLayout, ivGerenalTitleBack, ivRightButton,
          ivRightButton1, ivTitlePic, llBar, llGerenalTitle, llGerenalTitleMore1, llTxtPic,
          tvGerenalTitleClose, tvGerenalTitleHome, tvGerenalTitleSearch, tvRightButton,
          tvTitleText, vTop);
    }
    // For example, if tv_right_button is absent, id still holds R.id.tv_right_button,
    // getResourceName gives its full name, and the exception reads "Missing required view with ID:
    // " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
