/*
 * Binds the dialog_manager_enter layout to a LinearLayout root, five views found by id, and a
 * second field for the root itself. inflate builds the tree and passes it to bind. bind looks up
 * the five views in order and throws, naming the first missing one, or returns a holder in which
 * rootView and mllRoot are the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class DialogManagerEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText mEtName;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mTvJump;

  @NonNull
  public final TextView mTvTitle;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout mllRoot;

  private DialogManagerEnterBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText mEtName,
      @NonNull ImageView mIvClose, @NonNull RecyclerView mRv, @NonNull TextView mTvJump,
      @NonNull TextView mTvTitle, @NonNull LinearLayout mllRoot) {
    this.rootView = rootView;
    this.mEtName = mEtName;
    this.mIvClose = mIvClose;
    this.mRv = mRv;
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
  public static DialogManagerEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManagerEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it before
    // bind checks the views.
    View root = inflater.inflate(R.layout.dialog_manager_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManagerEnterBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and the throw below names the id last stored.
    missingId: {
      id = com.alvatia.client.R.id.mEtName;
      ClearEditText mEtName = rootView.findViewById(com.alvatia.client.R.id.mEtName);
      if (mEtName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = rootView.findViewById(com.alvatia.client.R.id.mIvClose);
      if (mIvClose == null) {
        break missingId;
      }

      // mRv is the only id here from this package's R. The other four come from
      // com.alvatia.client.R.
      id = R.id.mRv;
      RecyclerView mRv = rootView.findViewById(R.id.mRv);
      if (mRv == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvJump;
      TextView mTvJump = rootView.findViewById(com.alvatia.client.R.id.mTvJump);
      if (mTvJump == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      // mllRoot is taken from the root by a cast rather than a lookup, so it has no missing-id
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout mllRoot = (LinearLayout) rootView;

      return new DialogManagerEnterBinding((LinearLayout) rootView, mEtName, mIvClose, mRv, mTvJump,
          mTvTitle, mllRoot);
    }
    // id holds the first failed lookup. For example, if mRv is absent, mEtName and mIvClose pass
    // and the message names mRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
