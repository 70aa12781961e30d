/*
 * Holds typed references to the views of the fragment_enter_index layout, so callers reach them
 * without doing their own lookups. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up seventy-four child views by id in a fixed order and, if every one is found,
 * passes them with the root to the private constructor. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException naming its id, so a binding that is returned has
 * every field set. The root FrameLayout is held twice: as the private rootView that getRoot
 * returns and as the public root field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.home.view.MonitorBannerView;
import com.alvatia.widget.AnimationButton;
import com.alvatia.widget.ImageLinesView;
import com.alvatia.widget.RingView;

public final class FragmentEnterIndexBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to FrameLayout, and getRoot hands back this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field below, this is final and assigned once in the constructor. bind
   * only builds an instance after its lookup succeeded, so the field is never null on a returned
   * binding.
   */
  @NonNull
  public final LinearLayout changeCompany;

  /**
   * Looked up by id like the other children, not taken from rootView, so it is a descendant of the
   * root rather than the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The field name is camel case, but bind finds this view under the snake-case id iv_ai. Renaming
   * either one alone makes the lookup fail.
   */
  @NonNull
  public final ImageView ivAi;

  /**
   * bind casts the found view to this custom widget type. A different class under the same id
   * fails with ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final AnimationButton mAnimationBtn;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Declared as the custom ImageLinesView type even though the name ends in Layout. The view
   * placed under this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final ImageLinesView mAssetLayout;

  @NonNull
  public final TextView mAssetTitle;

  @NonNull
  public final FrameLayout mAssetTop;

  @NonNull
  public final MonitorBannerView mBannerView;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View mBgTop;

  @NonNull
  public final RelativeLayout mBtnCompanyStatus;

  @NonNull
  public final RelativeLayout mBtnRisk;

  @NonNull
  public final FrameLayout mBtnTest;

  @NonNull
  public final RelativeLayout mBtnWaitDo;

  @NonNull
  public final CollapsingToolbarLayout mCtlMain;

  @NonNull
  public final FrameLayout mDynamicTop;

  @NonNull
  public final QMUIRadiusImageView mExceptionAvatar;

  @NonNull
  public final TextView mExceptionBtn;

  @NonNull
  public final LinearLayout mExceptionLayout;

  @NonNull
  public final TextView mExceptionSubTitle;

  @NonNull
  public final TextView mExceptionTitle;

  @NonNull
  public final ImageView mIvFocus;

  /**
   * bind resolves this id through the app's own R class rather than the class used for most other
   * views.
   */
  @NonNull
  public final ImageView mIvRisk;

  /**
   * Also resolved through the app's own R class, like mIvRisk.
   */
  @NonNull
  public final ImageView mIvStatus;

  @NonNull
  public final ImageView mIvTriangle;

  /**
   * The third of the ImageView ids that bind resolves through the app's own R class.
   */
  @NonNull
  public final ImageView mIvWaitDo;

  @NonNull
  public final ImageView mIvWechat;

  @NonNull
  public final QMUIRoundButton mLastUpdate;

  @NonNull
  public final LinearLayout mLayoutNews;

  @NonNull
  public final QMUIRadiusImageView2 mManagerAvatar;

  @NonNull
  public final LinearLayout mManagerLayout;

  @NonNull
  public final TextView mManagerTitle;

  @NonNull
  public final FrameLayout mManagerTop;

  @NonNull
  public final QMUIRoundLinearLayout mManagerView;

  @NonNull
  public final QMUIRoundLinearLayout mMonitorLayout;

  @NonNull
  public final TextView mNewTitle;

  @NonNull
  public final FrameLayout mNewsTop;

  @NonNull
  public final QMUIRoundLinearLayout mReportLayout;

  @NonNull
  public final FrameLayout mReportTop;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final QMUIRoundButton mScoreDecode;

  /**
   * bind resolves this id through the app's own R class. Its lookup is the only one of that kind
   * between two that use the other class.
   */
  @NonNull
  public final QMUIRoundFrameLayout mScoreLayout;

  @NonNull
  public final LinearLayout mTopBar;

  /**
   * bind resolves this id through the app's own R class, as it does for mTopLayout right after it.
   */
  @NonNull
  public final LinearLayout mTopClickLayout;

  /**
   * A FrameLayout child found by id. It is a separate view from root, which is the top FrameLayout
   * itself.
   */
  @NonNull
  public final FrameLayout mTopLayout;

  @NonNull
  public final TextView mTvAuthDes;

  @NonNull
  public final TextView mTvAuthNum;

  @NonNull
  public final TextView mTvCompanyName;

  @NonNull
  public final TextView mTvElipase;

  @NonNull
  public final TextView mTvManagerDes;

  @NonNull
  public final TextView mTvManagerName;

  @NonNull
  public final TextView mTvReportTitle;

  @NonNull
  public final TextView mTvRisk;

  @NonNull
  public final TextView mTvRiskText;

  @NonNull
  public final TextView mTvScoreDes;

  @NonNull
  public final TextView mTvScoreTitle;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStatusText;

  @NonNull
  public final TextView mTvTestBtn;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTotalScoreWhite;

  @NonNull
  public final TextView mTvUpdate;

  @NonNull
  public final TextView mTvVipSubTitle;

  @NonNull
  public final TextView mTvVipTitle;

  @NonNull
  public final TextView mTvWaitDo;

  @NonNull
  public final TextView mTvWaitDoText;

  @NonNull
  public final QMUIRadiusImageView2 mVipAvatar;

  @NonNull
  public final LinearLayout mVipLayout;

  @NonNull
  public final ImageView mVipStatus;

  /**
   * The name starts with a lowercase b, so in bind's lookup order it comes after all the mTv and
   * mVip fields.
   */
  @NonNull
  public final View mbgTitle;

  @NonNull
  public final RelativeLayout needAuthLayout;

  @NonNull
  public final LinearLayout outTabContent;

  @NonNull
  public final HorizontalScrollView outTabLayout;

  /**
   * bind finds this view under the id refresh_layout, so searching the layout for the field name
   * finds nothing.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The same object as rootView: bind passes the root in both positions, once for the private
   * field and once for this public one.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Only bind calls this, after every lookup has succeeded. It stores what it is given without
   * checks of its own, so the non-null guarantee rests entirely on bind.
   */
  private FragmentEnterIndexBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout changeCompany, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAi, @NonNull AnimationButton mAnimationBtn,
      @NonNull AppBarLayout mAppBarLayout, @NonNull ImageLinesView mAssetLayout,
      @NonNull TextView mAssetTitle, @NonNull FrameLayout mAssetTop,
      @NonNull MonitorBannerView mBannerView, @NonNull View mBgTop,
      @NonNull RelativeLayout mBtnCompanyStatus, @NonNull RelativeLayout mBtnRisk,
      @NonNull FrameLayout mBtnTest, @NonNull RelativeLayout mBtnWaitDo,
      @NonNull CollapsingToolbarLayout mCtlMain, @NonNull FrameLayout mDynamicTop,
      @NonNull QMUIRadiusImageView mExceptionAvatar, @NonNull TextView mExceptionBtn,
      @NonNull LinearLayout mExceptionLayout, @NonNull TextView mExceptionSubTitle,
      @NonNull TextView mExceptionTitle, @NonNull ImageView mIvFocus, @NonNull ImageView mIvRisk,
      @NonNull ImageView mIvStatus, @NonNull ImageView mIvTriangle, @NonNull ImageView mIvWaitDo,
      @NonNull ImageView mIvWechat, @NonNull QMUIRoundButton mLastUpdate,
      @NonNull LinearLayout mLayoutNews, @NonNull QMUIRadiusImageView2 mManagerAvatar,
      @NonNull LinearLayout mManagerLayout, @NonNull TextView mManagerTitle,
      @NonNull FrameLayout mManagerTop, @NonNull QMUIRoundLinearLayout mManagerView,
      @NonNull QMUIRoundLinearLayout mMonitorLayout, @NonNull TextView mNewTitle,
      @NonNull FrameLayout mNewsTop, @NonNull QMUIRoundLinearLayout mReportLayout,
      @NonNull FrameLayout mReportTop, @NonNull RingView mRingView,
      @NonNull QMUIRoundButton mScoreDecode, @NonNull QMUIRoundFrameLayout mScoreLayout,
      @NonNull LinearLayout mTopBar, @NonNull LinearLayout mTopClickLayout,
      @NonNull FrameLayout mTopLayout, @NonNull TextView mTvAuthDes, @NonNull TextView mTvAuthNum,
      @NonNull TextView mTvCompanyName, @NonNull TextView mTvElipase, @NonNull TextView mTvManagerDes,
      @NonNull TextView mTvManagerName, @NonNull TextView mTvReportTitle, @NonNull TextView mTvRisk,
      @NonNull TextView mTvRiskText, @NonNull TextView mTvScoreDes, @NonNull TextView mTvScoreTitle,
      @NonNull TextView mTvStatus, @NonNull TextView mTvStatusText, @NonNull TextView mTvTestBtn,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTotalScoreWhite,
      @NonNull TextView mTvUpdate, @NonNull TextView mTvVipSubTitle, @NonNull TextView mTvVipTitle,
      @NonNull TextView mTvWaitDo, @NonNull TextView mTvWaitDoText,
      @NonNull QMUIRadiusImageView2 mVipAvatar, @NonNull LinearLayout mVipLayout,
      @NonNull ImageView mVipStatus, @NonNull View mbgTitle,
      @NonNull RelativeLayout needAuthLayout, @NonNull LinearLayout outTabContent,
      @NonNull HorizontalScrollView outTabLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout root) {
    // Many parameters share a type, so swapping two TextView arguments at the call in bind would
    // compile and silently bind the wrong views. A new view needs a parameter, an assignment here
    // and an argument at the same position in that call.
    this.rootView = rootView;
    this.changeCompany = changeCompany;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAi = ivAi;
    this.mAnimationBtn = mAnimationBtn;
    this.mAppBarLayout = mAppBarLayout;
    this.mAssetLayout = mAssetLayout;
    this.mAssetTitle = mAssetTitle;
    this.mAssetTop = mAssetTop;
    this.mBannerView = mBannerView;
    this.mBgTop = mBgTop;
    this.mBtnCompanyStatus = mBtnCompanyStatus;
    this.mBtnRisk = mBtnRisk;
    this.mBtnTest = mBtnTest;
    this.mBtnWaitDo = mBtnWaitDo;
    this.mCtlMain = mCtlMain;
    this.mDynamicTop = mDynamicTop;
    this.mExceptionAvatar = mExceptionAvatar;
    this.mExceptionBtn = mExceptionBtn;
    this.mExceptionLayout = mExceptionLayout;
    this.mExceptionSubTitle = mExceptionSubTitle;
    this.mExceptionTitle = mExceptionTitle;
    this.mIvFocus = mIvFocus;
    this.mIvRisk = mIvRisk;
    this.mIvStatus = mIvStatus;
    this.mIvTriangle = mIvTriangle;
    this.mIvWaitDo = mIvWaitDo;
    this.mIvWechat = mIvWechat;
    this.mLastUpdate = mLastUpdate;
    this.mLayoutNews = mLayoutNews;
    this.mManagerAvatar = mManagerAvatar;
    this.mManagerLayout = mManagerLayout;
    this.mManagerTitle = mManagerTitle;
    this.mManagerTop = mManagerTop;
    this.mManagerView = mManagerView;
    this.mMonitorLayout = mMonitorLayout;
    this.mNewTitle = mNewTitle;
    this.mNewsTop = mNewsTop;
    this.mReportLayout = mReportLayout;
    this.mReportTop = mReportTop;
    this.mRingView = mRingView;
    this.mScoreDecode = mScoreDecode;
    this.mScoreLayout = mScoreLayout;
    this.mTopBar = mTopBar;
    this.mTopClickLayout = mTopClickLayout;
    this.mTopLayout = mTopLayout;
    this.mTvAuthDes = mTvAuthDes;
    this.mTvAuthNum = mTvAuthNum;
    this.mTvCompanyName = mTvCompanyName;
    this.mTvElipase = mTvElipase;
    this.mTvManagerDes = mTvManagerDes;
    this.mTvManagerName = mTvManagerName;
    this.mTvReportTitle = mTvReportTitle;
    this.mTvRisk = mTvRisk;
    this.mTvRiskText = mTvRiskText;
    this.mTvScoreDes = mTvScoreDes;
    this.mTvScoreTitle = mTvScoreTitle;
    this.mTvStatus = mTvStatus;
    this.mTvStatusText = mTvStatusText;
    this.mTvTestBtn = mTvTestBtn;
    this.mTvTitle = mTvTitle;
    this.mTvTotalScoreWhite = mTvTotalScoreWhite;
    this.mTvUpdate = mTvUpdate;
    this.mTvVipSubTitle = mTvVipSubTitle;
    this.mTvVipTitle = mTvVipTitle;
    this.mTvWaitDo = mTvWaitDo;
    this.mTvWaitDoText = mTvWaitDoText;
    this.mVipAvatar = mVipAvatar;
    this.mVipLayout = mVipLayout;
    this.mVipStatus = mVipStatus;
    this.mbgTitle = mbgTitle;
    this.needAuthLayout = needAuthLayout;
    this.outTabContent = outTabContent;
    this.outTabLayout = outTabLayout;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  /**
   * Meets the ViewBinding contract with a covariant FrameLayout return type. The object returned
   * is the same one held in root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams for, so the root's layout_
   * attributes are not turned into params until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentEnterIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With attachToParent false, parent may be null and is only used during inflation.
   */
  @NonNull
  public static FragmentEnterIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams matching its type can be built from the root's
    // attributes. Attachment is always declined here and done below instead.
    View root = inflater.inflate(R.layout.fragment_enter_index, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws, the root is already a child of
      // parent, though no binding is returned.
      parent.addView(root);
    }
    // Every binding made by inflate goes through bind, so the lookups and the failure message are
    // the same for both overloads.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout holding all seventy-four ids, not only one
   * just inflated by this class. It does not inflate anything itself.
   */
  @NonNull
  public static FragmentEnterIndexBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it still names the view that
    // was not found.
    int id;
    // Each failed check breaks out of this labeled block straight to the code after it. The block
    // itself can only end in the return, so reaching the throw always means a lookup came back
    // null.
    missingId: {
      id = com.alvatia.client.R.id.changeCompany;
      // findViewById searches rootView and all its descendants and returns the first match. If an
      // id appears twice in the tree, only the first view is bound.
      LinearLayout changeCompany = rootView.findViewById(id);
      if (changeCompany == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first null stops the rest. For example, if both
      // mBtnRisk and mTvTitle were absent, only mBtnRisk would be named in the error.
      id = com.alvatia.client.R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // The only child lookup besides refresh_layout whose id differs in spelling from the field
      // name.
      id = com.alvatia.client.R.id.iv_ai;
      ImageView ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAnimationBtn;
      AnimationButton mAnimationBtn = rootView.findViewById(id);
      if (mAnimationBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAssetLayout;
      ImageLinesView mAssetLayout = rootView.findViewById(id);
      if (mAssetLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAssetTitle;
      TextView mAssetTitle = rootView.findViewById(id);
      if (mAssetTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAssetTop;
      FrameLayout mAssetTop = rootView.findViewById(id);
      if (mAssetTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBannerView;
      MonitorBannerView mBannerView = rootView.findViewById(id);
      if (mBannerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBgTop;
      // Because the local is plain View, the cast that findViewById's generic return implies
      // cannot fail here.
      View mBgTop = rootView.findViewById(id);
      if (mBgTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnCompanyStatus;
      RelativeLayout mBtnCompanyStatus = rootView.findViewById(id);
      if (mBtnCompanyStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnRisk;
      RelativeLayout mBtnRisk = rootView.findViewById(id);
      if (mBtnRisk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnTest;
      FrameLayout mBtnTest = rootView.findViewById(id);
      if (mBtnTest == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mBtnWaitDo;
      RelativeLayout mBtnWaitDo = rootView.findViewById(id);
      if (mBtnWaitDo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mCtlMain;
      CollapsingToolbarLayout mCtlMain = rootView.findViewById(id);
      if (mCtlMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mDynamicTop;
      FrameLayout mDynamicTop = rootView.findViewById(id);
      if (mDynamicTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mExceptionAvatar;
      // QMUIRadiusImageView here, but the avatars found later use QMUIRadiusImageView2. The view
      // under each id must match the type declared for it.
      QMUIRadiusImageView mExceptionAvatar = rootView.findViewById(id);
      if (mExceptionAvatar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mExceptionBtn;
      TextView mExceptionBtn = rootView.findViewById(id);
      if (mExceptionBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mExceptionLayout;
      LinearLayout mExceptionLayout = rootView.findViewById(id);
      if (mExceptionLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mExceptionSubTitle;
      TextView mExceptionSubTitle = rootView.findViewById(id);
      if (mExceptionSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mExceptionTitle;
      TextView mExceptionTitle = rootView.findViewById(id);
      if (mExceptionTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvFocus;
      ImageView mIvFocus = rootView.findViewById(id);
      if (mIvFocus == null) {
        break missingId;
      }

      // This lookup uses the app's own R class, while most others use com.alvatia.client.R.
      // Whichever class is named must hold the id actually assigned in the inflated layout, or the
      // lookup returns null and bind throws.
      id = R.id.mIvRisk;
      ImageView mIvRisk = rootView.findViewById(id);
      if (mIvRisk == null) {
        break missingId;
      }

      // Like mIvRisk above, this id comes from the app's own R class.
      id = R.id.mIvStatus;
      ImageView mIvStatus = rootView.findViewById(id);
      if (mIvStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvTriangle;
      ImageView mIvTriangle = rootView.findViewById(id);
      if (mIvTriangle == null) {
        break missingId;
      }

      // Again an id from the app's own R class, between two lookups that use the other class.
      id = R.id.mIvWaitDo;
      ImageView mIvWaitDo = rootView.findViewById(id);
      if (mIvWaitDo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvWechat;
      ImageView mIvWechat = rootView.findViewById(id);
      if (mIvWechat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLastUpdate;
      QMUIRoundButton mLastUpdate = rootView.findViewById(id);
      if (mLastUpdate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLayoutNews;
      LinearLayout mLayoutNews = rootView.findViewById(id);
      if (mLayoutNews == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mManagerAvatar;
      QMUIRadiusImageView2 mManagerAvatar = rootView.findViewById(id);
      if (mManagerAvatar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mManagerLayout;
      LinearLayout mManagerLayout = rootView.findViewById(id);
      if (mManagerLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mManagerTitle;
      TextView mManagerTitle = rootView.findViewById(id);
      if (mManagerTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mManagerTop;
      FrameLayout mManagerTop = rootView.findViewById(id);
      if (mManagerTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mManagerView;
      QMUIRoundLinearLayout mManagerView = rootView.findViewById(id);
      if (mManagerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mMonitorLayout;
      QMUIRoundLinearLayout mMonitorLayout = rootView.findViewById(id);
      if (mMonitorLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mNewTitle;
      TextView mNewTitle = rootView.findViewById(id);
      if (mNewTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mNewsTop;
      FrameLayout mNewsTop = rootView.findViewById(id);
      if (mNewsTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mReportLayout;
      QMUIRoundLinearLayout mReportLayout = rootView.findViewById(id);
      if (mReportLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mReportTop;
      FrameLayout mReportTop = rootView.findViewById(id);
      if (mReportTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRingView;
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      // QMUIRoundButton is expected here, as it is for mLastUpdate. The layout must use that
      // widget or a subclass under this id.
      id = com.alvatia.client.R.id.mScoreDecode;
      QMUIRoundButton mScoreDecode = rootView.findViewById(id);
      if (mScoreDecode == null) {
        break missingId;
      }

      // The QMUIRoundFrameLayout lookup also uses the app's own R class.
      id = R.id.mScoreLayout;
      QMUIRoundFrameLayout mScoreLayout = rootView.findViewById(id);
      if (mScoreLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTopBar;
      LinearLayout mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }

      // This and the next lookup both use the app's own R class.
      id = R.id.mTopClickLayout;
      LinearLayout mTopClickLayout = rootView.findViewById(id);
      if (mTopClickLayout == null) {
        break missingId;
      }

      id = R.id.mTopLayout;
      FrameLayout mTopLayout = rootView.findViewById(id);
      if (mTopLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvAuthDes;
      TextView mTvAuthDes = rootView.findViewById(id);
      if (mTvAuthDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvAuthNum;
      TextView mTvAuthNum = rootView.findViewById(id);
      if (mTvAuthNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvCompanyName;
      TextView mTvCompanyName = rootView.findViewById(id);
      if (mTvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvElipase;
      TextView mTvElipase = rootView.findViewById(id);
      if (mTvElipase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvManagerDes;
      TextView mTvManagerDes = rootView.findViewById(id);
      if (mTvManagerDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvManagerName;
      TextView mTvManagerName = rootView.findViewById(id);
      if (mTvManagerName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvReportTitle;
      TextView mTvReportTitle = rootView.findViewById(id);
      if (mTvReportTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvRisk;
      TextView mTvRisk = rootView.findViewById(id);
      if (mTvRisk == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvRiskText;
      TextView mTvRiskText = rootView.findViewById(id);
      if (mTvRiskText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvScoreDes;
      TextView mTvScoreDes = rootView.findViewById(id);
      if (mTvScoreDes == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvScoreTitle;
      TextView mTvScoreTitle = rootView.findViewById(id);
      if (mTvScoreTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvStatusText;
      TextView mTvStatusText = rootView.findViewById(id);
      if (mTvStatusText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTestBtn;
      TextView mTvTestBtn = rootView.findViewById(id);
      if (mTvTestBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTotalScoreWhite;
      TextView mTvTotalScoreWhite = rootView.findViewById(id);
      if (mTvTotalScoreWhite == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvUpdate;
      TextView mTvUpdate = rootView.findViewById(id);
      if (mTvUpdate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvVipSubTitle;
      TextView mTvVipSubTitle = rootView.findViewById(id);
      if (mTvVipSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvVipTitle;
      TextView mTvVipTitle = rootView.findViewById(id);
      if (mTvVipTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvWaitDo;
      TextView mTvWaitDo = rootView.findViewById(id);
      if (mTvWaitDo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvWaitDoText;
      TextView mTvWaitDoText = rootView.findViewById(id);
      if (mTvWaitDoText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVipAvatar;
      QMUIRadiusImageView2 mVipAvatar = rootView.findViewById(id);
      if (mVipAvatar == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVipLayout;
      LinearLayout mVipLayout = rootView.findViewById(id);
      if (mVipLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mVipStatus;
      ImageView mVipStatus = rootView.findViewById(id);
      if (mVipStatus == null) {
        break missingId;
      }

      // The field is the plain View type, so whatever class sits under this id is accepted.
      id = com.alvatia.client.R.id.mbgTitle;
      View mbgTitle = rootView.findViewById(id);
      if (mbgTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.needAuthLayout;
      RelativeLayout needAuthLayout = rootView.findViewById(id);
      if (needAuthLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.outTabContent;
      LinearLayout outTabContent = rootView.findViewById(id);
      if (outTabContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.outTabLayout;
      HorizontalScrollView outTabLayout = rootView.findViewById(id);
      if (outTabLayout == null) {
        break missingId;
      }

      // This is the last child lookup. If it passes, every required view is known to be present.
      id = com.alvatia.client.R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a FrameLayout throws
      // ClassCastException here, only after all seventy-four child lookups have passed.
      FrameLayout root = (FrameLayout) rootView;

      // The root is passed first, as rootView, and last, as root. That is why getRoot and the
      // public root field always return the same object.
      return new FragmentEnterIndexBinding((FrameLayout) rootView, changeCompany, coordinatorLayout,
          ivAi, mAnimationBtn, mAppBarLayout, mAssetLayout, mAssetTitle, mAssetTop, mBannerView,
          mBgTop, mBtnCompanyStatus, mBtnRisk, mBtnTest, mBtnWaitDo, mCtlMain, mDynamicTop,
          mExceptionAvatar, mExceptionBtn, mExceptionLayout, mExceptionSubTitle, mExceptionTitle,
          mIvFocus, mIvRisk, mIvStatus, mIvTriangle, mIvWaitDo, mIvWechat, mLastUpdate,
          mLayoutNews, mManagerAvatar, mManagerLayout, mManagerTitle, mManagerTop, mManagerView,
          mMonitorLayout, mNewTitle, mNewsTop, mReportLayout, mReportTop, mRingView, mScoreDecode,
          mScoreLayout, mTopBar, mTopClickLayout, mTopLayout, mTvAuthDes, mTvAuthNum, mTvCompanyName,
          mTvElipase, mTvManagerDes, mTvManagerName, mTvReportTitle, mTvRisk, mTvRiskText,
          mTvScoreDes, mTvScoreTitle, mTvStatus, mTvStatusText, mTvTestBtn, mTvTitle,
          mTvTotalScoreWhite, mTvUpdate, mTvVipSubTitle, mTvVipTitle, mTvWaitDo, mTvWaitDoText,
          mVipAvatar, mVipLayout, mVipStatus, mbgTitle, needAuthLayout, outTabContent, outTabLayout,
          refreshLayout, root);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry form, so a
    // missing mBtnRisk gives a name ending in :id/mBtnRisk. If rootView's resources do not know
    // the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception rather than a null return, so bind either produces a binding with
    // every field set or produces none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
