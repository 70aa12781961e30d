/*
 * Wraps an inflated dialog_base_title_panel tree, holding its RelativeLayout root and three
 * TextViews for cancel, OK and title, so callers need no lookups of their own. Either inflate
 * overload builds the tree and hands it to bind, which finds each child by id and constructs the
 * binding, or throws if any child is absent.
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

public final class DialogBaseTitlePanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  private DialogBaseTitlePanelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTitlePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTitlePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here without attaching, so the inflater can derive the root's layout
    // params from it, and attaching is done separately below; with attachToParent true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_title_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTitlePanelBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null the break
    // leaves the block with the missing view's id, and the message below names only the first
    // absent child.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(com.alvatia.client.R.id.dialog_cancel);
      if (dialogCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_ok;
      TextView dialogOk = rootView.findViewById(com.alvatia.client.R.id.dialog_ok);
      if (dialogOk == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(com.telnoren.base.R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DialogBaseTitlePanelBinding((RelativeLayout) rootView, dialogCancel, dialogOk,
          dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
