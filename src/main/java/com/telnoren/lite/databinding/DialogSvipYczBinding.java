/*
 * Binds the dialog_svip_ycz layout, a RelativeLayout root with two ImageViews, a rounded button
 * and four TextViews. The inflate overloads produce the tree, and bind locates the seven children
 * in field order. It builds an instance only when each child is found; otherwise it throws a
 * NullPointerException with the resource name of the first missing ID.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogSvipYczBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final QMUIRoundButton qrbGo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found every view passed here.
   */
  private DialogSvipYczBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull QMUIRoundButton qrbGo, @NonNull TextView tvContent,
      @NonNull TextView tvIntro, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.qrbGo = qrbGo;
    this.tvContent = tvContent;
    this.tvIntro = tvIntro;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSvipYczBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSvipYczBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent shapes the root's layout parameters, but attaching is left to addView
    // below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_svip_ycz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSvipYczBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so when a lookup returns null the break leaves the
    // failing ID in id, and later views are skipped.
    missingId: {
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // qrbGo and tvIntro take their IDs from this module's R class, while the others come from
      // other modules. In every case the lookup finds only a view whose ID equals the constant's
      // value.
      id = R.id.qrbGo;
      QMUIRoundButton qrbGo = rootView.findViewById(id);
      if (qrbGo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIntro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; it runs only when all seven lookups
      // succeeded.
      return new DialogSvipYczBinding((RelativeLayout) rootView, ivClose, ivIcon, qrbGo, tvContent,
          tvIntro, tvTips, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing ID and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
