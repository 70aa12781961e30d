/*
 * Binds the launcher_agreement_dialog layout, a LinearLayout root holding five TextViews. Both
 * inflate overloads build the tree and pass it to bind, which resolves the children in a fixed
 * order and throws on the first one not found. Since the private constructor runs only after all
 * five lookups pass, every field of a returned binding is non-null.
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

public final class LauncherAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private LauncherAgreementDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClose, @NonNull TextView tvContent, @NonNull TextView tvContentBottom,
      @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvContentBottom = tvContentBottom;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so its own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the dialog root, not the parent, is returned and cast in
    // bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.launcher_agreement_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherAgreementDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // tvClose and tvContent come from com.alvatia.client.R, and tvTitle from com.telnoren.base.R.
      // Only tvContentBottom and tvOk use the app's own R.
      id = com.alvatia.client.R.id.tvClose;
      // Lookup order decides what is reported: with tvOk and tvTitle both missing, the break
      // happens at tvOk and only its name appears.
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContentBottom;
      TextView tvContentBottom = rootView.findViewById(id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LauncherAgreementDialogBinding((LinearLayout) rootView, tvClose, tvContent,
          tvContentBottom, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
