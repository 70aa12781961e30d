/*
 * Binds a header layout whose RelativeLayout root holds nineteen child views: text and image
 * views, LinearLayout and RelativeLayout containers, a CheckedTextView, a CardView, a SeekBar, a
 * QMUI rounded image and an UpRollView. Callers get a binding either from inflate, which inflates
 * the layout, optionally adds it to a parent and passes the root on, or from bind with a root they
 * already have. bind checks each child by id in field order and builds the object only when all
 * nineteen are present. Otherwise it throws a NullPointerException naming the first missing id, so
 * every field of a returned binding is non-null and each refers to a view inside getRoot.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.user.view.UpRollView;

public final class LayoutUserCenterHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvVip;

  @NonNull
  public final CardView essentialFestival;

  @NonNull
  public final LinearLayout growLayout;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUserNotVip;

  @NonNull
  public final LinearLayout layoutReal;

  @NonNull
  public final SeekBar levelSeekbar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final LinearLayout llRightTabar;

  @NonNull
  public final RelativeLayout rlManagerContainer;

  @NonNull
  public final RelativeLayout rlSettingScanContainer;

  @NonNull
  public final TextView tvManageName;

  @NonNull
  public final UpRollView upRollView;

  @NonNull
  public final QMUIRadiusImageView2 userCenterHeadFaceImageView;

  @NonNull
  public final LinearLayout userCenterHeadFaceImageViewFlag;

  @NonNull
  public final TextView userCenterHeadNickNameTextView;

  @NonNull
  public final ImageView userCenterScanView;

  @NonNull
  public final ImageView userCenterSettingView;

  @NonNull
  public final ImageView userCenterZzView;

  /**
   * Private; only bind calls this, passing each view in the same order as the fields.
   */
  private LayoutUserCenterHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvVip, @NonNull CardView essentialFestival,
      @NonNull LinearLayout growLayout, @NonNull ImageView ivLevel,
      @NonNull ImageView ivUserNotVip, @NonNull LinearLayout layoutReal,
      @NonNull SeekBar levelSeekbar, @NonNull TextView levelText,
      @NonNull LinearLayout llRightTabar, @NonNull RelativeLayout rlManagerContainer,
      @NonNull RelativeLayout rlSettingScanContainer, @NonNull TextView tvManageName,
      @NonNull UpRollView upRollView, @NonNull QMUIRadiusImageView2 userCenterHeadFaceImageView,
      @NonNull LinearLayout userCenterHeadFaceImageViewFlag,
      @NonNull TextView userCenterHeadNickNameTextView, @NonNull ImageView userCenterScanView,
      @NonNull ImageView userCenterSettingView, @NonNull ImageView userCenterZzView) {
    this.rootView = rootView;
    this.ctvVip = ctvVip;
    this.essentialFestival = essentialFestival;
    this.growLayout = growLayout;
    this.ivLevel = ivLevel;
    this.ivUserNotVip = ivUserNotVip;
    this.layoutReal = layoutReal;
    this.levelSeekbar = levelSeekbar;
    this.levelText = levelText;
    this.llRightTabar = llRightTabar;
    this.rlManagerContainer = rlManagerContainer;
    this.rlSettingScanContainer = rlSettingScanContainer;
    this.tvManageName = tvManageName;
    this.upRollView = upRollView;
    this.userCenterHeadFaceImageView = userCenterHeadFaceImageView;
    this.userCenterHeadFaceImageViewFlag = userCenterHeadFaceImageViewFlag;
    this.userCenterHeadNickNameTextView = userCenterHeadNickNameTextView;
    this.userCenterScanView = userCenterScanView;
    this.userCenterSettingView = userCenterSettingView;
    this.userCenterZzView = userCenterZzView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view bind received; after inflate with attachToParent true it is the child that
    // was added, not the parent.
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even with a parent: the parent only supplies the root's layout parameters,
    // and the inflater then returns the layout root rather than the parent, which bind needs to
    // find the children.
    View root = inflater.inflate(R.layout.layout_user_center_head, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the exception names the
      // earliest one, starting with ctvVip.
      id = R.id.ctvVip;
      // The generic findViewById casts to the declared type, so a view with a matching id but
      // another type throws ClassCastException here rather than breaking out.
      CheckedTextView ctvVip = rootView.findViewById(id);
      if (ctvVip == null) {
        break missingId;
      }

      id = R.id.essential_festival;
      CardView essentialFestival = rootView.findViewById(id);
      if (essentialFestival == null) {
        break missingId;
      }

      id = R.id.grow_layout;
      LinearLayout growLayout = rootView.findViewById(id);
      if (growLayout == null) {
        break missingId;
      }

      // iv_level is the only id here taken from com.alvatia.client.R. The rest come from this
      // module's R.
      id = com.alvatia.client.R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_user_not_vip;
      ImageView ivUserNotVip = rootView.findViewById(id);
      if (ivUserNotVip == null) {
        break missingId;
      }

      id = R.id.layout_real;
      LinearLayout layoutReal = rootView.findViewById(id);
      if (layoutReal == null) {
        break missingId;
      }

      id = R.id.level_seekbar;
      // A view with this id must be a SeekBar; any other type fails the cast instead of reaching
      // the missing-id message.
      SeekBar levelSeekbar = rootView.findViewById(id);
      if (levelSeekbar == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = rootView.findViewById(id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.ll_right_tabar;
      LinearLayout llRightTabar = rootView.findViewById(id);
      if (llRightTabar == null) {
        break missingId;
      }

      id = R.id.rl_manager_container;
      RelativeLayout rlManagerContainer = rootView.findViewById(id);
      if (rlManagerContainer == null) {
        break missingId;
      }

      id = R.id.rl_setting_scan_container;
      RelativeLayout rlSettingScanContainer = rootView.findViewById(id);
      if (rlSettingScanContainer == null) {
        break missingId;
      }

      id = R.id.tv_manage_name;
      TextView tvManageName = rootView.findViewById(id);
      if (tvManageName == null) {
        break missingId;
      }

      id = R.id.upRollView;
      // UpRollView comes from another package; a view with this id of a different type fails the
      // cast.
      UpRollView upRollView = rootView.findViewById(id);
      if (upRollView == null) {
        break missingId;
      }

      id = R.id.user_center_head_face_image_view;
      // This field uses QMUIRadiusImageView2, so a view with this id must be of that exact class
      // or a subclass.
      QMUIRadiusImageView2 userCenterHeadFaceImageView = rootView.findViewById(id);
      if (userCenterHeadFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_head_face_image_view_flag;
      LinearLayout userCenterHeadFaceImageViewFlag = rootView.findViewById(id);
      if (userCenterHeadFaceImageViewFlag == null) {
        break missingId;
      }

      id = R.id.user_center_head_nick_name_text_view;
      TextView userCenterHeadNickNameTextView = rootView.findViewById(id);
      if (userCenterHeadNickNameTextView == null) {
        break missingId;
      }

      id = R.id.user_center_scan_view;
      ImageView userCenterScanView = rootView.findViewById(id);
      if (userCenterScanView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view;
      ImageView userCenterSettingView = rootView.findViewById(id);
      if (userCenterSettingView == null) {
        break missingId;
      }

      id = R.id.user_center_zz_view;
      ImageView userCenterZzView = rootView.findViewById(id);
      if (userCenterZzView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a RelativeLayout, even after all
      // nineteen lookups succeed.
      return new LayoutUserCenterHeadBinding((RelativeLayout) rootView, ctvVip, essentialFestival,
          growLayout, ivLevel, ivUserNotVip, layoutReal, levelSeekbar, levelText, llRightTabar,
          rlManagerContainer, rlSettingScanContainer, tvManageName, upRollView,
          userCenterHeadFaceImageView, userCenterHeadFaceImageViewFlag,
          userCenterHeadNickNameTextView, userCenterScanView, userCenterSettingView,
          userCenterZzView);
    }
    // Only a break reaches this, so id still holds the first id whose lookup returned null;
    // getResourceName gives its full name for the message, and throws its own exception if that id
    // has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
