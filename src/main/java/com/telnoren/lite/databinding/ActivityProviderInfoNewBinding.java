/*
 * Binds the views of one screen's layout to typed final fields so callers reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout resource and
 * hands its root to bind, or they call bind directly on a view that is already inflated. bind
 * looks up each required id under the root in a fixed order and binds the included empty-state
 * section through its own EmptyLayoutBinding. It reuses the root itself as mBackLayout instead of
 * searching for it. The first missing id stops the work with an exception that names that
 * resource; otherwise the fields are set once and never change.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_drainage.view.DrainageQuestionView;
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout;
import com.alvatia.bundle_shop.view.ProviderTabBarView;
import com.alvatia.widget.LabelLayout.LabelLayout;

/**
 * Holds one reference per required view, and all of them are non-null, because bind reaches the
 * constructor only after every lookup has passed its null check.
 */
public final class ActivityProviderInfoNewBinding implements ViewBinding {
  /**
   * The view that bind was given, typed as DrainageRelativeLayout; the same object is also exposed
   * through the public mBackLayout field.
   */
  @NonNull
  private final DrainageRelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrainageQuestionView drainageQuestionView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutButtonZy;

  /**
   * A nested binding rather than a view: the included section's root is found under the
   * layoutEmpty id, and its own children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutHalf;

  @NonNull
  public final LinearLayout layoutQuiteContainer;

  @NonNull
  public final LinearLayout layoutShopname;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llHalf;

  @NonNull
  public final QMUIRoundLinearLayout llOnlineIm;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  /**
   * Not found by id: it is the root view itself, so it is the very object getRoot returns.
   */
  @NonNull
  public final DrainageRelativeLayout mBackLayout;

  @NonNull
  public final ImageView mIvBackImage;

  @NonNull
  public final LinearLayout mLLScore;

  @NonNull
  public final LabelLayout mLabelLayout;

  @NonNull
  public final LinearLayout mToolbarLayout;

  @NonNull
  public final QMUIRoundLinearLayout qrbTodemand;

  @NonNull
  public final QMUIRadiusImageView2 qrivFace;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlContactQuite;

  @NonNull
  public final LinearLayout rlEmploy;

  @NonNull
  public final LinearLayout rlInvite;

  @NonNull
  public final QMUIViewPager stickyNavTabView;

  @NonNull
  public final ProviderTabBarView tabs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvHalf;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTag;

  @NonNull
  public final TextView tvShopname;

  /**
   * Private so that instances come only from bind, which checks every argument first; the
   * constructor only stores references and does no lookups.
   */
  private ActivityProviderInfoNewBinding(@NonNull DrainageRelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull DrainageQuestionView drainageQuestionView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutButtonZy,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull LinearLayout layoutHalf,
      @NonNull LinearLayout layoutQuiteContainer, @NonNull LinearLayout layoutShopname,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llHalf, @NonNull QMUIRoundLinearLayout llOnlineIm,
      @NonNull AppBarLayout mAppBarLayout, @NonNull DrainageRelativeLayout mBackLayout,
      @NonNull ImageView mIvBackImage, @NonNull LinearLayout mLLScore,
      @NonNull LabelLayout mLabelLayout, @NonNull LinearLayout mToolbarLayout,
      @NonNull QMUIRoundLinearLayout qrbTodemand, @NonNull QMUIRadiusImageView2 qrivFace,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlContactQuite,
      @NonNull LinearLayout rlEmploy, @NonNull LinearLayout rlInvite,
      @NonNull QMUIViewPager stickyNavTabView, @NonNull ProviderTabBarView tabs,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvFinish,
      @NonNull TextView tvHalf, @NonNull TextView tvIm, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTag, @NonNull TextView tvShopname) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.drainageQuestionView = drainageQuestionView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.layoutButton = layoutButton;
    this.layoutButtonZy = layoutButtonZy;
    this.layoutEmpty = layoutEmpty;
    this.layoutHalf = layoutHalf;
    this.layoutQuiteContainer = layoutQuiteContainer;
    this.layoutShopname = layoutShopname;
    this.layoutTop = layoutTop;
    this.llClose = llClose;
    this.llHalf = llHalf;
    this.llOnlineIm = llOnlineIm;
    this.mAppBarLayout = mAppBarLayout;
    this.mBackLayout = mBackLayout;
    this.mIvBackImage = mIvBackImage;
    this.mLLScore = mLLScore;
    this.mLabelLayout = mLabelLayout;
    this.mToolbarLayout = mToolbarLayout;
    this.qrbTodemand = qrbTodemand;
    this.qrivFace = qrivFace;
    this.rlContact = rlContact;
    this.rlContactQuite = rlContactQuite;
    this.rlEmploy = rlEmploy;
    this.rlInvite = rlInvite;
    this.stickyNavTabView = stickyNavTabView;
    this.tabs = tabs;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvHalf = tvHalf;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvScoreTag = tvScoreTag;
    this.tvShopname = tvShopname;
  }

  /**
   * Returns the top of the view tree that every field was looked up in.
   */
  @Override
  @NonNull
  public DrainageRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent to build its layout
   * params from.
   */
  @NonNull
  public static ActivityProviderInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProviderInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, while attachToRoot stays false;
    // the view is added below only when attachToParent is set, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_provider_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProviderInfoNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still set for the error message.
    int id;
    // Only the return at the end of this block avoids the throw after it; every failed check jumps
    // past that return with id left set.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the message names the
      // earliest one here, for example coordinatorLayout before iv_back.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.drainageQuestionView;
      DrainageQuestionView drainageQuestionView = rootView.findViewById(id);
      if (drainageQuestionView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_button_zy;
      LinearLayout layoutButtonZy = rootView.findViewById(id);
      if (layoutButtonZy == null) {
        break missingId;
      }

      // Taken as a plain View because EmptyLayoutBinding types its children; the null check comes
      // first, so that bind never receives null.
      id = R.id.layoutEmpty;
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method unchanged and the
      // missing-view message at the end is never built.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.layout_half;
      LinearLayout layoutHalf = rootView.findViewById(id);
      if (layoutHalf == null) {
        break missingId;
      }

      id = R.id.layout_quite_container;
      LinearLayout layoutQuiteContainer = rootView.findViewById(id);
      if (layoutQuiteContainer == null) {
        break missingId;
      }

      id = R.id.layout_shopname;
      LinearLayout layoutShopname = rootView.findViewById(id);
      if (layoutShopname == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llClose;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llHalf;
      LinearLayout llHalf = rootView.findViewById(id);
      if (llHalf == null) {
        break missingId;
      }

      id = R.id.ll_online_im;
      QMUIRoundLinearLayout llOnlineIm = rootView.findViewById(id);
      if (llOnlineIm == null) {
        break missingId;
      }

      // A layout whose AppBarLayout is missing still fails here, even if the rest of the screen
      // would have worked without it.
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so if rootView is not a DrainageRelativeLayout
      // this throws ClassCastException instead of the missing-view exception, and no later lookup
      // runs.
      DrainageRelativeLayout mBackLayout = (DrainageRelativeLayout) rootView;

      id = R.id.mIvBackImage;
      ImageView mIvBackImage = rootView.findViewById(id);
      if (mIvBackImage == null) {
        break missingId;
      }

      id = R.id.mLLScore;
      LinearLayout mLLScore = rootView.findViewById(id);
      if (mLLScore == null) {
        break missingId;
      }

      id = R.id.mLabelLayout;
      LabelLayout mLabelLayout = rootView.findViewById(id);
      if (mLabelLayout == null) {
        break missingId;
      }

      id = R.id.mToolbarLayout;
      LinearLayout mToolbarLayout = rootView.findViewById(id);
      if (mToolbarLayout == null) {
        break missingId;
      }

      id = R.id.qrb_todemand;
      QMUIRoundLinearLayout qrbTodemand = rootView.findViewById(id);
      if (qrbTodemand == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView2 qrivFace = rootView.findViewById(id);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_contact_quite;
      RelativeLayout rlContactQuite = rootView.findViewById(id);
      if (rlContactQuite == null) {
        break missingId;
      }

      id = R.id.rl_employ;
      LinearLayout rlEmploy = rootView.findViewById(id);
      if (rlEmploy == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      LinearLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.sticky_nav_tab_view;
      QMUIViewPager stickyNavTabView = rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      // The tab bar and the pager are looked up separately; bind does not link one to the other,
      // so any wiring between them is left to whoever uses the binding.
      id = R.id.tabs;
      ProviderTabBarView tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_half;
      TextView tvHalf = rootView.findViewById(id);
      if (tvHalf == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = rootView.findViewById(id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_tag;
      TextView tvScoreTag = rootView.findViewById(id);
      if (tvScoreTag == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every local above is non-null and goes straight
      // to the constructor.
      id = R.id.tv_shopname;
      TextView tvShopname = rootView.findViewById(id);
      if (tvShopname == null) {
        break missingId;
      }

      // The root argument and mBackLayout are the same object, so rootView and mBackLayout end up
      // referring to one view.
      return new ActivityProviderInfoNewBinding((DrainageRelativeLayout) rootView, coordinatorLayout,
          drainageQuestionView, ivBack, ivMore, ivSearch, layoutButton, layoutButtonZy,
          binding_layoutEmpty, layoutHalf, layoutQuiteContainer, layoutShopname, layoutTop,
          llClose, llHalf, llOnlineIm, mAppBarLayout, mBackLayout, mIvBackImage, mLLScore,
          mLabelLayout, mToolbarLayout, qrbTodemand, qrivFace, rlContact, rlContactQuite, rlEmploy,
          rlInvite, stickyNavTabView, tabs, tvContent, tvCount, tvFinish, tvHalf, tvIm, tvName,
          tvScore, tvScoreTag, tvShopname);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing null was dereferenced; the only
    // detail it carries is the name of the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
