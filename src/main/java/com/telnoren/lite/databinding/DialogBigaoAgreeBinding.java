/*
 * Binds dialog_bigao_agree, whose content view is a DialogBigaoAgreementView, together with cancel
 * and OK TextViews, a divider View and a LinearLayout root. The two inflate overloads funnel into
 * bind, which fetches the four children in order. It either returns a binding with every field set
 * or throws NullPointerException carrying the first missing child's resource name.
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
import com.alvatia.publish_demand.v3.view.DialogBigaoAgreementView;

public final class DialogBigaoAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  @NonNull
  public final View downLine;

  /**
   * The element with this id must be a DialogBigaoAgreementView or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DialogBigaoAgreementView tvContent;

  private DialogBigaoAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogCleanCancel, @NonNull TextView dialogCleanOk, @NonNull View downLine,
      @NonNull DialogBigaoAgreementView tvContent) {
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
  public static DialogBigaoAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigaoAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment happens in the next step, so
    // inflate returns the dialog root instead of the parent, and a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bigao_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigaoAgreeBinding bind(@NonNull View rootView) {
    // Lookups run cancel, OK, divider, then content; since id is overwritten before each one, a
    // layout lacking both down_line and tvContent reports down_line, the earlier of the two.
    int id;
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(R.id.dialog_clean_cancel);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(R.id.dialog_clean_ok);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(R.id.down_line);
      if (downLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      DialogBigaoAgreementView tvContent = rootView.findViewById(com.alvatia.client.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new DialogBigaoAgreeBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
