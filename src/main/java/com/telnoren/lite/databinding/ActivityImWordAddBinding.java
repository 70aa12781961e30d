/*
 * Binds the activity_im_word_add layout to its root, the et_word edit field, the topbar and the
 * tv_length text. inflate creates the tree and delegates to bind. bind resolves each id in turn,
 * and the first missing view aborts construction with an exception, so no field is ever null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.telnoren.lite.R;

public final class ActivityImWordAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWord;

  @NonNull
  public final QMUITopBar topbar;

  @NonNull
  public final TextView tvLength;

  private ActivityImWordAddBinding(@NonNull LinearLayout rootView, @NonNull EditText etWord,
      @NonNull QMUITopBar topbar, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.topbar = topbar;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImWordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImWordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root still gets the parent's layout params, then attaches
    // explicitly. This call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_im_word_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImWordAddBinding bind(@NonNull View rootView) {
    int id;
    // et_word is checked first, then topbar, then tv_length. If both et_word and tv_length are
    // missing, the error reports et_word, because the block exits at the first null.
    missingId: {
      id = R.id.et_word;
      EditText etWord = rootView.findViewById(id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top element is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityImWordAddBinding((LinearLayout) rootView, etWord, topbar, tvLength);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
