/*
 * Holds typed references to the seven child views of the dialog_sign_tip layout: three text views,
 * two images, a content container and a button-like TextView. Each inflate overload builds the
 * tree and then calls bind. bind looks up the children by ID in declaration order and fails fast
 * on the first missing one. A returned binding therefore always has every field non-null and
 * unchanging.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSignTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  /**
   * Name kept exactly as the layout ID produces it.
   */
  @NonNull
  public final LinearLayout mConteLayout;

  @NonNull
  public final ImageView mIvCancel;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvSubtitle;

  @NonNull
  public final TextView mTvTitle;

  private DialogSignTipBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSure,
      @NonNull LinearLayout mConteLayout, @NonNull ImageView mIvCancel,
      @NonNull ImageView mIvIcon, @NonNull TextView mTvContent, @NonNull TextView mTvSubtitle,
      @NonNull TextView mTvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.mConteLayout = mConteLayout;
    this.mIvCancel = mIvCancel;
    this.mIvIcon = mIvIcon;
    this.mTvContent = mTvContent;
    this.mTvSubtitle = mTvSubtitle;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. A true value with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // The labeled block acts as a single exit for all seven lookups. Breaking out skips the
    // constructor and leaves id set to the missing view's ID.
    missingId: {
      // btn_sure, mConteLayout and mTvSubtitle resolve through this module's R class, the
      // remaining IDs through another package's R class.
      id = R.id.btn_sure;
      TextView btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mConteLayout;
      LinearLayout mConteLayout = rootView.findViewById(id);
      if (mConteLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvCancel;
      ImageView mIvCancel = rootView.findViewById(id);
      if (mIvCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvSubtitle;
      TextView mTvSubtitle = rootView.findViewById(id);
      if (mTvSubtitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogSignTipBinding((LinearLayout) rootView, btnSure, mConteLayout, mIvCancel,
          mIvIcon, mTvContent, mTvSubtitle, mTvTitle);
    }
    // The resource name of the failed ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
