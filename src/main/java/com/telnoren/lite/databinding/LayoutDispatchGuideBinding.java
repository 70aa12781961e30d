/*
 * Wraps the inflated dispatch-guide layout, a RelativeLayout holding a button, an icon, a
 * LinearLayout and four text views, and gives callers direct references to those children. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up each child by ID
 * in a fixed order and throws a NullPointerException naming the first ID it cannot find.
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

import com.telnoren.lite.R;

public final class LayoutDispatchGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mBtn;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final LinearLayout mLine;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubTitle;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Private, so an instance can only come from bind, which passes views it has already checked for
   * null; every field is set once and stays non-null.
   */
  private LayoutDispatchGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtn,
      @NonNull ImageView mIvIcon, @NonNull LinearLayout mLine, @NonNull TextView mTvContent,
      @NonNull TextView mTvSubTitle, @NonNull TextView mTvTips, @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.mBtn = mBtn;
    this.mIvIcon = mIvIcon;
    this.mLine = mLine;
    this.mTvContent = mTvContent;
    this.mTvSubTitle = mTvSubTitle;
    this.mTvTips = mTvTips;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDispatchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // parameters; the caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDispatchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because an attaching LayoutInflater returns
    // the parent instead of the new view; parent still shapes the root's layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_dispatch_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDispatchGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was not
    // found, and the lookups after it are skipped.
    missingId: {
      id = com.alvatia.client.R.id.mBtn;
      TextView mBtn = rootView.findViewById(id);
      if (mBtn == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLine;
      LinearLayout mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvSubTitle;
      TextView mTvSubTitle = rootView.findViewById(id);
      if (mTvSubTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTips;
      TextView mTvTips = rootView.findViewById(id);
      if (mTvTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new LayoutDispatchGuideBinding((RelativeLayout) rootView, mBtn, mIvIcon, mLine,
          mTvContent, mTvSubTitle, mTvTips, mTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
