/*
 * Binds a layout rooted in a LinearLayout that holds a nested LinearLayout container and two city
 * TextViews. The inflate overloads build the tree and pass it to bind. bind resolves the
 * container, then the default city text, then the other city text, and builds the binding only
 * when all three exist. Fields are set once, so callers can keep the binding for the view's
 * lifetime.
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

public final class RegistCompanyDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegistContainer;

  @NonNull
  public final TextView tvDefaultCity;

  @NonNull
  public final TextView tvOtherCity;

  private RegistCompanyDemandViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegistContainer, @NonNull TextView tvDefaultCity,
      @NonNull TextView tvOtherCity) {
    this.rootView = rootView;
    this.llRegistContainer = llRegistContainer;
    this.tvDefaultCity = tvDefaultCity;
    this.tvOtherCity = tvOtherCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistCompanyDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout_ attributes wait until the caller
    // places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistCompanyDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root parent-matching layout
    // params. A true attachToParent then adds it via addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.regist_company_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistCompanyDemandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.llRegistContainer;
      // The container is typed as LinearLayout; a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      LinearLayout llRegistContainer = rootView.findViewById(id);
      if (llRegistContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDefaultCity;
      TextView tvDefaultCity = rootView.findViewById(id);
      if (tvDefaultCity == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvOtherCity;
      TextView tvOtherCity = rootView.findViewById(id);
      if (tvOtherCity == null) {
        break missingId;
      }

      // Reached only when the container and both city texts resolved; the root must itself be a
      // LinearLayout for the cast to succeed.
      return new RegistCompanyDemandViewBinding((LinearLayout) rootView, llRegistContainer,
          tvDefaultCity, tvOtherCity);
    }
    // For example, if tvOtherCity is absent, the first two lookups succeed, id equals its id when
    // the break runs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
