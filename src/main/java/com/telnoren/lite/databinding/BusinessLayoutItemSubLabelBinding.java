/*
 * Wraps the business_layout_item_sub_label layout, a LinearLayout root with two required children,
 * in typed fields. The inflate overloads inflate detached, optionally add the root to the parent,
 * and call bind, which either returns a complete binding or throws.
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

public final class BusinessLayoutItemSubLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvCompany;

  private BusinessLayoutItemSubLabelBinding(@NonNull LinearLayout rootView, @NonNull View mLine,
      @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.mLine = mLine;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done by addView, so a null
    // parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.business_layout_item_sub_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLayoutItemSubLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids resolve through com.alvatia.client.R. A missing one throws with its resource
      // name instead of returning null.
      id = com.alvatia.client.R.id.mLine;
      View mLine = rootView.findViewById(com.alvatia.client.R.id.mLine);
      if (mLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_company;
      TextView tvCompany = rootView.findViewById(com.alvatia.client.R.id.tv_company);
      if (tvCompany == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException, and it does so only after both lookups have succeeded.
      return new BusinessLayoutItemSubLabelBinding((LinearLayout) rootView, mLine, tvCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
