/*
 * Binds the activity_note_videodraw layout: a RelativeLayout root containing two images, a QMUI
 * round button, a LinearLayout and a status text. Its IDs come from three R classes: this
 * module's, com.telnoren.base's and com.kwad.sdk's. The layout must use exactly those IDs for bind
 * to resolve them. inflate builds the tree, and bind returns all five children in public final
 * fields or throws a NullPointerException naming the first ID missing.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ActivityNoteVideodrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final QMUIRoundButton qrbOther;

  /**
   * A child LinearLayout found by ID, not the root; getRoot returns the RelativeLayout instead.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvStatus;

  private ActivityNoteVideodrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivEmpty, @NonNull QMUIRoundButton qrbOther,
      @NonNull LinearLayout root, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.qrbOther = qrbOther;
    this.root = root;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteVideodrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteVideodrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_note_videodraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteVideodrawBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID comes from com.telnoren.base's R class, so the layout must give the back image that
      // module's iv_back ID for the lookup to find it.
      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(com.telnoren.base.R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.qrb_other;
      QMUIRoundButton qrbOther = rootView.findViewById(R.id.qrb_other);
      if (qrbOther == null) {
        break missingId;
      }

      // Same rule as iv_back, but for the com.kwad.sdk R class: the layout's LinearLayout must
      // carry that package's root ID.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all five views are found; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityNoteVideodrawBinding((RelativeLayout) rootView, ivBack, ivEmpty, qrbOther,
          root, tvStatus);
    }
    // The name reported is that of the failed lookup, whichever R class supplied its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
