/*
 * Binds the item_note_topic layout to typed fields: an image, a round button, a radius image, a
 * round relative layout, and content, count and title texts. The inflate overloads build the tree
 * from the layout resource and pass its root to bind. bind may also be used on a root inflated
 * some other way. bind looks up the seven children one at a time in a fixed order. It returns a
 * binding only if all of them are present, and otherwise throws before any instance exists.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemNoteTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final QMUIRadiusImageView2 qrivIcon;

  @NonNull
  public final QMUIRoundRelativeLayout qrlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemNoteTopicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBone,
      @NonNull QMUIRoundButton qrbOk, @NonNull QMUIRadiusImageView2 qrivIcon,
      @NonNull QMUIRoundRelativeLayout qrlItem, @NonNull TextView tvContent,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBone = ivBone;
    this.qrbOk = qrbOk;
    this.qrivIcon = qrivIcon;
    this.qrlItem = qrlItem;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with attaching on the inflater
    // returns the parent rather than the layout's root, and bind needs the root; the view is added
    // by hand below instead.
    View root = inflater.inflate(R.layout.item_note_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteTopicBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, only the first in this order is reported, because the block is
    // left at the first null result.
    missingId: {
      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(id);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.qriv_icon;
      QMUIRadiusImageView2 qrivIcon = rootView.findViewById(id);
      if (qrivIcon == null) {
        break missingId;
      }

      id = R.id.qrl_item;
      QMUIRoundRelativeLayout qrlItem = rootView.findViewById(id);
      if (qrlItem == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException rather than
      // reaching the missing-view path.
      return new ItemNoteTopicBinding((RelativeLayout) rootView, ivBone, qrbOk, qrivIcon, qrlItem,
          tvContent, tvCount, tvTitle);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
