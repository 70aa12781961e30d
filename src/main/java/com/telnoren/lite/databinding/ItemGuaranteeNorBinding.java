/*
 * Binds the item_guarantee_nor layout, a RelativeLayout with a round button, a tag image and two
 * text lines. The inflate overloads create the tree and hand it to bind. bind checks four ids in
 * order and either constructs the binding or throws naming the first missing one. The ids come
 * from several R classes, so the layout must contain the ids from each of them.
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

public final class ItemGuaranteeNorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under the iv id must be a QMUIRoundButton here; bind throws ClassCastException if the
   * layout puts another class under that id.
   */
  @NonNull
  public final QMUIRoundButton iv;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private ItemGuaranteeNorBinding(@NonNull RelativeLayout rootView, @NonNull QMUIRoundButton iv,
      @NonNull ImageView ivTag, @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivTag = ivTag;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params, and the addView below requires it to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guarantee_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuaranteeNorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // iv resolves from another package's R class, and its lookup runs first, so its absence is
      // reported before any other child is checked.
      id = com.telnoren.face.R.id.iv;
      QMUIRoundButton iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // iv_tag is the only id here taken from com.telnoren.lite.R. The others come from module
      // packages.
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new ItemGuaranteeNorBinding((RelativeLayout) rootView, iv, ivTag, tvMainTitle,
          tvSubTitle);
    }
    // If iv and iv_tag are found but tvMainTitle is not, id holds tvMainTitle, the message names
    // it, and tvSubTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
