/*
 * Binds the dialog_enter_join_failed layout: four text views, two QMUI round buttons and the root
 * LinearLayout. inflate delegates to bind, which resolves six children by id in field order. It
 * throws a NullPointerException for the first child not found and otherwise passes every view to
 * the private constructor. Because the root is also stored as mllRoot, getRoot and mllRoot return
 * the same view.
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

public final class DialogEnterJoinFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvFeedback;

  /**
   * Both this and mTvJump are declared as QMUIRoundButton, so the views with these ids must be of
   * that class.
   */
  @NonNull
  public final QMUIRoundButton mTvJoin;

  @NonNull
  public final QMUIRoundButton mTvJump;

  @NonNull
  public final TextView mTvReason;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The root itself, held under a second name.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogEnterJoinFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mTvContent, @NonNull TextView mTvFeedback,
      @NonNull QMUIRoundButton mTvJoin, @NonNull QMUIRoundButton mTvJump,
      @NonNull TextView mTvReason, @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mTvContent = mTvContent;
    this.mTvFeedback = mTvFeedback;
    this.mTvJoin = mTvJoin;
    this.mTvJump = mTvJump;
    this.mTvReason = mTvReason;
    this.mTvTitle = mTvTitle;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterJoinFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterJoinFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent is used only to build layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.dialog_enter_join_failed, parent, false);
    if (attachToParent) {
      // parent must not be null here, or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterJoinFailedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      id = R.id.mTvFeedback;
      TextView mTvFeedback = rootView.findViewById(id);
      if (mTvFeedback == null) {
        break missingId;
      }

      id = R.id.mTvJoin;
      QMUIRoundButton mTvJoin = rootView.findViewById(id);
      if (mTvJoin == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      // The assignment casts the found view to QMUIRoundButton, so a plain TextView under this id
      // throws ClassCastException.
      QMUIRoundButton mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvReason;
      TextView mTvReason = rootView.findViewById(id);
      if (mTvReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it can never be missing.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogEnterJoinFailedBinding((LinearLayout) rootView, mTvContent, mTvFeedback,
          mTvJoin, mTvJump, mTvReason, mTvTitle, mllRoot);
    }
    // The message carries the resource name of the first absent view, e.g. a name ending in
    // ":id/mTvReason" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
