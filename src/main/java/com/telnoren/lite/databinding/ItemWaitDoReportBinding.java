/*
 * Inflates the item_wait_do_report layout, or wraps an existing copy, and holds its LinearLayout
 * root, a QMUIRoundButton and a TextView. inflate delegates to bind, which looks up the two ids in
 * order. bind returns a binding only when both are present and otherwise throws, naming the
 * missing one.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemWaitDoReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton mBtnDo;

  @NonNull
  public final TextView mTvDes;

  private ItemWaitDoReportBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton mBtnDo, @NonNull TextView mTvDes) {
    this.rootView = rootView;
    this.mBtnDo = mBtnDo;
    this.mTvDes = mTvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitDoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitDoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's LayoutParams; the view is attached below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wait_do_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitDoReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks to the throw with id naming that view. If mBtnDo is missing, mTvDes is
    // never looked up.
    missingId: {
      id = R.id.mBtnDo;
      // The declared type drives findViewById's cast, so a view under this id that is not a
      // QMUIRoundButton throws ClassCastException at this line.
      QMUIRoundButton mBtnDo = rootView.findViewById(id);
      if (mBtnDo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemWaitDoReportBinding((LinearLayout) rootView, mBtnDo, mTvDes);
    }
    // The missing id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
