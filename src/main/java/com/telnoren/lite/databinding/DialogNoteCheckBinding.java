/*
 * Binds dialog_note_check, keeping a RelativeLayout root, a LinearLayout, a QMUIRoundButton and a
 * title TextView as final fields. Both inflate overloads end in bind, which checks three ids in
 * order and either builds the binding or throws naming the first missing view. The ids come from
 * three different R classes, so each must match what the layout uses.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogNoteCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lMain;

  @NonNull
  public final QMUIRoundButton qrbBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private DialogNoteCheckBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lMain,
      @NonNull QMUIRoundButton qrbBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lMain = lMain;
    this.qrbBtn = qrbBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_note_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // l_main and qrb_btn are read from a second R class, not this module's R.
      id = com.alvatia.client.R.id.l_main;
      LinearLayout lMain = rootView.findViewById(id);
      if (lMain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_btn;
      // The result is cast to QMUIRoundButton, so the view with this id must be of that type or a
      // subclass.
      QMUIRoundButton qrbBtn = rootView.findViewById(id);
      if (qrbBtn == null) {
        break missingId;
      }

      // tvTitle's id comes from com.telnoren.base.R, a third R class. The layout must use that same id.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, matching getRoot's return type.
      return new DialogNoteCheckBinding((RelativeLayout) rootView, lMain, qrbBtn, tvTitle);
    }
    // If l_main and qrb_btn are found and tv_title is not, the message names tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
