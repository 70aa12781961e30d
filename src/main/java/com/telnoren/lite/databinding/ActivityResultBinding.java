/*
 * Holds typed references to the root LinearLayout of R.layout.activity_result and its four
 * required children: two Buttons, a TextView and a QMUITopBar. inflate builds the tree and passes
 * it to bind. bind looks up each child by ID in order and either creates the binding through the
 * private constructor or throws, naming the first ID it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button qrButton;

  @NonNull
  public final TextView qrResultTextView;

  @NonNull
  public final QMUITopBar topbar;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull Button copyButton,
      @NonNull Button qrButton, @NonNull TextView qrResultTextView, @NonNull QMUITopBar topbar) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.qrButton = qrButton;
    this.qrResultTextView = qrResultTextView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching under the caller's control;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on the first miss, id holds the missing one.
    int id;
    // findViewById searches the root itself and all its descendants and returns the first match it
    // reaches, so with duplicate ids the first view found is bound.
    missingId: {
      id = com.alvatia.client.R.id.copy_button;
      Button copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qr_button;
      Button qrButton = rootView.findViewById(id);
      if (qrButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qr_result_text_view;
      TextView qrResultTextView = rootView.findViewById(id);
      if (qrResultTextView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityResultBinding((LinearLayout) rootView, copyButton, qrButton,
          qrResultTextView, topbar);
    }
    // Reached only by a break, with id still set to the failed lookup; getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
