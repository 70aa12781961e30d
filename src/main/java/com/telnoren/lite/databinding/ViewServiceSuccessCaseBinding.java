/*
 * Binds the view_service_success_case layout: a LinearLayout root plus a RelativeLayout, a
 * LinearLayout and two TextViews found by id. inflate builds the tree and passes its root to bind.
 * bind casts the root first, then looks up the four children in order and throws
 * NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceSuccessCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlRecommendService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final LinearLayout serviceDetailCaseVp;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewServiceSuccessCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlRecommendService,
      @NonNull TextView serviceCaseViewAll, @NonNull LinearLayout serviceDetailCaseVp,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlRecommendService = rlRecommendService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.serviceDetailCaseVp = serviceDetailCaseVp;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceSuccessCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceSuccessCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false gives the root layout params from that parent. The
    // explicit addView is what attaches it, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_success_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceSuccessCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast comes before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any id is assigned or checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // This id comes from this module's R, while the other lookups use com.alvatia.client.R.
      id = R.id.rlRecommendService;
      RelativeLayout rlRecommendService = rootView.findViewById(id);
      if (rlRecommendService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(id);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_detail_case_vp;
      LinearLayout serviceDetailCaseVp = rootView.findViewById(id);
      if (serviceDetailCaseVp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      return new ViewServiceSuccessCaseBinding((LinearLayout) rootView, llRoot, rlRecommendService,
          serviceCaseViewAll, serviceDetailCaseVp, tvCommonQuestion);
    }
    // With rlRecommendService present but service_case_view_all absent, id holds
    // service_case_view_all's value here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
