/*
 * Binds dialog_im_block, whose root is a QMUI round linear layout holding two text views. inflate
 * builds the tree and passes it to bind. bind finds tv_ok and then tv_ss, and throws with the
 * missing view's resource name if either is absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class DialogImBlockBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSs;

  /**
   * Private, so bindings come only from bind with both text views present.
   */
  private DialogImBlockBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_im_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImBlockBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // tv_ok's id comes from a different R class than tv_ss's below; each must match the id the
      // layout declares.
      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      // The root is cast to QMUIRoundLinearLayout, so the layout's root element must be that type
      // or a subclass of it.
      return new DialogImBlockBinding((QMUIRoundLinearLayout) rootView, tvOk, tvSs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
