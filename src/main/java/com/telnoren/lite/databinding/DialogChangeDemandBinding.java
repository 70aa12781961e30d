/*
 * Binds dialog_change_demand, a LinearLayout root holding cancel and OK TextViews, a plain View
 * and a content TextView. Inflation always ends in bind, which checks the four children in order.
 * bind then either builds the binding or throws an exception that names the first absent id.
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

public final class DialogChangeDemandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  /**
   * Typed only as View, so bind accepts any view type under down_line.
   */
  @NonNull
  public final View downLine;

  @NonNull
  public final TextView tvContent;

  private DialogChangeDemandBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk, @NonNull View downLine,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching, when asked for, is done separately by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeDemandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first three ids come from this module's R and tvContent comes from
      // com.alvatia.client.R; for example, a missing down_line stops the search before tvContent
      // is looked up, and the error names down_line.
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new DialogChangeDemandBinding((LinearLayout) rootView, dialogCleanCancel,
          dialogCleanOk, downLine, tvContent);
    }
    // Each id assignment comes before its search, so id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
