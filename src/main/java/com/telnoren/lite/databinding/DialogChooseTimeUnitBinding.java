/*
 * Binds dialog_choose_time_unit. Under its RelativeLayout root, bind looks up cancel, OK and title
 * TextViews and then a LinearLayout, and stores them in final fields through the private
 * constructor. Each inflate overload builds the view tree and passes it to bind. A missing view
 * therefore surfaces as a NullPointerException whichever entry point is used.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogChooseTimeUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout mContentLayout;

  private DialogChooseTimeUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk, @NonNull TextView dialogTitle,
      @NonNull LinearLayout mContentLayout) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitle = dialogTitle;
    this.mContentLayout = mContentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTimeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent LayoutParams; use the three-argument form to
    // supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTimeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_time_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTimeUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, when dialog_ok is missing, dialog_title and
      // mContentLayout are never searched and the error names dialog_ok.
      id = com.alvatia.client.R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dialog_ok;
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      // dialog_title comes from com.telnoren.base.R, and the other ids from com.alvatia.client.R.
      id = com.telnoren.base.R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mContentLayout;
      LinearLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      // Built only after all four views are found; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new DialogChooseTimeUnitBinding((RelativeLayout) rootView, dialogCancel, dialogOk,
          dialogTitle, mContentLayout);
    }
    // id names the failed lookup, and getResourceName expands it to its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
