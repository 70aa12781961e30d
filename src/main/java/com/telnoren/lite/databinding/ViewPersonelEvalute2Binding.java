/*
 * Binds the view_personel_evalute_2 layout, a LinearLayout root holding a QMUIFloatLayout, a
 * MyRatingBar, a divider view and six TextViews. Callers obtain an instance only through inflate
 * or bind, because the constructor is private. bind walks the nine IDs in a fixed order and builds
 * the binding only after all of them resolve. A single missing ID aborts with a
 * NullPointerException naming it, so a partly filled binding never reaches the caller.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_personnel.view.MyRatingBar;

public final class ViewPersonelEvalute2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIFloatLayout mCommentLabelLayout;

  @NonNull
  public final MyRatingBar mRatingBar;

  @NonNull
  public final TextView mTvRating;

  /**
   * Typed only as View, so whatever widget carries the mline ID in the layout is accepted here.
   */
  @NonNull
  public final View mline;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView serviceRecommendPjTime;

  private ViewPersonelEvalute2Binding(@NonNull LinearLayout rootView,
      @NonNull QMUIFloatLayout mCommentLabelLayout, @NonNull MyRatingBar mRatingBar,
      @NonNull TextView mTvRating, @NonNull View mline, @NonNull TextView serviceName,
      @NonNull TextView servicePrice, @NonNull TextView serviceRecommendPjContent,
      @NonNull TextView serviceRecommendPjName, @NonNull TextView serviceRecommendPjTime) {
    this.rootView = rootView;
    this.mCommentLabelLayout = mCommentLabelLayout;
    this.mRatingBar = mRatingBar;
    this.mTvRating = mTvRating;
    this.mline = mline;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.serviceRecommendPjTime = serviceRecommendPjTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonelEvalute2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPersonelEvalute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater read layout params from the parent
    // without adding the view. The explicit addView below then attaches it only when asked. If
    // attachToRoot is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_personel_evalute_2, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonelEvalute2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of these nine lookups decides which ID is reported when several are missing.
      // Only the first failure is ever named.
      id = R.id.mCommentLabelLayout;
      QMUIFloatLayout mCommentLabelLayout = rootView.findViewById(id);
      if (mCommentLabelLayout == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      MyRatingBar mRatingBar = rootView.findViewById(id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvRating;
      TextView mTvRating = rootView.findViewById(id);
      if (mTvRating == null) {
        break missingId;
      }

      id = R.id.mline;
      // findViewById is generic and returns View here, so this check only tests presence, not
      // type. Lookups assigned to narrower types would instead throw ClassCastException on a type
      // mismatch.
      View mline = rootView.findViewById(id);
      if (mline == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = rootView.findViewById(id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = rootView.findViewById(id);
      if (servicePrice == null) {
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

      id = R.id.service_recommend_pj_time;
      TextView serviceRecommendPjTime = rootView.findViewById(id);
      if (serviceRecommendPjTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout. That
      // check happens only after all nine children have been found.
      return new ViewPersonelEvalute2Binding((LinearLayout) rootView, mCommentLabelLayout,
          mRatingBar, mTvRating, mline, serviceName, servicePrice, serviceRecommendPjContent,
          serviceRecommendPjName, serviceRecommendPjTime);
    }
    // Example: if service_price is the first absent view, the six lookups after it are skipped and
    // the message names service_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
