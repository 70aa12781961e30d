/*
 * Gives typed access to a dialog layout with a LinearLayout root, a Button, an ImageView and a
 * RelativeLayout. inflate inflates the layout resource and passes the root to bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first one that is
 * missing, so the fields are never null on a built instance.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSrviceGuranteeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutMore;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private LayoutSrviceGuranteeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.layoutMore = layoutMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSrviceGuranteeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSrviceGuranteeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by hand when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_srvice_gurantee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSrviceGuranteeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      Button btCancel = (Button) rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Unlike the two ids above, which come from another package's R class, this one comes from
      // the app's own R class. Each constant must match the id used in this layout.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = (RelativeLayout) rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSrviceGuranteeDialogBinding((LinearLayout) rootView, btCancel, ivClose,
          layoutMore);
    }
    // For example, if ivClose is missing, bt_cancel is still found, the check at ivClose breaks,
    // and the message ends with package:id/ivClose. layoutMore is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
