/*
 * Binds the dialog_guard_demand layout, a LinearLayout root holding a cancel button, two images, a
 * RelativeLayout section and a RecyclerView. Each inflate overload inflates the layout and passes
 * the root to bind. bind resolves the five views in a fixed order and throws on the first missing
 * one. All fields are final and set once, so the views must already exist when bind runs.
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

public final class DialogGuardDemandBinding implements ViewBinding {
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
  public final RecyclerView recycleGuard;

  private DialogGuardDemandBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
      @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
      @NonNull RecyclerView recycleGuard) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.ivClose = ivClose;
    this.ivPac = ivPac;
    this.layoutMore = layoutMore;
    this.recycleGuard = recycleGuard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflated root is returned. It is added to the parent only when
    // requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_guard_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardDemandBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a failure reports the first missing view.
    int id;
    // Any break skips the return and lands on the throw, so the exception is reached only through
    // a failed lookup.
    missingId: {
      id = com.alvatia.client.R.id.bt_cancel;
      // Declared as Button, so the view found by bt_cancel must be a Button or a subclass, or
      // ClassCastException is thrown here.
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

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.recycle_guard;
      // Declared as the androidx RecyclerView, so the layout must use that class or a subclass for
      // this id.
      RecyclerView recycleGuard = rootView.findViewById(id);
      if (recycleGuard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed.
      return new DialogGuardDemandBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
          layoutMore, recycleGuard);
    }
    // Produces the resource name of the id that failed for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
