/*
 * Binds the view_content_statistice layout to two CheckBoxes, two EditTexts, an ImageView and a
 * QMUIRoundButton under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind checks the six IDs in field order and builds the holder only if all exist. Otherwise it
 * throws with the name of the first missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ViewContentStatisticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAndroid;

  @NonNull
  public final CheckBox cbIos;

  @NonNull
  public final EditText etEDate;

  @NonNull
  public final EditText etSDate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton qrbStart;

  private ViewContentStatisticeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAndroid, @NonNull CheckBox cbIos, @NonNull EditText etEDate,
      @NonNull EditText etSDate, @NonNull ImageView ivClose, @NonNull QMUIRoundButton qrbStart) {
    this.rootView = rootView;
    this.cbAndroid = cbAndroid;
    this.cbIos = cbIos;
    this.etEDate = etEDate;
    this.etSDate = etSDate;
    this.ivClose = ivClose;
    this.qrbStart = qrbStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentStatisticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root's layout_* attributes are
    // not applied as layout params until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentStatisticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned root, not the parent, is what bind receives and what
    // getRoot later returns.
    View root = inflater.inflate(R.layout.view_content_statistice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentStatisticeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the exception after the block names exactly the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.cbAndroid;
      CheckBox cbAndroid = rootView.findViewById(R.id.cbAndroid);
      if (cbAndroid == null) {
        break missingId;
      }

      id = R.id.cbIos;
      CheckBox cbIos = rootView.findViewById(R.id.cbIos);
      if (cbIos == null) {
        break missingId;
      }

      id = R.id.etEDate;
      EditText etEDate = rootView.findViewById(R.id.etEDate);
      if (etEDate == null) {
        break missingId;
      }

      id = R.id.etSDate;
      EditText etSDate = rootView.findViewById(R.id.etSDate);
      if (etSDate == null) {
        break missingId;
      }

      // ivClose's ID comes from another package's R class and the other five from this module's R.
      // Either way the same constant is both searched for and reported.
      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qrbStart;
      QMUIRoundButton qrbStart = rootView.findViewById(R.id.qrbStart);
      if (qrbStart == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, so it is attempted only when all six children
      // exist.
      return new ViewContentStatisticeBinding((LinearLayout) rootView, cbAndroid, cbIos, etEDate,
          etSDate, ivClose, qrbStart);
    }
    // For example, a layout without etSDate breaks with id equal to R.id.etSDate, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
