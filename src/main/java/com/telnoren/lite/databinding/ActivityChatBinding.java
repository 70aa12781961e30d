/*
 * Binds the chat screen's inflated layout to typed fields so callers can reach its views without
 * repeated lookups. Callers either call inflate, which builds the view tree and passes its root to
 * bind, or call bind directly on a root that already exists. bind looks up each required view by
 * id in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * view stops the sequence, and its id's resource name goes into a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.telnoren.finance.wallet.activity.widget.CircleImageView;
import com.telnoren.lite.R;

/**
 * Immutable holder: every field is set once in the private constructor and never reassigned, so a
 * binding stays tied to the view tree it was built from.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the bound view to LinearLayout, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton btnFillInRemark;

  @NonNull
  public final QMUIRoundButton btnFillInRemarkSvr;

  @NonNull
  public final QMUIRoundButton btnFocus;

  /**
   * Filled from the view with id chat_layout; like every field here it is non-null because bind
   * only constructs after each lookup returns a view.
   */
  @NonNull
  public final ChatLayout chatLayout;

  @NonNull
  public final ImageView ivCloseFocus;

  @NonNull
  public final ImageView ivDeleteRemark;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivResumeChat;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout layoutKefu;

  /**
   * A FlexboxLayout from the flexbox library; bind's assignment fails with ClassCastException if
   * the view under layout_push has another type.
   */
  @NonNull
  public final FlexboxLayout layoutPush;

  @NonNull
  public final LinearLayout layoutRecommend;

  /**
   * Declared as plain View, so any widget type under id line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final QMUIRoundLinearLayout llResumeChat;

  @NonNull
  public final LinearLayout llTitleinfo;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvMoreIcon;

  @NonNull
  public final LinearLayout mMoreLayout;

  @NonNull
  public final LinearLayout mRiskTipLayout;

  @NonNull
  public final TextView mTvDetail;

  @NonNull
  public final TextView mTvMoreText;

  @NonNull
  public final TextView mTvRiskTip;

  /**
   * A CheckBox, unlike its neighbours, so the view under other_reason must be a CheckBox or a
   * subclass of one.
   */
  @NonNull
  public final CheckBox otherReason;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContentRemark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final QMUIRoundButton tvRecommend;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvWechat;

  /**
   * Typed as the project's CircleImageView, so the view under user_image must be an instance of
   * that class.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * Private so the only way in is bind, which guarantees each argument was found and is of the
   * declared type before this runs.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull QMUIRoundButton btnFillInRemark, @NonNull QMUIRoundButton btnFillInRemarkSvr,
      @NonNull QMUIRoundButton btnFocus, @NonNull ChatLayout chatLayout,
      @NonNull ImageView ivCloseFocus, @NonNull ImageView ivDeleteRemark, @NonNull ImageView ivKefu,
      @NonNull ImageView ivMore, @NonNull ImageView ivResumeChat, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTransfer, @NonNull ImageView ivWechat,
      @NonNull LinearLayout layoutKefu, @NonNull FlexboxLayout layoutPush,
      @NonNull LinearLayout layoutRecommend, @NonNull View line1, @NonNull LinearLayout llFocus,
      @NonNull LinearLayout llRemark, @NonNull QMUIRoundLinearLayout llResumeChat,
      @NonNull LinearLayout llTitleinfo, @NonNull LinearLayout llWechat,
      @NonNull ImageView mIvClose, @NonNull ImageView mIvMoreIcon,
      @NonNull LinearLayout mMoreLayout, @NonNull LinearLayout mRiskTipLayout,
      @NonNull TextView mTvDetail, @NonNull TextView mTvMoreText, @NonNull TextView mTvRiskTip,
      @NonNull CheckBox otherReason, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContentRemark, @NonNull TextView tvName,
      @NonNull QMUIRoundButton tvRecommend, @NonNull TextView tvResume, @NonNull TextView tvWechat,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.back = back;
    this.btnFillInRemark = btnFillInRemark;
    this.btnFillInRemarkSvr = btnFillInRemarkSvr;
    this.btnFocus = btnFocus;
    this.chatLayout = chatLayout;
    this.ivCloseFocus = ivCloseFocus;
    this.ivDeleteRemark = ivDeleteRemark;
    this.ivKefu = ivKefu;
    this.ivMore = ivMore;
    this.ivResumeChat = ivResumeChat;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.ivTransfer = ivTransfer;
    this.ivWechat = ivWechat;
    this.layoutKefu = layoutKefu;
    this.layoutPush = layoutPush;
    this.layoutRecommend = layoutRecommend;
    this.line1 = line1;
    this.llFocus = llFocus;
    this.llRemark = llRemark;
    this.llResumeChat = llResumeChat;
    this.llTitleinfo = llTitleinfo;
    this.llWechat = llWechat;
    this.mIvClose = mIvClose;
    this.mIvMoreIcon = mIvMoreIcon;
    this.mMoreLayout = mMoreLayout;
    this.mRiskTipLayout = mRiskTipLayout;
    this.mTvDetail = mTvDetail;
    this.mTvMoreText = mTvMoreText;
    this.mTvRiskTip = mTvRiskTip;
    this.otherReason = otherReason;
    this.tvCompanyName = tvCompanyName;
    this.tvContentRemark = tvContentRemark;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvResume = tvResume;
    this.tvWechat = tvWechat;
    this.userImage = userImage;
  }

  /**
   * Returns the same LinearLayout passed to bind, which callers typically hand to setContentView
   * or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so layout_* attributes on the root are not resolved
   * against a parent; callers must add the returned root themselves.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, because inflating with attach true would
    // return the parent instead of the new root and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so the returned object reflects the same root
    // whether or not it was added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing views with every id below;
   * findViewById also checks the root itself, and when an id is duplicated the first match found
   * is used.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block and skips the constructor call, landing on the
    // exception code below with id still set to the lookup that failed.
    missingId: {
      // The id constants come from several generated R classes; a lookup only succeeds if the
      // constant's value equals the id actually assigned in the inflated layout.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_fill_in_remark;
      // findViewById's generic return is cast to the declared type on assignment, so a view of the
      // wrong type raises ClassCastException rather than taking the missing-view path.
      QMUIRoundButton btnFillInRemark = rootView.findViewById(id);
      if (btnFillInRemark == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_fill_in_remark_svr;
      QMUIRoundButton btnFillInRemarkSvr = rootView.findViewById(id);
      if (btnFillInRemarkSvr == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_focus;
      QMUIRoundButton btnFocus = rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.chat_layout;
      ChatLayout chatLayout = rootView.findViewById(id);
      if (chatLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_close_focus;
      ImageView ivCloseFocus = rootView.findViewById(id);
      if (ivCloseFocus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_delete_remark;
      ImageView ivDeleteRemark = rootView.findViewById(id);
      if (ivDeleteRemark == null) {
        break missingId;
      }

      // This id uses the app's own R class, imported at the top, unlike the qualified constants
      // before it.
      id = R.id.iv_kefu;
      ImageView ivKefu = rootView.findViewById(id);
      if (ivKefu == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_resume_chat;
      ImageView ivResumeChat = rootView.findViewById(id);
      if (ivResumeChat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = rootView.findViewById(id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = rootView.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_kefu;
      LinearLayout layoutKefu = rootView.findViewById(id);
      if (layoutKefu == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_push;
      FlexboxLayout layoutPush = rootView.findViewById(id);
      if (layoutPush == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_recommend;
      LinearLayout layoutRecommend = rootView.findViewById(id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_focus;
      LinearLayout llFocus = rootView.findViewById(id);
      if (llFocus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_resume_chat;
      // QMUIRoundLinearLayout is a LinearLayout subclass from the QMUI library; a plain
      // LinearLayout under ll_resume_chat would fail the cast.
      QMUIRoundLinearLayout llResumeChat = rootView.findViewById(id);
      if (llResumeChat == null) {
        break missingId;
      }

      id = R.id.ll_titleinfo;
      LinearLayout llTitleinfo = rootView.findViewById(id);
      if (llTitleinfo == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvMoreIcon;
      ImageView mIvMoreIcon = rootView.findViewById(id);
      if (mIvMoreIcon == null) {
        break missingId;
      }

      id = R.id.mMoreLayout;
      LinearLayout mMoreLayout = rootView.findViewById(id);
      if (mMoreLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRiskTipLayout;
      LinearLayout mRiskTipLayout = rootView.findViewById(id);
      if (mRiskTipLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDetail;
      TextView mTvDetail = rootView.findViewById(id);
      if (mTvDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMoreText;
      TextView mTvMoreText = rootView.findViewById(id);
      if (mTvMoreText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvRiskTip;
      TextView mTvRiskTip = rootView.findViewById(id);
      if (mTvRiskTip == null) {
        break missingId;
      }

      id = R.id.other_reason;
      CheckBox otherReason = rootView.findViewById(id);
      if (otherReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content_remark;
      TextView tvContentRemark = rootView.findViewById(id);
      if (tvContentRemark == null) {
        break missingId;
      }

      // Order matters only for reporting: when several views are missing, the exception names the
      // earliest one in this sequence.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_recommend;
      QMUIRoundButton tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_resume;
      TextView tvResume = rootView.findViewById(id);
      if (tvResume == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all required views were found.
      id = R.id.user_image;
      CircleImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException before any field is set if the root is not a
      // LinearLayout, so a binding is never built around the wrong root type.
      return new ActivityChatBinding((LinearLayout) rootView, back, btnFillInRemark,
          btnFillInRemarkSvr, btnFocus, chatLayout, ivCloseFocus, ivDeleteRemark, ivKefu, ivMore,
          ivResumeChat, ivSearch, ivSetting, ivTransfer, ivWechat, layoutKefu, layoutPush,
          layoutRecommend, line1, llFocus, llRemark, llResumeChat, llTitleinfo, llWechat, mIvClose,
          mIvMoreIcon, mMoreLayout, mRiskTipLayout, mTvDetail, mTvMoreText, mTvRiskTip, otherReason,
          tvCompanyName, tvContentRemark, tvName, tvRecommend, tvResume, tvWechat, userImage);
    }
    // id holds the last value assigned before the break, i.e. the failing lookup. For example, if
    // back is found but btn_fill_in_remark is not, id is that button's constant and
    // getResourceName returns a name of the form package:id/btn_fill_in_remark; an id unknown to
    // these resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a layout missing a view
    // fails here instead of later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
