/*
 * Binds view_service_detail_case: the LinearLayout root, exposed again as llRoot, plus a
 * RelativeLayout, a LinearLayout and two text views found by id. inflate builds the tree and hands
 * it to bind. bind casts the root first and then searches for the four children in order. It
 * either builds the binding or throws a NullPointerException naming the first id not found.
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

public final class ViewServiceDetailCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind casts rootView instead of looking this view up.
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

  private ViewServiceDetailCaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RelativeLayout rlRecommendService, @NonNull TextView serviceCaseViewAll,
      @NonNull LinearLayout serviceDetailCaseVp, @NonNull TextView tvCommonQuestion) {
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
  public static ViewServiceDetailCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceDetailCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_service_detail_case, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceDetailCaseBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every id is present. No break comes before id is first
      // assigned, which is what lets the throw read id.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rlRecommendService;
      // This id comes from this module's R; the lookups after it use com.alvatia.client.R.
      RelativeLayout rlRecommendService = rootView.findViewById(R.id.rlRecommendService);
      if (rlRecommendService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(com.alvatia.client.R.id.service_case_view_all);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_detail_case_vp;
      LinearLayout serviceDetailCaseVp = rootView.findViewById(com.alvatia.client.R.id.service_detail_case_vp);
      if (serviceDetailCaseVp == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(com.alvatia.client.R.id.tv_common_question);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      // rootView is cast again for the private field and is the same object as llRoot.
      return new ViewServiceDetailCaseBinding((LinearLayout) rootView, llRoot, rlRecommendService,
          serviceCaseViewAll, serviceDetailCaseVp, tvCommonQuestion);
    }
    // For example, a missing service_detail_case_vp leaves id as
    // com.alvatia.client.R.id.service_detail_case_vp, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
