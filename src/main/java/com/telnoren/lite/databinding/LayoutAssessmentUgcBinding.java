/*
 * Binds layout_assessment_ugc: a LinearLayout root that holds a level container and two text
 * views, one for a level and one for a name. Both inflate overloads end in bind, which resolves
 * the three children by id in order and builds the binding only when all of them are found. The
 * first missing id ends the search and is reported by name in a NullPointerException.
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

public final class LayoutAssessmentUgcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLevelContainer;

  @NonNull
  public final TextView tvAssessmentLevel;

  @NonNull
  public final TextView tvAssessmentName;

  /**
   * Private and reached only from bind, so every stored view is non-null.
   */
  private LayoutAssessmentUgcBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevelContainer, @NonNull TextView tvAssessmentLevel,
      @NonNull TextView tvAssessmentName) {
    this.rootView = rootView;
    this.llLevelContainer = llLevelContainer;
    this.tvAssessmentLevel = tvAssessmentLevel;
    this.tvAssessmentName = tvAssessmentName;
  }

  /**
   * Returns the LinearLayout passed to bind, typed to match the cast made there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssessmentUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssessmentUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own, so it returns the layout root rather than the
    // parent. parent.addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_assessment_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssessmentUgcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids come from com.alvatia.client.R, while the layout comes from com.telnoren.lite.R.
      // If an id changes on one side only, the lookup returns null and the exception names that
      // id.
      id = com.alvatia.client.R.id.llLevelContainer;
      LinearLayout llLevelContainer = rootView.findViewById(id);
      if (llLevelContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAssessmentLevel;
      TextView tvAssessmentLevel = rootView.findViewById(id);
      if (tvAssessmentLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvAssessmentName;
      TextView tvAssessmentName = rootView.findViewById(id);
      if (tvAssessmentName == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout comes last, so a root of the wrong class shows up as
      // a ClassCastException only after all three ids have been found.
      return new LayoutAssessmentUgcBinding((LinearLayout) rootView, llLevelContainer,
          tvAssessmentLevel, tvAssessmentName);
    }
    // Runs only after a break. id is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
