package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * A view binding class for the view at {@layout dialog_demand_circle_loading.xml}.
 */
public final class DialogDemandCircleLoadingBinding implements ViewBinding {
  /**
   * The layout needs only progressBarLoading besides its root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarLoading;

  private DialogDemandCircleLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogDemandCircleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogDemandCircleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_demand_circle_loading, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogDemandCircleLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its id below.
    int id;
    missingId: {
      // This is the only required view. If it is absent, the exception always names
      // progressBarLoading.
      id = com.alvatia.client.R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogDemandCircleLoadingBinding((LinearLayout) rootView, progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
