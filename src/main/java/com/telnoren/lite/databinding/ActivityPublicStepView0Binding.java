/*
 * Binds the activity_public_step_view_0 layout, a LinearLayout root holding one RecyclerView.
 * inflate calls bind, and bind returns a binding only if that RecyclerView is found; otherwise it
 * throws with the id's name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView stepView0Recycler;

  private ActivityPublicStepView0Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView stepView0Recycler) {
    this.rootView = rootView;
    this.stepView0Recycler = stepView0Recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout's own root. A true flag
    // then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_public_step_view_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicStepView0Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The same failure exit with a single lookup: a null result breaks out with id still holding
    // the recycler's id, which the message below names.
    missingId: {
      id = com.alvatia.client.R.id.step_view_0_recycler;
      RecyclerView stepView0Recycler = rootView.findViewById(com.alvatia.client.R.id.step_view_0_recycler);
      if (stepView0Recycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPublicStepView0Binding((LinearLayout) rootView, stepView0Recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
