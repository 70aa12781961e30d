/*
 * Binds the dialog_shop_resting layout to five typed fields, among them a CountdownRingView and
 * two RelativeLayout containers. Inflation builds the tree detached and attaches it only on
 * request. bind then resolves each child by ID in declaration order. It either returns a binding
 * of final fields or throws with the name of the first absent view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.CountdownRingView;

public final class DialogShopRestingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownRingView countdownRingView;

  @NonNull
  public final TextView goPubDemand;

  /**
   * Resolved by an ID lookup in bind, not taken from the root as in the bindings that alias their
   * container to the root.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlLoadingContainer;

  @NonNull
  public final TextView tvContent;

  private DialogShopRestingBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownRingView countdownRingView, @NonNull TextView goPubDemand,
      @NonNull RelativeLayout rlContainer, @NonNull RelativeLayout rlLoadingContainer,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.countdownRingView = countdownRingView;
    this.goPubDemand = goPubDemand;
    this.rlContainer = rlContainer;
    this.rlLoadingContainer = rlLoadingContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopRestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopRestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-based layout params. The
    // optional addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shop_resting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopRestingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    // id is reassigned before every lookup, so when the block is left early it identifies the
    // first view that findViewById could not find.
    missingId: {
      id = com.alvatia.client.R.id.countdownRingView;
      CountdownRingView countdownRingView = rootView.findViewById(id);
      if (countdownRingView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.goPubDemand;
      TextView goPubDemand = rootView.findViewById(id);
      if (goPubDemand == null) {
        break missingId;
      }

      // rlContainer is the only ID here taken from this module's R class; the rest come from
      // another package's R class.
      id = R.id.rlContainer;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlLoadingContainer;
      RelativeLayout rlLoadingContainer = rootView.findViewById(id);
      if (rlLoadingContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogShopRestingBinding((RelativeLayout) rootView, countdownRingView, goPubDemand,
          rlContainer, rlLoadingContainer, tvContent);
    }
    // Runs only after a break; converts the remembered ID to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
