/*
 * Binds the dialog_backup_tip layout to a CardView, two ImageViews and a Button beneath a
 * RelativeLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id in order and throws a NullPointerException naming the first missing view, so a
 * binding only exists when all four were found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogBackupTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivClode;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final Button qrbNext;

  private DialogBackupTipBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivClode, @NonNull ImageView ivMid, @NonNull Button qrbNext) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClode = ivClode;
    this.ivMid = ivMid;
    this.qrbNext = qrbNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and lacks layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The view is added afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_backup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // cvMain is tried first. A missing cvMain stops the lookups immediately and is the view
      // named in the exception.
      id = R.id.cvMain;
      CardView cvMain = rootView.findViewById(id);
      if (cvMain == null) {
        break missingId;
      }

      // ivClode and ivMid are both ImageViews, so their order in the constructor call below must
      // match the parameters.
      id = com.alvatia.client.R.id.ivClode;
      ImageView ivClode = rootView.findViewById(id);
      if (ivClode == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      // The found view must be a Button or a subclass of it. Any other type with this id throws a
      // ClassCastException at this assignment instead of the missing-view error.
      id = com.alvatia.client.R.id.qrbNext;
      Button qrbNext = rootView.findViewById(id);
      if (qrbNext == null) {
        break missingId;
      }

      // The root is cast rather than found, so bind must be given the layout's top RelativeLayout.
      return new DialogBackupTipBinding((RelativeLayout) rootView, cvMain, ivClode, ivMid, qrbNext);
    }
    // getResourceName gives a package:type/entry string, so a missing qrbNext produces a message
    // ending in id/qrbNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
