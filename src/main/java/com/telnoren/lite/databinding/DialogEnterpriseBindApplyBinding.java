/*
 * Binds the dialog_enterprise_bind_apply layout: an edit field, two icons, three inner linear
 * layouts, a QMUI round button, seven text views and the root. inflate creates the view tree and
 * hands it to bind. bind makes fourteen id lookups in field order and throws a
 * NullPointerException naming the first one that returns null. When all are found, the root is
 * cast to LinearLayout and also stored as mllRoot, so the constructor receives fifteen views plus
 * the root.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogEnterpriseBindApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as EditText, so the view under this id must be an EditText or subclass, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final EditText mEtContent;

  @NonNull
  public final ImageView mIvCheck;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final LinearLayout mLLChecked;

  @NonNull
  public final LinearLayout mLLConfirm;

  /**
   * Must be a QMUIRoundButton in the layout, for the same reason.
   */
  @NonNull
  public final QMUIRoundButton mQrbAvatar;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvCount;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView mTvRefuse;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * A child found by id, separate from the root; it is one of the fourteen lookups and can be
   * missing.
   */
  @NonNull
  public final LinearLayout mllMain;

  /**
   * The root itself, not a lookup, so it is always present.
   */
  @NonNull
  public final LinearLayout mllRoot;

  /**
   * Reached only from bind, after every looked-up view has been found non-null.
   */
  private DialogEnterpriseBindApplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEtContent, @NonNull ImageView mIvCheck, @NonNull ImageView mIvClose,
      @NonNull LinearLayout mLLChecked, @NonNull LinearLayout mLLConfirm,
      @NonNull QMUIRoundButton mQrbAvatar, @NonNull TextView mTvCancel, @NonNull TextView mTvCount,
      @NonNull TextView mTvJump, @NonNull TextView mTvOk, @NonNull TextView mTvRefuse,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1, @NonNull LinearLayout mllMain,
      @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mEtContent = mEtContent;
    this.mIvCheck = mIvCheck;
    this.mIvClose = mIvClose;
    this.mLLChecked = mLLChecked;
    this.mLLConfirm = mLLConfirm;
    this.mQrbAvatar = mQrbAvatar;
    this.mTvCancel = mTvCancel;
    this.mTvCount = mTvCount;
    this.mTvJump = mTvJump;
    this.mTvOk = mTvOk;
    this.mTvRefuse = mTvRefuse;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
    this.mllMain = mllMain;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so a given parent affects only the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_enterprise_bind_apply, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterpriseBindApplyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mEtContent;
      // findViewById searches the whole subtree under rootView, so this field's view may sit at
      // any depth.
      EditText mEtContent = rootView.findViewById(id);
      if (mEtContent == null) {
        break missingId;
      }

      id = R.id.mIvCheck;
      ImageView mIvCheck = rootView.findViewById(id);
      if (mIvCheck == null) {
        break missingId;
      }

      // Ids from com.alvatia.client.R and this module's R are mixed. Each must equal the value
      // the layout assigns to that view.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mLLChecked;
      LinearLayout mLLChecked = rootView.findViewById(id);
      if (mLLChecked == null) {
        break missingId;
      }

      id = R.id.mLLConfirm;
      LinearLayout mLLConfirm = rootView.findViewById(id);
      if (mLLConfirm == null) {
        break missingId;
      }

      id = R.id.mQrbAvatar;
      QMUIRoundButton mQrbAvatar = rootView.findViewById(id);
      if (mQrbAvatar == null) {
        break missingId;
      }

      id = R.id.mTvCancel;
      TextView mTvCancel = rootView.findViewById(id);
      if (mTvCancel == null) {
        break missingId;
      }

      id = R.id.mTvCount;
      TextView mTvCount = rootView.findViewById(id);
      if (mTvCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(id);
      if (mTvJump == null) {
        break missingId;
      }

      id = R.id.mTvOk;
      // If mTvOk is the first absent view, the lookups stop here; id keeps mTvOk's value and the
      // message ends in ":id/mTvOk".
      TextView mTvOk = rootView.findViewById(id);
      if (mTvOk == null) {
        break missingId;
      }

      id = R.id.mTvRefuse;
      TextView mTvRefuse = rootView.findViewById(id);
      if (mTvRefuse == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      id = R.id.mllMain;
      // The last lookup; once it succeeds, all fourteen children are non-null.
      LinearLayout mllMain = rootView.findViewById(id);
      if (mllMain == null) {
        break missingId;
      }

      // Reuses the root rather than looking it up, so mllRoot and getRoot return the same view.
      LinearLayout mllRoot = (LinearLayout) rootView;

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogEnterpriseBindApplyBinding((LinearLayout) rootView, mEtContent, mIvCheck,
          mIvClose, mLLChecked, mLLConfirm, mQrbAvatar, mTvCancel, mTvCount, mTvJump, mTvOk,
          mTvRefuse, mTvTitle, mTvTitle1, mllMain, mllRoot);
    }
    // Only reached after a break, so id always holds the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
