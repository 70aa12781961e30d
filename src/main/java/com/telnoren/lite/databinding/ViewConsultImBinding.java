/*
 * Binds the view_consult_im layout, a LinearLayout root with one required TextView, tvContact.
 * inflate creates the tree, and bind either returns the holder or throws naming the missing ID.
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

public final class ViewConsultImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  private ViewConsultImBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConsultImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConsultImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but adds the root manually when attachToParent is
    // true, so the binding wraps the inflated root rather than the parent. parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_consult_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConsultImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the exception can only name tvContact.
      id = com.alvatia.client.R.id.tvContact;
      TextView tvContact = rootView.findViewById(com.alvatia.client.R.id.tvContact);
      if (tvContact == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after tvContact is found.
      return new ViewConsultImBinding((LinearLayout) rootView, tvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
