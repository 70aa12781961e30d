/*
 * Holds typed references to the views of the layout_setting layout: a LinearLayout root plus
 * twenty-nine required children. Most of the children are LinearLayout rows; the rest are
 * TextViews, ImageViews, one RelativeLayout, a CircleImageView and a QMUITopBar. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks up every child in a fixed
 * order and builds the binding only when all are found; otherwise it throws an exception naming
 * the first missing ID. Callers reach the views through the public final fields and the root
 * through getRoot.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class LayoutSettingBinding implements ViewBinding {
  /**
   * Root view given to bind. It is exposed only through getRoot, while the children are public
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIco0ImageView;

  @NonNull
  public final ImageView ivTagExperienceScore;

  @NonNull
  public final TextView newSettingAboutText;

  @NonNull
  public final LinearLayout settingAboutLayout;

  @NonNull
  public final LinearLayout settingCacheDeleteLayout;

  @NonNull
  public final TextView settingCacheLargeTextView;

  @NonNull
  public final LinearLayout settingExperienceScore;

  @NonNull
  public final LinearLayout settingFeedback;

  @NonNull
  public final LinearLayout settingGxLayout;

  /**
   * Declared as RelativeLayout, unlike most other rows. The view carrying this ID in the layout
   * must be a RelativeLayout or a subclass of it.
   */
  @NonNull
  public final RelativeLayout settingHeadUpdate;

  /**
   * Typed as the platform CircleImageView, so the layout must use that class for this ID, not a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView settingHeadUpdateImage;

  @NonNull
  public final LinearLayout settingInvestigation;

  @NonNull
  public final LinearLayout settingLoginOutButton;

  @NonNull
  public final LinearLayout settingNotice;

  @NonNull
  public final ImageView settingNoticeLineView;

  @NonNull
  public final LinearLayout settingOaidLayout;

  @NonNull
  public final LinearLayout settingOrg;

  @NonNull
  public final LinearLayout settingPermission;

  @NonNull
  public final LinearLayout settingPhoneSecurity;

  @NonNull
  public final LinearLayout settingPingjia;

  @NonNull
  public final LinearLayout settingPrivacyLayout;

  @NonNull
  public final LinearLayout settingPrivaty;

  @NonNull
  public final LinearLayout settingQdLayout;

  @NonNull
  public final LinearLayout settingRuleLayout;

  /**
   * Typed as QMUITopBar, so callers can use that class's API on it without casting.
   */
  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final ImageView userNameLine;

  @NonNull
  public final TextView userNameView;

  /**
   * Parameter order matches the field order and the argument list at the end of bind. A parameter
   * added or moved here must be changed in both places, or views of the same type could be stored
   * in the wrong field without any compile error.
   */
  private LayoutSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIco0ImageView, @NonNull ImageView ivTagExperienceScore,
      @NonNull TextView newSettingAboutText, @NonNull LinearLayout settingAboutLayout,
      @NonNull LinearLayout settingCacheDeleteLayout, @NonNull TextView settingCacheLargeTextView,
      @NonNull LinearLayout settingExperienceScore, @NonNull LinearLayout settingFeedback,
      @NonNull LinearLayout settingGxLayout, @NonNull RelativeLayout settingHeadUpdate,
      @NonNull CircleImageView settingHeadUpdateImage, @NonNull LinearLayout settingInvestigation,
      @NonNull LinearLayout settingLoginOutButton, @NonNull LinearLayout settingNotice,
      @NonNull ImageView settingNoticeLineView, @NonNull LinearLayout settingOaidLayout,
      @NonNull LinearLayout settingOrg, @NonNull LinearLayout settingPermission,
      @NonNull LinearLayout settingPhoneSecurity, @NonNull LinearLayout settingPingjia,
      @NonNull LinearLayout settingPrivacyLayout, @NonNull LinearLayout settingPrivaty,
      @NonNull LinearLayout settingQdLayout, @NonNull LinearLayout settingRuleLayout,
      @NonNull QMUITopBar topbar, @NonNull TextView tvOaid, @NonNull TextView tvOrg,
      @NonNull ImageView userNameLine, @NonNull TextView userNameView) {
    // Each field is assigned exactly once, with no checks, because bind has already rejected null
    // views.
    this.rootView = rootView;
    this.arrowIco0ImageView = arrowIco0ImageView;
    this.ivTagExperienceScore = ivTagExperienceScore;
    this.newSettingAboutText = newSettingAboutText;
    this.settingAboutLayout = settingAboutLayout;
    this.settingCacheDeleteLayout = settingCacheDeleteLayout;
    this.settingCacheLargeTextView = settingCacheLargeTextView;
    this.settingExperienceScore = settingExperienceScore;
    this.settingFeedback = settingFeedback;
    this.settingGxLayout = settingGxLayout;
    this.settingHeadUpdate = settingHeadUpdate;
    this.settingHeadUpdateImage = settingHeadUpdateImage;
    this.settingInvestigation = settingInvestigation;
    this.settingLoginOutButton = settingLoginOutButton;
    this.settingNotice = settingNotice;
    this.settingNoticeLineView = settingNoticeLineView;
    this.settingOaidLayout = settingOaidLayout;
    this.settingOrg = settingOrg;
    this.settingPermission = settingPermission;
    this.settingPhoneSecurity = settingPhoneSecurity;
    this.settingPingjia = settingPingjia;
    this.settingPrivacyLayout = settingPrivacyLayout;
    this.settingPrivaty = settingPrivaty;
    this.settingQdLayout = settingQdLayout;
    this.settingRuleLayout = settingRuleLayout;
    this.topbar = topbar;
    this.tvOaid = tvOaid;
    this.tvOrg = tvOrg;
    this.userNameLine = userNameLine;
    this.userNameView = userNameView;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods on the
   * root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, even when attachToParent is true. Attaching
    // happens only through addView below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order. Only the first missing view is reported, even if several
      // are absent, so the order decides which name appears in the exception.
      id = R.id.arrow_ico0_image_view;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not an ImageView, the assignment throws ClassCastException instead of reaching the null
      // check.
      ImageView arrowIco0ImageView = rootView.findViewById(R.id.arrow_ico0_image_view);
      if (arrowIco0ImageView == null) {
        break missingId;
      }

      id = R.id.iv_tag_experience_score;
      ImageView ivTagExperienceScore = rootView.findViewById(R.id.iv_tag_experience_score);
      if (ivTagExperienceScore == null) {
        break missingId;
      }

      id = R.id.new_setting_about_text;
      TextView newSettingAboutText = rootView.findViewById(R.id.new_setting_about_text);
      if (newSettingAboutText == null) {
        break missingId;
      }

      id = R.id.setting_about_layout;
      LinearLayout settingAboutLayout = rootView.findViewById(R.id.setting_about_layout);
      if (settingAboutLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_delete_layout;
      // Same pattern as the other lookups, only wrapped. A null result breaks out with id still
      // set to setting_cache_delete_layout.
      LinearLayout settingCacheDeleteLayout
          = rootView.findViewById(R.id.setting_cache_delete_layout);
      if (settingCacheDeleteLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_large_text_view;
      TextView settingCacheLargeTextView = rootView.findViewById(R.id.setting_cache_large_text_view);
      if (settingCacheLargeTextView == null) {
        break missingId;
      }

      id = R.id.setting_experience_score;
      LinearLayout settingExperienceScore = rootView.findViewById(R.id.setting_experience_score);
      if (settingExperienceScore == null) {
        break missingId;
      }

      id = R.id.setting_feedback;
      LinearLayout settingFeedback = rootView.findViewById(R.id.setting_feedback);
      if (settingFeedback == null) {
        break missingId;
      }

      id = R.id.setting_gx_layout;
      LinearLayout settingGxLayout = rootView.findViewById(R.id.setting_gx_layout);
      if (settingGxLayout == null) {
        break missingId;
      }

      // This ID and the next one come from com.alvatia.client.R, while most others here use this
      // module's R. Each lookup matches only the exact ID value the layout assigned to the view.
      id = com.alvatia.client.R.id.setting_head_update;
      RelativeLayout settingHeadUpdate = rootView.findViewById(com.alvatia.client.R.id.setting_head_update);
      if (settingHeadUpdate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.setting_head_update_image;
      CircleImageView settingHeadUpdateImage = rootView.findViewById(com.alvatia.client.R.id.setting_head_update_image);
      if (settingHeadUpdateImage == null) {
        break missingId;
      }

      // Back to this module's R after the three client-R lookups above. Each line's R prefix
      // decides which ID value is searched for.
      id = R.id.setting_investigation;
      LinearLayout settingInvestigation = rootView.findViewById(R.id.setting_investigation);
      if (settingInvestigation == null) {
        break missingId;
      }

      id = R.id.setting_login_out_button;
      LinearLayout settingLoginOutButton = rootView.findViewById(R.id.setting_login_out_button);
      if (settingLoginOutButton == null) {
        break missingId;
      }

      id = R.id.setting_notice;
      LinearLayout settingNotice = rootView.findViewById(R.id.setting_notice);
      if (settingNotice == null) {
        break missingId;
      }

      // Resolved through com.alvatia.client.R like the two header lookups above. Moving it to
      // this module's R changes the ID value that is searched for.
      id = com.alvatia.client.R.id.setting_notice_line_view;
      ImageView settingNoticeLineView = rootView.findViewById(com.alvatia.client.R.id.setting_notice_line_view);
      if (settingNoticeLineView == null) {
        break missingId;
      }

      // The field of this LinearLayout row and the TextView found further down through R.id.tvOaid
      // are separate views, each checked on its own.
      id = R.id.setting_oaid_layout;
      LinearLayout settingOaidLayout = rootView.findViewById(R.id.setting_oaid_layout);
      if (settingOaidLayout == null) {
        break missingId;
      }

      id = R.id.setting_org;
      LinearLayout settingOrg = rootView.findViewById(R.id.setting_org);
      if (settingOrg == null) {
        break missingId;
      }

      id = R.id.setting_permission;
      LinearLayout settingPermission = rootView.findViewById(R.id.setting_permission);
      if (settingPermission == null) {
        break missingId;
      }

      id = R.id.setting_phone_security;
      LinearLayout settingPhoneSecurity = rootView.findViewById(R.id.setting_phone_security);
      if (settingPhoneSecurity == null) {
        break missingId;
      }

      id = R.id.setting_pingjia;
      LinearLayout settingPingjia = rootView.findViewById(R.id.setting_pingjia);
      if (settingPingjia == null) {
        break missingId;
      }

      id = R.id.setting_privacy_layout;
      LinearLayout settingPrivacyLayout = rootView.findViewById(R.id.setting_privacy_layout);
      if (settingPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.setting_privaty;
      LinearLayout settingPrivaty = rootView.findViewById(R.id.setting_privaty);
      if (settingPrivaty == null) {
        break missingId;
      }

      id = R.id.setting_qd_layout;
      LinearLayout settingQdLayout = rootView.findViewById(R.id.setting_qd_layout);
      if (settingQdLayout == null) {
        break missingId;
      }

      id = R.id.setting_rule_layout;
      LinearLayout settingRuleLayout = rootView.findViewById(R.id.setting_rule_layout);
      if (settingRuleLayout == null) {
        break missingId;
      }

      // Also resolved through com.alvatia.client.R. The layout's top bar must carry this ID and
      // be a QMUITopBar.
      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(com.alvatia.client.R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The only ID here that is camel-case rather than underscored; the layout must use exactly
      // this resource name.
      id = R.id.tvOaid;
      TextView tvOaid = rootView.findViewById(R.id.tvOaid);
      if (tvOaid == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(R.id.tv_org);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.user_name_line;
      ImageView userNameLine = rootView.findViewById(R.id.user_name_line);
      if (userNameLine == null) {
        break missingId;
      }

      // Last required view. If it is present, all twenty-nine checks have passed and the block
      // falls through to the return.
      id = R.id.user_name_view;
      TextView userNameView = rootView.findViewById(R.id.user_name_view);
      if (userNameView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here even after every child was found.
      return new LayoutSettingBinding((LinearLayout) rootView, arrowIco0ImageView,
          ivTagExperienceScore, newSettingAboutText, settingAboutLayout, settingCacheDeleteLayout,
          settingCacheLargeTextView, settingExperienceScore, settingFeedback, settingGxLayout,
          settingHeadUpdate, settingHeadUpdateImage, settingInvestigation, settingLoginOutButton,
          settingNotice, settingNoticeLineView, settingOaidLayout, settingOrg, settingPermission,
          settingPhoneSecurity, settingPingjia, settingPrivacyLayout, settingPrivaty, settingQdLayout,
          settingRuleLayout, topbar, tvOaid, tvOrg, userNameLine, userNameView);
    }
    // Only a break reaches this line. For example, if every view up to settingNotice is found but
    // setting_notice_line_view is not, id holds the client R value and its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name, rather than a binding with a null field, lets
    // callers treat every field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
