/*
 * Gives typed access to the views of the layout_recycler_view_item layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * 29 child ids in a fixed order: 28 are stored as views, and the last, v_service, is wrapped in a
 * nested ItemAdverServiceCardBinding. The first id not found aborts binding with a
 * NullPointerException that names it, and no partial binding is ever returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayoutRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flAdver;

  @NonNull
  public final FrameLayout flCsj;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPinlun;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout lCsj;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutVideoTitle;

  @NonNull
  public final QMUIRoundButton qrbNext;

  @NonNull
  public final QMUIRoundButton qrbView;

  @NonNull
  public final QMUIRadiusImageView2 qrivAvatar;

  @NonNull
  public final RelativeLayout rlConntainer;

  @NonNull
  public final LinearLayout rlOp;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvAdHint;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPinlun;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ExpandableTextView tvVideoTitle;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvZan;

  /**
   * Holds a nested binding rather than a view. The views inside the v_service subtree are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemAdverServiceCardBinding vService;

  /**
   * Private, so instances exist only after bind has found all 28 views and built the nested
   * binding.
   */
  private LayoutRecyclerViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flAdver, @NonNull FrameLayout flCsj, @NonNull FrameLayout fmRoot,
      @NonNull ImageView ivAdd, @NonNull ImageView ivCollect, @NonNull ImageView ivCover,
      @NonNull ImageView ivPinlun, @NonNull ImageView ivPlay, @NonNull ImageView ivShare,
      @NonNull ImageView ivZan, @NonNull RelativeLayout lCsj, @NonNull LinearLayout layoutComment,
      @NonNull RelativeLayout layoutVideoTitle, @NonNull QMUIRoundButton qrbNext,
      @NonNull QMUIRoundButton qrbView, @NonNull QMUIRadiusImageView2 qrivAvatar,
      @NonNull RelativeLayout rlConntainer, @NonNull LinearLayout rlOp,
      @NonNull RelativeLayout rlOther, @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvAdHint,
      @NonNull TextView tvAuthor, @NonNull TextView tvCollect, @NonNull TextView tvPinlun,
      @NonNull TextView tvShare, @NonNull ExpandableTextView tvVideoTitle, @NonNull TextView tvView,
      @NonNull TextView tvZan, @NonNull ItemAdverServiceCardBinding vService) {
    this.rootView = rootView;
    this.flAdver = flAdver;
    this.flCsj = flCsj;
    this.fmRoot = fmRoot;
    this.ivAdd = ivAdd;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivPinlun = ivPinlun;
    this.ivPlay = ivPlay;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.lCsj = lCsj;
    this.layoutComment = layoutComment;
    this.layoutVideoTitle = layoutVideoTitle;
    this.qrbNext = qrbNext;
    this.qrbView = qrbView;
    this.qrivAvatar = qrivAvatar;
    this.rlConntainer = rlConntainer;
    this.rlOp = rlOp;
    this.rlOther = rlOther;
    this.seekbar = seekbar;
    this.tvAdHint = tvAdHint;
    this.tvAuthor = tvAuthor;
    this.tvCollect = tvCollect;
    this.tvPinlun = tvPinlun;
    this.tvShare = tvShare;
    this.tvVideoTitle = tvVideoTitle;
    this.tvView = tvView;
    this.tvZan = tvZan;
    this.vService = vService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout handed to bind, the top of the item's view tree.
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must supply layout params and place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; attach is always
    // false here. The explicit addView below keeps the argument to bind equal to the layout root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerViewItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each findViewById searches the root and its descendants and returns the first match. If an
    // id appears twice in the item layout, only that first view is bound.
    missingId: {
      id = R.id.fl_adver;
      LinearLayout flAdver = rootView.findViewById(id);
      if (flAdver == null) {
        break missingId;
      }

      id = R.id.fl_csj;
      FrameLayout flCsj = rootView.findViewById(id);
      if (flCsj == null) {
        break missingId;
      }

      id = R.id.fm_root;
      FrameLayout fmRoot = rootView.findViewById(id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_pinlun;
      ImageView ivPinlun = rootView.findViewById(id);
      if (ivPinlun == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.l_csj;
      RelativeLayout lCsj = rootView.findViewById(id);
      if (lCsj == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_video_title;
      RelativeLayout layoutVideoTitle = rootView.findViewById(id);
      if (layoutVideoTitle == null) {
        break missingId;
      }

      id = R.id.qrb_next;
      QMUIRoundButton qrbNext = rootView.findViewById(id);
      if (qrbNext == null) {
        break missingId;
      }

      id = R.id.qrb_view;
      QMUIRoundButton qrbView = rootView.findViewById(id);
      if (qrbView == null) {
        break missingId;
      }

      id = R.id.qriv_avatar;
      QMUIRadiusImageView2 qrivAvatar = rootView.findViewById(id);
      if (qrivAvatar == null) {
        break missingId;
      }

      id = R.id.rl_conntainer;
      RelativeLayout rlConntainer = rootView.findViewById(id);
      if (rlConntainer == null) {
        break missingId;
      }

      id = R.id.rl_op;
      LinearLayout rlOp = rootView.findViewById(id);
      if (rlOp == null) {
        break missingId;
      }

      id = R.id.rl_other;
      RelativeLayout rlOther = rootView.findViewById(id);
      if (rlOther == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Held as AppCompatSeekBar; a view with this id of another class fails with
      // ClassCastException at this assignment, not through the missing-id path.
      AppCompatSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_ad_hint;
      TextView tvAdHint = rootView.findViewById(id);
      if (tvAdHint == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_pinlun;
      TextView tvPinlun = rootView.findViewById(id);
      if (tvPinlun == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      ExpandableTextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.v_service;
      // Typed as plain View, because only the nested binding built from it is kept.
      View vService = rootView.findViewById(id);
      if (vService == null) {
        break missingId;
      }
      // Runs only after v_service has been found. Any exception from the nested bind propagates
      // unchanged out of this method, so it is not reported as a missing v_service.
      ItemAdverServiceCardBinding binding_vService = ItemAdverServiceCardBinding.bind(vService);

      // The root must be a RelativeLayout for this cast. With any other root class,
      // ClassCastException is thrown after all 29 lookups and the nested bind succeed.
      return new LayoutRecyclerViewItemBinding((RelativeLayout) rootView, flAdver, flCsj, fmRoot,
          ivAdd, ivCollect, ivCover, ivPinlun, ivPlay, ivShare, ivZan, lCsj, layoutComment,
          layoutVideoTitle, qrbNext, qrbView, qrivAvatar, rlConntainer, rlOp, rlOther, seekbar,
          tvAdHint, tvAuthor, tvCollect, tvPinlun, tvShare, tvVideoTitle, tvView, tvZan,
          binding_vService);
    }
    // Only a break reaches this point, so id is the earliest failed lookup: fl_adver is checked
    // first and v_service last. If tv_zan and v_service are both absent, the message ends in
    // "id/tv_zan" and v_service is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
