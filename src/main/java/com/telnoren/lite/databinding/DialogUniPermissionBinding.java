/*
 * Binds the dialog_uni_permission layout, a QMUIRoundRelativeLayout root holding two TextViews, to
 * typed fields. The inflate overloads inflate the layout detached, add it to the parent on
 * request, and pass it to bind. bind returns an instance only when both text views are found;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class DialogUniPermissionBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private DialogUniPermissionBinding(@NonNull QMUIRoundRelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot() {
    // Typed as QMUIRoundRelativeLayout rather than View, so callers can use its methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static DialogUniPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_uni_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniPermissionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast is unchecked, so the layout's top element must be a QMUIRoundRelativeLayout
      // or this throws ClassCastException.
      return new DialogUniPermissionBinding((QMUIRoundRelativeLayout) rootView, tvContent, tvOk);
    }
    // id holds whichever of the two ids failed; for example, if tv_ok is absent, tv_content has
    // already matched and the message names tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
