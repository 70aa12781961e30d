/*
 * Binds the dialog_service_guarantee_nor layout, rooted at a LinearLayout, to a cancel Button, two
 * images, a RelativeLayout and a RecyclerView. inflate creates the view tree and always finishes
 * in bind, which looks up the ids in field order and throws on the first miss. Callers therefore
 * get either all five views or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogServiceGuaranteeNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPac;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RecyclerView rlv;

  private DialogServiceGuaranteeNorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCancel, @NonNull ImageView ivClose, @NonNull ImageView ivPac,
      @NonNull RelativeLayout layoutMore, @NonNull RecyclerView rlv) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no layout params come from a container and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned root is the layout's top view; attachment, if
    // asked for, happens by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_service_guarantee_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceGuaranteeNorBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the missing view's id for the
    // message below; for example, a missing rlv gives a message naming rlv.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      Button btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPac;
      ImageView ivPac = rootView.findViewById(id);
      if (ivPac == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is taken from com.telnoren.lite.R, the same
      // class that supplies the layout id.
      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlv;
      RecyclerView rlv = rootView.findViewById(id);
      if (rlv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException.
      return new DialogServiceGuaranteeNorBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, rlv);
    }
    // Builds the exception message from the resource name of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
