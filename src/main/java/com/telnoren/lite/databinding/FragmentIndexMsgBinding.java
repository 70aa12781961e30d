/*
 * Binds the message-page layout to one object whose final fields hold typed references to its
 * views, with the root FrameLayout reached through getRoot. inflate builds the view tree and hands
 * its root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * searches the root's subtree for each id in a fixed order and stops at the first absent view with
 * an exception naming it. The private constructor runs only after every lookup has returned a
 * view, so no field of a built instance is null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.telnoren.lite.R;

/**
 * A binding is tied to the root it was built from: every field points into that one view tree, and
 * building a second binding on another root gives a separate set of references.
 */
public final class FragmentIndexMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbReceiver;

  /**
   * bind only checks that this view exists and has this type; it sets nothing on it.
   */
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView conversationSubTitle;

  @NonNull
  public final TextView conversationTitle;

  @NonNull
  public final QMUIRadiusImageView iconPublish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final QMUIRoundLinearLayout layoutNotification;

  @NonNull
  public final RelativeLayout layoutPublish;

  @NonNull
  public final RelativeLayout layoutUnlogin;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView newUserDownloadLeftView;

  @NonNull
  public final ImageView newUserDownloadRightView;

  @NonNull
  public final QMUIRoundButton qrbExpand;

  @NonNull
  public final QMUIRoundButton qrbOpen;

  @NonNull
  public final QMUIRoundButton qrbOpenSvr;

  @NonNull
  public final QMUIRoundLinearLayout qrllExpand;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RecyclerView rvRecommendTab;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout stickyNavTabView;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNomsgContent;

  @NonNull
  public final TextView tvNomsgTitle;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvRightContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CollapsingToolbarLayout viewContent;

  /**
   * Many arguments share a type, so they must appear in the same order as the call in bind.
   * Swapping two TextView arguments, for example, would still compile but would store each view in
   * the other's field.
   */
  private FragmentIndexMsgBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbReceiver,
      @NonNull ConversationLayout conversationLayout, @NonNull TextView conversationSubTitle,
      @NonNull TextView conversationTitle, @NonNull QMUIRadiusImageView iconPublish,
      @NonNull ImageView ivBack, @NonNull ImageView ivContact, @NonNull ImageView ivNotification,
      @NonNull ImageView ivRight, @NonNull ImageView ivToTop, @NonNull LinearLayout layoutEmpty,
      @NonNull QMUIRoundLinearLayout layoutNotification, @NonNull RelativeLayout layoutPublish,
      @NonNull RelativeLayout layoutUnlogin, @NonNull AppBarLayout mAppBarLayout,
      @NonNull TextView newUserDownloadLeftView, @NonNull ImageView newUserDownloadRightView,
      @NonNull QMUIRoundButton qrbExpand, @NonNull QMUIRoundButton qrbOpen,
      @NonNull QMUIRoundButton qrbOpenSvr, @NonNull QMUIRoundLinearLayout qrllExpand,
      @NonNull RelativeLayout rlRight, @NonNull RecyclerView rvRecommendTab,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout stickyNavTabView,
      @NonNull ImageView tvClear, @NonNull TextView tvExpand, @NonNull TextView tvLogin,
      @NonNull TextView tvNomsgContent, @NonNull TextView tvNomsgTitle, @NonNull TextView tvPub,
      @NonNull TextView tvPublish, @NonNull TextView tvRightContent, @NonNull TextView tvTitle,
      @NonNull CollapsingToolbarLayout viewContent) {
    this.rootView = rootView;
    this.cbReceiver = cbReceiver;
    this.conversationLayout = conversationLayout;
    this.conversationSubTitle = conversationSubTitle;
    this.conversationTitle = conversationTitle;
    this.iconPublish = iconPublish;
    this.ivBack = ivBack;
    this.ivContact = ivContact;
    this.ivNotification = ivNotification;
    this.ivRight = ivRight;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.layoutNotification = layoutNotification;
    this.layoutPublish = layoutPublish;
    this.layoutUnlogin = layoutUnlogin;
    this.mAppBarLayout = mAppBarLayout;
    this.newUserDownloadLeftView = newUserDownloadLeftView;
    this.newUserDownloadRightView = newUserDownloadRightView;
    this.qrbExpand = qrbExpand;
    this.qrbOpen = qrbOpen;
    this.qrbOpenSvr = qrbOpenSvr;
    this.qrllExpand = qrllExpand;
    this.rlRight = rlRight;
    this.rvRecommendTab = rvRecommendTab;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stickyNavTabView = stickyNavTabView;
    this.tvClear = tvClear;
    this.tvExpand = tvExpand;
    this.tvLogin = tvLogin;
    this.tvNomsgContent = tvNomsgContent;
    this.tvNomsgTitle = tvNomsgTitle;
    this.tvPub = tvPub;
    this.tvPublish = tvPublish;
    this.tvRightContent = tvRightContent;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root rather than parent, which is
    // what bind must search. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.fragment_index_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexMsgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one pattern: store the constant in id, search, and break on null.
    // After a break, id still holds the constant of the failing view, and the throw after the
    // block reports that view.
    missingId: {
      id = com.alvatia.client.R.id.cb_receiver;
      CheckBox cbReceiver = (CheckBox) rootView.findViewById(id);
      if (cbReceiver == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.conversation_layout;
      // The cast requires the view with this id to be a ConversationLayout or a subclass; a
      // different type throws ClassCastException rather than reaching the missing-view message.
      ConversationLayout conversationLayout = (ConversationLayout) rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.conversation_sub_title;
      TextView conversationSubTitle = (TextView) rootView.findViewById(id);
      if (conversationSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.conversation_title;
      TextView conversationTitle = (TextView) rootView.findViewById(id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.icon_publish;
      QMUIRadiusImageView iconPublish = (QMUIRadiusImageView) rootView.findViewById(id);
      if (iconPublish == null) {
        break missingId;
      }

      // Lookups draw ids from three R classes: the module's own R, com.alvatia.client.R and
      // com.telnoren.base.R. A lookup succeeds only if its constant equals the id the view carries in
      // the inflated layout, so moving an id to another R class changes what is searched for.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivContact;
      ImageView ivContact = (ImageView) rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

      // Like a few other lookups here, this one uses the module's own R class, so the layout must
      // tag the view with that constant's value.
      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_to_top;
      ImageView ivToTop = (ImageView) rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_notification;
      QMUIRoundLinearLayout layoutNotification = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_publish;
      RelativeLayout layoutPublish = (RelativeLayout) rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_unlogin;
      RelativeLayout layoutUnlogin = (RelativeLayout) rootView.findViewById(id);
      if (layoutUnlogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      // The field is named mAppBarLayout, but it is a public field of the binding, read directly
      // by callers.
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.new_user_download_left_view;
      TextView newUserDownloadLeftView = (TextView) rootView.findViewById(id);
      if (newUserDownloadLeftView == null) {
        break missingId;
      }

      id = R.id.new_user_download_right_view;
      // The right-hand view is cast to ImageView while the matching left view is a TextView, so
      // each layout element must have exactly the type its cast names.
      ImageView newUserDownloadRightView = (ImageView) rootView.findViewById(id);
      if (newUserDownloadRightView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_expand;
      QMUIRoundButton qrbExpand = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbExpand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_open;
      QMUIRoundButton qrbOpen = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOpen == null) {
        break missingId;
      }

      id = R.id.qrb_open_svr;
      QMUIRoundButton qrbOpenSvr = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbOpenSvr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrll_expand;
      QMUIRoundLinearLayout qrllExpand = (QMUIRoundLinearLayout) rootView.findViewById(id);
      if (qrllExpand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlRight;
      RelativeLayout rlRight = (RelativeLayout) rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rv_recommend_tab;
      RecyclerView rvRecommendTab = (RecyclerView) rootView.findViewById(id);
      if (rvRecommendTab == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      // Found like every other view, by searching the root's subtree, so the refresh layout can
      // sit at any depth under the root.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Taken from the base module's R; if this view moved to an id in another R class, this
      // constant would no longer match and the lookup would fail.
      id = com.telnoren.base.R.id.sticky_nav_tab_view;
      LinearLayout stickyNavTabView = (LinearLayout) rootView.findViewById(id);
      if (stickyNavTabView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvClear;
      // The cast, not the field name, sets the type: the view with this id must be an ImageView.
      ImageView tvClear = (ImageView) rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_expand;
      TextView tvExpand = (TextView) rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_nomsg_content;
      TextView tvNomsgContent = (TextView) rootView.findViewById(id);
      if (tvNomsgContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_nomsg_title;
      TextView tvNomsgTitle = (TextView) rootView.findViewById(id);
      if (tvNomsgTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = (TextView) rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      TextView tvPublish = (TextView) rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvRightContent;
      TextView tvRightContent = (TextView) rootView.findViewById(id);
      if (tvRightContent == null) {
        break missingId;
      }

      // Also from the base module's R, like ivBack and stickyNavTabView; a layout that tags the
      // title with a same-named id from another R class would not match this constant.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      // This is the last check; once it passes, every lookup has returned a view.
      CollapsingToolbarLayout viewContent = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all child lookups have succeeded, so a
      // root of another type throws ClassCastException even when every child view exists.
      return new FragmentIndexMsgBinding((FrameLayout) rootView, cbReceiver, conversationLayout,
          conversationSubTitle, conversationTitle, iconPublish, ivBack, ivContact, ivNotification,
          ivRight, ivToTop, layoutEmpty, layoutNotification, layoutPublish, layoutUnlogin,
          mAppBarLayout, newUserDownloadLeftView, newUserDownloadRightView, qrbExpand, qrbOpen,
          qrbOpenSvr, qrllExpand, rlRight, rvRecommendTab, smartRefreshLayout, stickyNavTabView,
          tvClear, tvExpand, tvLogin, tvNomsgContent, tvNomsgTitle, tvPub, tvPublish, tvRightContent,
          tvTitle, viewContent);
    }
    // Example: if qrb_open is absent, the first eighteen lookups succeed, the break leaves id at
    // the qrb_open constant, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
