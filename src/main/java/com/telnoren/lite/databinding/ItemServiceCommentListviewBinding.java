/*
 * Wraps one inflated comment-list item layout and finds each of its thirteen child views by id
 * once, so callers reach them through final fields instead of searching the tree again. Both
 * inflate overloads load the layout and pass its root to bind. bind checks the ids in a fixed
 * order and builds the object only if every view is present. The first id that comes back null
 * stops the search, and its resource name goes into a NullPointerException, so a binding never
 * holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ItemServiceCommentListviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout nameRoot;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView recommendTextView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlViewOther;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemServiceCommentListviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout nameRoot,
      @NonNull ProgressBar progressbar, @NonNull TextView recommendTextView,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlViewOther,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvService,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.nameRoot = nameRoot;
    this.progressbar = progressbar;
    this.recommendTextView = recommendTextView;
    this.rlMain = rlMain;
    this.rlViewOther = rlViewOther;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCommentListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCommentListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. The parent still
    // supplies layout parameters, and bind receives the item root; attaching during inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_service_comment_listview, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCommentListviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Control reaches the code after this block only through a break, since the success path
    // returns from inside it.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // ids come from several R classes and are used exactly as written.
      id = com.alvatia.client.R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(com.alvatia.client.R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.name_root;
      LinearLayout nameRoot = rootView.findViewById(R.id.name_root);
      if (nameRoot == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recommend_text_view;
      TextView recommendTextView = rootView.findViewById(R.id.recommend_text_view);
      if (recommendTextView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_main;
      RelativeLayout rlMain = rootView.findViewById(com.alvatia.client.R.id.rl_main);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_view_other;
      RelativeLayout rlViewOther = rootView.findViewById(R.id.rl_view_other);
      if (rlViewOther == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_address;
      TextView tvAddress = rootView.findViewById(com.alvatia.client.R.id.tv_address);
      if (tvAddress == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(com.alvatia.client.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.alvatia.client.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_money;
      TextView tvMoney = rootView.findViewById(com.alvatia.client.R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(io.dcloud.base.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(R.id.tv_service);
      if (tvService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all thirteen views were found.
      return new ItemServiceCommentListviewBinding((LinearLayout) rootView, ivHead, nameRoot,
          progressbar, recommendTextView, rlMain, rlViewOther, tvAddress, tvContent, tvDate,
          tvMoney, tvName, tvService, tvType);
    }
    // getResourceName turns the numeric id back into its full resource name, for example one
    // ending in id/tv_type if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without a required view breaks at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
