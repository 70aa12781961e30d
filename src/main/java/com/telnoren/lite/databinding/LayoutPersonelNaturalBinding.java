/*
 * Binds a layout whose LinearLayout root holds one required LinearLayout child. The inflate
 * overloads create and optionally attach the root, then call bind. bind returns a binding only if
 * the child is found and otherwise throws a NullPointerException naming its ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelNaturalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mNaturalLayout;

  private LayoutPersonelNaturalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mNaturalLayout) {
    this.rootView = rootView;
    this.mNaturalLayout = mNaturalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelNaturalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelNaturalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does that only when attachToParent is true, and
    // it throws if parent is null.
    View root = inflater.inflate(R.layout.layout_personel_natural, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelNaturalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because there is only one lookup, any failure error always names mNaturalLayout.
      id = com.alvatia.client.R.id.mNaturalLayout;
      LinearLayout mNaturalLayout = rootView.findViewById(com.alvatia.client.R.id.mNaturalLayout);
      if (mNaturalLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a root of another
      // class.
      return new LayoutPersonelNaturalBinding((LinearLayout) rootView, mNaturalLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
