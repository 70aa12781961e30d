/*
 * Gives typed access to fourteen views of the business_fragment_my layout, held under its
 * RelativeLayout root. inflate builds the layout and passes the root to bind. bind looks up each
 * view by id in a fixed order. It then either returns a binding holding all of them or throws,
 * naming the first id it could not find. The private constructor sets every field once, so a
 * binding is obtained only through inflate or bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds business_fragment_my, the seller centre page.
 */
public final class BusinessFragmentMyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every view field is non-null once bind returns, and the binding itself attaches no listeners
   * or data to any of them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainerCard;

  @NonNull
  public final RelativeLayout rlTalentsScanSettingContainer;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout userCenterBar;

  @NonNull
  public final ImageView userCenterBarFaceImageView;

  @NonNull
  public final ImageView userCenterHeadFaceImageView;

  @NonNull
  public final TextView userCenterHeadNickNameTextView;

  @NonNull
  public final ImageView userCenterScanView;

  @NonNull
  public final ImageView userCenterSettingView;

  @NonNull
  public final ImageView userCenterSettingViewTop;

  @NonNull
  public final TextView userCenterTitleView;

  /**
   * Only bind calls this, after each view has been found non-null; the constructor checks nothing
   * itself.
   */
  private BusinessFragmentMyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull LinearLayout llContainerCard,
      @NonNull RelativeLayout rlTalentsScanSettingContainer,
      @NonNull RelativeLayout rlUserInfo,
      @NonNull ScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout userCenterBar,
      @NonNull ImageView userCenterBarFaceImageView,
      @NonNull ImageView userCenterHeadFaceImageView,
      @NonNull TextView userCenterHeadNickNameTextView,
      @NonNull ImageView userCenterScanView,
      @NonNull ImageView userCenterSettingView,
      @NonNull ImageView userCenterSettingViewTop,
      @NonNull TextView userCenterTitleView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContainerCard = llContainerCard;
    this.rlTalentsScanSettingContainer = rlTalentsScanSettingContainer;
    this.rlUserInfo = rlUserInfo;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userCenterBar = userCenterBar;
    this.userCenterBarFaceImageView = userCenterBarFaceImageView;
    this.userCenterHeadFaceImageView = userCenterHeadFaceImageView;
    this.userCenterHeadNickNameTextView = userCenterHeadNickNameTextView;
    this.userCenterScanView = userCenterScanView;
    this.userCenterSettingView = userCenterSettingView;
    this.userCenterSettingViewTop = userCenterSettingViewTop;
    this.userCenterTitleView = userCenterTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same view that was passed to bind, typed as RelativeLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static BusinessFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes have no container to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below, which adds
    // the root as the parent's last child.
    View root = inflater.inflate(R.layout.business_fragment_my, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessFragmentMyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // Every lookup that returns null breaks out of this labelled block to the error path after it,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the whole tree under the root, so a matching id nested anywhere
      // below it is found. A view of another class under this id throws ClassCastException here,
      // not the missing-view error.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_container_card;
      LinearLayout llContainerCard = (LinearLayout) rootView.findViewById(id);
      if (llContainerCard == null) {
        break missingId;
      }

      id = R.id.rl_talents_scan_setting_container;
      RelativeLayout rlTalentsScanSettingContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlTalentsScanSettingContainer == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = (RelativeLayout) rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.user_center_bar;
      RelativeLayout userCenterBar = (RelativeLayout) rootView.findViewById(id);
      if (userCenterBar == null) {
        break missingId;
      }

      id = R.id.user_center_bar_face_image_view;
      ImageView userCenterBarFaceImageView = (ImageView) rootView.findViewById(id);
      if (userCenterBarFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_head_face_image_view;
      ImageView userCenterHeadFaceImageView = (ImageView) rootView.findViewById(id);
      if (userCenterHeadFaceImageView == null) {
        break missingId;
      }

      id = R.id.user_center_head_nick_name_text_view;
      TextView userCenterHeadNickNameTextView = (TextView) rootView.findViewById(id);
      if (userCenterHeadNickNameTextView == null) {
        break missingId;
      }

      id = R.id.user_center_scan_view;
      ImageView userCenterScanView = (ImageView) rootView.findViewById(id);
      if (userCenterScanView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view;
      ImageView userCenterSettingView = (ImageView) rootView.findViewById(id);
      if (userCenterSettingView == null) {
        break missingId;
      }

      id = R.id.user_center_setting_view_top;
      ImageView userCenterSettingViewTop = (ImageView) rootView.findViewById(id);
      if (userCenterSettingViewTop == null) {
        break missingId;
      }

      id = R.id.user_center_title_view;
      TextView userCenterTitleView = (TextView) rootView.findViewById(id);
      if (userCenterTitleView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is cast to
      // RelativeLayout at this point.
      return new BusinessFragmentMyBinding((RelativeLayout) rootView, ivBack, llContainerCard,
          rlTalentsScanSettingContainer, rlUserInfo, scrollView, swipeRefreshLayout, userCenterBar,
          userCenterBarFaceImageView, userCenterHeadFaceImageView, userCenterHeadNickNameTextView,
          userCenterScanView, userCenterSettingView, userCenterSettingViewTop, userCenterTitleView);
    }
    // Turns the numeric id into its resource name. For example, an absent user_center_scan_view
    // yields a name of the form package:id/user_center_scan_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, because the lookups after it never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
