/*
 * Gives typed access to the item_notice_push layout: a RelativeLayout root holding a round
 * background layout, an image, rich content text and the time and title texts. inflate creates the
 * tree and calls bind. bind resolves the five children by ID and only then constructs the binding
 * through the private constructor. A missing child stops construction with a NullPointerException
 * that names the view, so a returned binding never holds a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.notice.view.RichTextView;

public final class ItemNoticePushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout itemNoticeInfoBgRelative;

  @NonNull
  public final ImageView newsImg;

  @NonNull
  public final RichTextView tvPushContent;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvPushTitle;

  private ItemNoticePushBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundRelativeLayout itemNoticeInfoBgRelative, @NonNull ImageView newsImg,
      @NonNull RichTextView tvPushContent, @NonNull TextView tvPushTime,
      @NonNull TextView tvPushTitle) {
    this.rootView = rootView;
    this.itemNoticeInfoBgRelative = itemNoticeInfoBgRelative;
    this.newsImg = newsImg;
    this.tvPushContent = tvPushContent;
    this.tvPushTime = tvPushTime;
    this.tvPushTitle = tvPushTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding it happens separately so that
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_notice_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticePushBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies exactly the view that
    // was not found.
    missingId: {
      id = R.id.item_notice_info_bg_relative;
      QMUIRoundRelativeLayout itemNoticeInfoBgRelative = rootView.findViewById(id);
      if (itemNoticeInfoBgRelative == null) {
        break missingId;
      }

      id = R.id.news_img;
      ImageView newsImg = rootView.findViewById(id);
      if (newsImg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPushContent;
      // The content view is assigned as a RichTextView; a view of another type at this ID throws a
      // ClassCastException here instead of the missing-view error.
      RichTextView tvPushContent = rootView.findViewById(id);
      if (tvPushContent == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.tvPushTitle;
      TextView tvPushTitle = rootView.findViewById(id);
      if (tvPushTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new ItemNoticePushBinding((RelativeLayout) rootView, itemNoticeInfoBgRelative, newsImg,
          tvPushContent, tvPushTime, tvPushTitle);
    }
    // Converting the ID to its resource name makes the error readable, e.g. a missing title gives
    // the message "Missing required view with ID: " followed by that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
