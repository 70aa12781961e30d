/*
 * Binds the dialog_file_upload_er layout, a LinearLayout root with four TextViews: tvCancel,
 * tvDelete, tvRename and tvShare. Either inflate overload builds the view and calls bind, which
 * finds the four in that order and constructs the holder; bind can also be called directly on an
 * already inflated instance of the layout. The first TextView not found stops the search and
 * becomes the reported id in the thrown exception.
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

import com.telnoren.lite.R;

public final class DialogFileUploadErBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  private DialogFileUploadErBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileUploadErBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogFileUploadErBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileUploadErBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off returns the layout's own root, which bind needs; the optional
    // addView afterwards gives the same end state as attaching.
    View root = inflater.inflate(R.layout.dialog_file_upload_er, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogFileUploadErBinding.bind(root);
  }

  @NonNull
  public static DialogFileUploadErBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Ids are drawn from several R classes; each only needs to match the id used inside this
      // layout.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(com.taobao.weex.R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = rootView.findViewById(R.id.tv_rename);
      if (tvRename == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_share;
      TextView tvShare = rootView.findViewById(com.alvatia.client.R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      return new DialogFileUploadErBinding((LinearLayout) rootView, tvCancel, tvDelete, tvRename,
          tvShare);
    }
    // For example, if tvRename is absent, id still holds the value set just before that lookup, so
    // the message names tv_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
