/*
 * Binds the dialog_enter_auth_failed layout: three text views, a fourth text view, a QMUI round
 * button and the root LinearLayout. inflate always inflates without attaching, optionally adds the
 * root to the parent, then calls bind. bind resolves the five children in field order and stops at
 * the first one that is absent. The root is reused as mllRoot, so the binding holds the same view
 * under two names.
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

public final class DialogEnterAuthFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvDesc;

  /**
   * Typed as QMUIRoundButton, so the layout's view with this id must be that class or a subclass.
   */
  @NonNull
  public final QMUIRoundButton mTvJoin;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterAuthFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvDesc, @NonNull QMUIRoundButton mTvJoin,
      @NonNull TextView mTvJump, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvDesc = mTvDesc;
    this.mTvJoin = mTvJoin;
    this.mTvJump = mTvJump;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterAuthFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterAuthFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_enter_auth_failed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterAuthFailedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids from com.alvatia.client.R and from this module's R are mixed here. Each must match
      // the id value the layout assigns.
      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvDesc;
      TextView mTvDesc = rootView.findViewById(id);
      if (mTvDesc == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      // The generic findViewById casts to the declared type on assignment. A view of a different
      // class under this id throws ClassCastException rather than taking the null branch.
      QMUIRoundButton mTvJoin = rootView.findViewById(id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, so mllRoot and getRoot always return the same
      // view.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogEnterAuthFailedBinding((LinearLayout) rootView, mTvContent, mTvDesc, mTvJoin,
          mTvJump, mTvTitle, mllRoot);
    }
    // getResourceName gives the package, type and entry, e.g. a missing mTvDesc yields a name
    // ending in ":id/mTvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
