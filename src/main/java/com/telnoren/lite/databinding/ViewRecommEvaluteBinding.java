/*
 * Provides typed access to the view_recomm_evalute layout, whose LinearLayout root holds a
 * circular image, a ProgressBar and three TextViews. Both inflate variants inflate the layout and
 * delegate to bind. bind resolves the five children in order, stops at the first absent one and
 * reports it by resource name. Every public field of a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

public final class ViewRecommEvaluteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civServiceFace;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView serviceRecommendPjType;

  private ViewRecommEvaluteBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civServiceFace, @NonNull ProgressBar progressbar,
      @NonNull TextView serviceRecommendPjContent, @NonNull TextView serviceRecommendPjName,
      @NonNull TextView serviceRecommendPjType) {
    this.rootView = rootView;
    this.civServiceFace = civServiceFace;
    this.progressbar = progressbar;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.serviceRecommendPjType = serviceRecommendPjType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, and the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is always false for the inflater itself. Adding to parent happens separately,
    // so parent must be non-null whenever attachToRoot is true.
    View root = inflater.inflate(R.layout.view_recomm_evalute, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommEvaluteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Five required views are checked in declaration order. Reordering these blocks changes
      // which ID an error reports when several are missing, but not whether bind succeeds.
      id = R.id.civ_service_face;
      CircleImageView civServiceFace = rootView.findViewById(id);
      if (civServiceFace == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.service_recommend_pj_content;
      TextView serviceRecommendPjContent = rootView.findViewById(id);
      if (serviceRecommendPjContent == null) {
        break missingId;
      }

      id = R.id.service_recommend_pj_name;
      TextView serviceRecommendPjName = rootView.findViewById(id);
      if (serviceRecommendPjName == null) {
        break missingId;
      }

      id = R.id.service_recommend_pj_type;
      TextView serviceRecommendPjType = rootView.findViewById(id);
      if (serviceRecommendPjType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, even when
      // all five children were found.
      return new ViewRecommEvaluteBinding((LinearLayout) rootView, civServiceFace, progressbar,
          serviceRecommendPjContent, serviceRecommendPjName, serviceRecommendPjType);
    }
    // Example: with civ_service_face and progressbar present but service_recommend_pj_content
    // missing, id is that content ID here. The last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
