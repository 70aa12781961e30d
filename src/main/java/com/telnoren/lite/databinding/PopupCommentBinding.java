/*
 * Binds the views of the popup_comment layout to typed fields so callers can use them without
 * looking each one up. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and pass the result to bind. bind finds each of the nineteen required child views by id and
 * hands them, with the root, to the private constructor. A binding therefore exists only once
 * every view has been found; the first absent id ends binding with an exception that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

/**
 * Instances are immutable holders: every field is final and set once by the constructor, and the
 * constructor is reachable only through bind.
 */
public final class PopupCommentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it already typed as
   * QMUIRoundLinearLayout.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final QMUIFloatLayout qflHt;

  @NonNull
  public final QMUIRoundLinearLayout qrbFollow;

  @NonNull
  public final QMUIRadiusImageView qrivFace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlPromotions;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDisCount;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMz;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private PopupCommentBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull QMUIFloatLayout qflHt,
      @NonNull QMUIRoundLinearLayout qrbFollow, @NonNull QMUIRadiusImageView qrivFace,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlPromotions,
      @NonNull NestedScrollView scroll, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDisCount,
      @NonNull TextView tvEmpty, @NonNull TextView tvFollow, @NonNull TextView tvMz,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.qflHt = qflHt;
    this.qrbFollow = qrbFollow;
    this.qrivFace = qrivFace;
    this.recyclerView = recyclerView;
    this.rlPromotions = rlPromotions;
    this.scroll = scroll;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDisCount = tvDisCount;
    this.tvEmpty = tvEmpty;
    this.tvFollow = tvFollow;
    this.tvMz = tvMz;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and the inflater does not turn
    // its layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always deferred, so the inflated root view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case; with
      // attachToParent false, a null parent is accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. For example, if btnComment and layout_time exist
    // but layout_top does not, id is R.id.layout_top. Success returns from inside the block, so
    // the code after it runs only on failure.
    missingId: {
      id = R.id.btnComment;
      // findViewById searches the root and all its descendants, so nested views are found at any
      // depth.
      LinearLayout btnComment = rootView.findViewById(R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(R.id.layout_time);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.qfl_ht;
      QMUIFloatLayout qflHt = rootView.findViewById(R.id.qfl_ht);
      if (qflHt == null) {
        break missingId;
      }

      id = R.id.qrb_follow;
      QMUIRoundLinearLayout qrbFollow = rootView.findViewById(R.id.qrb_follow);
      if (qrbFollow == null) {
        break missingId;
      }

      id = R.id.qriv_face;
      QMUIRadiusImageView qrivFace = rootView.findViewById(R.id.qriv_face);
      if (qrivFace == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_promotions;
      LinearLayout rlPromotions = rootView.findViewById(R.id.rl_promotions);
      if (rlPromotions == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dis_count;
      TextView tvDisCount = rootView.findViewById(R.id.tv_dis_count);
      if (tvDisCount == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_mz;
      TextView tvMz = rootView.findViewById(R.id.tv_mz);
      if (tvMz == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a QMUIRoundLinearLayout; any other root
      // view throws ClassCastException here.
      return new PopupCommentBinding((QMUIRoundLinearLayout) rootView, btnComment, layoutTime,
          layoutTop, qflHt, qrbFollow, qrivFace, recyclerView, rlPromotions, scroll,
          smartRefreshLayout, tvAddress, tvContent, tvDisCount, tvEmpty, tvFollow, tvMz, tvName,
          tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to handle a failed
    // lookup must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
