/*
 * Binds dialog_invite, a RelativeLayout with one RecyclerView and a plain View, to typed fields.
 * inflate builds the tree, and bind resolves both children once, throwing on the first that is
 * absent. This class does not configure the list.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView dialogInviteRecycler;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View temp;

  private DialogInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogInviteRecycler, @NonNull View temp) {
    this.rootView = rootView;
    this.dialogInviteRecycler = dialogInviteRecycler;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Resolved through com.alvatia.client.R, so it must equal the ID assigned in dialog_invite.
      id = com.alvatia.client.R.id.dialog_invite_recycler;
      RecyclerView dialogInviteRecycler = rootView.findViewById(id);
      if (dialogInviteRecycler == null) {
        break missingId;
      }

      // temp is also resolved through com.alvatia.client.R and must match the ID in dialog_invite.
      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if dialog_invite's root is not a RelativeLayout.
      return new DialogInviteBinding((RelativeLayout) rootView, dialogInviteRecycler, temp);
    }
    // If the recycler is missing, temp is never checked, and the message names
    // dialog_invite_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
