/*
 * Binds a title bar layout rooted at a RelativeLayout, with two ImageViews and a TextView looked
 * up by ID and the root itself also exposed as titleBar. The inflate overloads build the tree and
 * call bind. bind checks each looked-up view and throws, naming the resource of the first one
 * absent.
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

import com.telnoren.lite.R;

public final class CommonTitleBlackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as the private rootView; bind takes it by casting the root, not by findViewById.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  private CommonTitleBlackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMore, @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, which bind expects; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.common_title_black, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivBack and tvTitle use com.telnoren.base.R IDs, ivMore uses com.alvatia.client.R; each must
      // match the layout.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_more;
      ImageView ivMore = rootView.findViewById(com.alvatia.client.R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      // This assignment leaves id unchanged, because nothing is looked up. If the root is not a
      // RelativeLayout, the cast throws ClassCastException.
      RelativeLayout titleBar = (RelativeLayout) rootView;

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonTitleBlackBinding((RelativeLayout) rootView, ivBack, ivMore, titleBar,
          tvTitle);
    }
    // id holds the ID of the lookup that returned null, which getResourceName turns into a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
