/*
 * Binds the activity_binding_apply layout, whose root is a LinearLayout, to twelve typed fields: a
 * ViewPager, a TabLayout, a round button, ImageViews, LinearLayouts, TextViews, a RelativeLayout
 * and a LogoView. inflate builds the layout and delegates to bind. bind finds each child once, in
 * declaration order, and fails on the first one that is absent. After construction the fields
 * never change, so holders can reuse them instead of calling findViewById again.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_enterprise.company_main.view.LogoView;

public final class ActivityBindingApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager bindApplyViewpage;

  @NonNull
  public final TabLayout bingTabLayout;

  @NonNull
  public final QMUIRoundButton checkNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompanyArrow;

  @NonNull
  public final ImageView ivlogoView;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LogoView mLogoView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCompanyName;

  private ActivityBindingApplyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager bindApplyViewpage, @NonNull TabLayout bingTabLayout,
      @NonNull QMUIRoundButton checkNum, @NonNull ImageView ivBack,
      @NonNull ImageView ivCompanyArrow, @NonNull ImageView ivlogoView, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llCompany, @NonNull LogoView mLogoView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView title, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.bindApplyViewpage = bindApplyViewpage;
    this.bingTabLayout = bingTabLayout;
    this.checkNum = checkNum;
    this.ivBack = ivBack;
    this.ivCompanyArrow = ivCompanyArrow;
    this.ivlogoView = ivlogoView;
    this.llBack = llBack;
    this.llCompany = llCompany;
    this.mLogoView = mLogoView;
    this.rlHeader = rlHeader;
    this.title = title;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed in every case so that the inflater returns the layout root, which bind
    // needs. A parent, when given, only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_binding_apply, parent, false);
    if (attachToParent) {
      // addView runs only after inflation and throws NullPointerException if parent is null while
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindingApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the constructor with one break, and id
    // always holds the resource being searched at that moment. Trace: if bingTabLayout is missing,
    // the pager is found, id becomes R.id.bingTabLayout, the lookup returns null, and the break
    // reaches the error path with that id.
    missingId: {
      id = com.alvatia.client.R.id.bindApplyViewpage;
      ViewPager bindApplyViewpage = rootView.findViewById(com.alvatia.client.R.id.bindApplyViewpage);
      if (bindApplyViewpage == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.bingTabLayout;
      TabLayout bingTabLayout = rootView.findViewById(com.alvatia.client.R.id.bingTabLayout);
      if (bingTabLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.check_num;
      QMUIRoundButton checkNum = rootView.findViewById(com.alvatia.client.R.id.check_num);
      if (checkNum == null) {
        break missingId;
      }

      // The ids come from several R classes; findViewById searches rootView and all its
      // descendants for each one.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_company_arrow;
      ImageView ivCompanyArrow = rootView.findViewById(com.alvatia.client.R.id.iv_company_arrow);
      if (ivCompanyArrow == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivlogoView;
      ImageView ivlogoView = rootView.findViewById(com.alvatia.client.R.id.ivlogoView);
      if (ivlogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_back;
      LinearLayout llBack = rootView.findViewById(com.alvatia.client.R.id.ll_back);
      if (llBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_company;
      LinearLayout llCompany = rootView.findViewById(com.alvatia.client.R.id.ll_company);
      if (llCompany == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLogoView;
      // findViewById is generic, so a view that has this id but is of another class fails with
      // ClassCastException at this assignment, not at the null check.
      LogoView mLogoView = rootView.findViewById(com.alvatia.client.R.id.mLogoView);
      if (mLogoView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(com.alvatia.client.R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(com.alvatia.client.R.id.tv_company_name);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new ActivityBindingApplyBinding((LinearLayout) rootView, bindApplyViewpage,
          bingTabLayout, checkNum, ivBack, ivCompanyArrow, ivlogoView, llBack, llCompany,
          mLogoView, rlHeader, title, tvCompanyName);
    }
    // Builds a readable message from the stored id. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
