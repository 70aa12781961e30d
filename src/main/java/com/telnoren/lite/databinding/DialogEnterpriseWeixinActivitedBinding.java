/*
 * Binds the layout inflated here, whose root is a LinearLayout, to four typed child fields:
 * ivClose, tvContentDialog, tvDialogTitle and tvOk. The inflate overloads create the layout and
 * delegate to bind, which looks the four up by id and passes them with the root to the private
 * constructor. If any is absent, bind throws with the resource name of the first absent id, so a
 * returned binding always has all four fields non-null.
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
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogEnterpriseWeixinActivitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvOk;

  private DialogEnterpriseWeixinActivitedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvContentDialog,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContentDialog = tvContentDialog;
    this.tvDialogTitle = tvDialogTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogEnterpriseWeixinActivitedBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns the layout root itself; with
    // attachToParent true it is added to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_enterprise_weixin_activited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogEnterpriseWeixinActivitedBinding.bind(root);
  }

  @NonNull
  public static DialogEnterpriseWeixinActivitedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_close;
      ImageView ivClose = rootView.findViewById(com.alvatia.client.R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_content_dialog;
      TextView tvContentDialog = rootView.findViewById(com.alvatia.client.R.id.tv_content_dialog);
      if (tvContentDialog == null) {
        break missingId;
      }

      // The title id comes from a different R class than its neighbours; it must still match the
      // id used inside this layout or the lookup fails.
      id = com.zhihu.matisse.R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(com.zhihu.matisse.R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ok;
      TextView tvOk = rootView.findViewById(com.alvatia.client.R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a LinearLayout throws
      // ClassCastException even when all four children are found.
      return new DialogEnterpriseWeixinActivitedBinding((LinearLayout) rootView, ivClose,
          tvContentDialog, tvDialogTitle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
