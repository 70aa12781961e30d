/*
 * Binds the item_topic layout. inflate builds the view tree and hands its root to bind, which
 * looks up three required children by id and wraps them with the root in a holder of final fields.
 * bind casts the root to QMUIRoundRelativeLayout and throws before building any holder if a child
 * is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivBg;

  @NonNull
  public final QMUIRoundFrameLayout ivMid;

  @NonNull
  public final TextView tvTitle;

  private ItemTopicBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 ivBg, @NonNull QMUIRoundFrameLayout ivMid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMid = ivMid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and false keeps the view
    // detached. Attaching is done on the next lines, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // iv_bg and tv_title are read through com.telnoren.base.R and iv_mid through
    // com.alvatia.client.R. A lookup finds a view only if the layout uses that exact id value.
    missingId: {
      id = com.telnoren.base.R.id.iv_bg;
      QMUIRadiusImageView2 ivBg = (QMUIRadiusImageView2) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mid;
      QMUIRoundFrameLayout ivMid = (QMUIRoundFrameLayout) rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTopicBinding((QMUIRoundRelativeLayout) rootView, ivBg, ivMid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
