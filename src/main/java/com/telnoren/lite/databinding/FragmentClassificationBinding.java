/*
 * Binds a classification-screen layout with a LinearLayout root and looks up fifteen views: back
 * and more icons, a search box with its title, a notice-count text, a message area, and location
 * and publish header parts. inflate builds the hierarchy from the layout resource and hands the
 * root to bind, and bind can also take a root inflated elsewhere. bind checks every view in order
 * and returns an instance only when all fifteen are present, so each public field of a returned
 * binding is non-null. Otherwise it throws a NullPointerException carrying the first missing
 * view's resource name.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class FragmentClassificationBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; bind casts the bound view to LinearLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadPub;

  @NonNull
  public final ImageView ivLocTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout lMsg;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llMsgAndMoreContainer;

  /**
   * findViewById also tests the view it is called on, so this resolves to rootView itself if the
   * root carries the main_view ID, or else to the descendant that does.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView noticeNum;

  @NonNull
  public final QMUIRoundLinearLayout qrlSearch;

  @NonNull
  public final TextView tvHeadPub;

  @NonNull
  public final TextView tvSearchTitle;

  @NonNull
  public final TextView viewIndexHeadCityTop;

  @NonNull
  public final LinearLayout viewIndexHeadLocationTop;

  @NonNull
  public final QMUIRoundLinearLayout viewIndexHeadPub;

  /**
   * Only bind calls this, after every reference has passed its null check.
   */
  private FragmentClassificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHeadPub, @NonNull ImageView ivLocTop, @NonNull ImageView ivMore,
      @NonNull RelativeLayout lMsg, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llMsgAndMoreContainer, @NonNull LinearLayout mainView,
      @NonNull TextView noticeNum, @NonNull QMUIRoundLinearLayout qrlSearch,
      @NonNull TextView tvHeadPub, @NonNull TextView tvSearchTitle,
      @NonNull TextView viewIndexHeadCityTop, @NonNull LinearLayout viewIndexHeadLocationTop,
      @NonNull QMUIRoundLinearLayout viewIndexHeadPub) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHeadPub = ivHeadPub;
    this.ivLocTop = ivLocTop;
    this.ivMore = ivMore;
    this.lMsg = lMsg;
    this.llBar = llBar;
    this.llMsgAndMoreContainer = llMsgAndMoreContainer;
    this.mainView = mainView;
    this.noticeNum = noticeNum;
    this.qrlSearch = qrlSearch;
    this.tvHeadPub = tvHeadPub;
    this.tvSearchTitle = tvSearchTitle;
    this.viewIndexHeadCityTop = viewIndexHeadCityTop;
    this.viewIndexHeadLocationTop = viewIndexHeadLocationTop;
    this.viewIndexHeadPub = viewIndexHeadPub;
  }

  /**
   * Returns the root handed to bind, so the caller adds this view to a container or uses it as the
   * screen content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no LayoutParams are generated from the root's layout_ attributes and nothing
   * is attached.
   */
  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns this layout's own root, sized for the parent,
    // and the addView below does the attaching; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks out with id still set to that lookup's ID; e.g. if iv_back and
    // iv_head_pub resolve but ivLoc_top does not, the third check breaks and the remaining twelve
    // lookups never run.
    missingId: {
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_pub;
      ImageView ivHeadPub = rootView.findViewById(R.id.iv_head_pub);
      if (ivHeadPub == null) {
        break missingId;
      }

      id = R.id.ivLoc_top;
      ImageView ivLocTop = rootView.findViewById(R.id.ivLoc_top);
      if (ivLocTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.alvatia.client.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_msg;
      RelativeLayout lMsg = rootView.findViewById(com.alvatia.client.R.id.l_msg);
      if (lMsg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(com.alvatia.client.R.id.ll_bar);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.llMsgAndMoreContainer;
      LinearLayout llMsgAndMoreContainer = rootView.findViewById(R.id.llMsgAndMoreContainer);
      if (llMsgAndMoreContainer == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = rootView.findViewById(R.id.main_view);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = rootView.findViewById(R.id.notice_num);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.qrl_search;
      // The generic findViewById takes its type from this variable, so a view of another class
      // under qrl_search throws ClassCastException here rather than returning null, and the
      // missing-view message is not produced.
      QMUIRoundLinearLayout qrlSearch = rootView.findViewById(R.id.qrl_search);
      if (qrlSearch == null) {
        break missingId;
      }

      id = R.id.tv_head_pub;
      TextView tvHeadPub = rootView.findViewById(R.id.tv_head_pub);
      if (tvHeadPub == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = rootView.findViewById(R.id.tv_search_title);
      if (tvSearchTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_city_top;
      TextView viewIndexHeadCityTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_city_top);
      if (viewIndexHeadCityTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_location_top;
      LinearLayout viewIndexHeadLocationTop = rootView.findViewById(com.alvatia.client.R.id.view_index_head_location_top);
      if (viewIndexHeadLocationTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_index_head_pub;
      QMUIRoundLinearLayout viewIndexHeadPub = rootView.findViewById(com.alvatia.client.R.id.view_index_head_pub);
      if (viewIndexHeadPub == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups are non-null; the root cast comes after them.
      return new FragmentClassificationBinding((LinearLayout) rootView, ivBack, ivHeadPub,
          ivLocTop, ivMore, lMsg, llBar, llMsgAndMoreContainer, mainView, noticeNum, qrlSearch,
          tvHeadPub, tvSearchTitle, viewIndexHeadCityTop, viewIndexHeadLocationTop, viewIndexHeadPub);
    }
    // The numeric ID is converted to its full resource name only when building the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
