/*
 * Binds the other first-visit dialog item, again a LinearLayout with confirm, cancel and content
 * texts, to typed fields. inflate creates the tree from item_emploer_first_visit and calls bind,
 * which uses the same three IDs and order as ItemEmploeeFirstVisitBinding. If any view is absent,
 * bind throws with that view's resource name.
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

public final class ItemEmploerFirstVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The confirm control is typed as TextView, so any TextView subclass under btnConfirm fits.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  private ItemEmploerFirstVisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull TextView tvCancel, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmploerFirstVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmploerFirstVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides only layout params here, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.item_emploer_first_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmploerFirstVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // tvContent's ID constant comes from another module's R class, and only its int value is
      // compared.
      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemEmploerFirstVisitBinding((LinearLayout) rootView, btnConfirm, tvCancel,
          tvContent);
    }
    // Builds the message from the full resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
