/*
 * Wraps the view_recommend_service layout in a typed holder: inflate builds the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in final
 * fields. The root must be a LinearLayout, which getRoot returns and which is also exposed as
 * recommendService. The lookups draw ids from three R classes (com.telnoren.face,
 * com.alvatia.client and this module's). The first view that is not found ends binding with a
 * NullPointerException naming that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewRecommendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout recommendService;

  @NonNull
  public final RelativeLayout rlRecommendService;

  @NonNull
  public final RecyclerView rlvCommonService;

  @NonNull
  public final TextView serviceCaseViewAll;

  @NonNull
  public final TextView tvCommonQuestion;

  private ViewRecommendServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout recommendService, @NonNull RelativeLayout rlRecommendService,
      @NonNull RecyclerView rlvCommonService, @NonNull TextView serviceCaseViewAll,
      @NonNull TextView tvCommonQuestion) {
    this.rootView = rootView;
    this.iv = iv;
    this.recommendService = recommendService;
    this.rlRecommendService = rlRecommendService;
    this.rlvCommonService = rlvCommonService;
    this.serviceCaseViewAll = serviceCaseViewAll;
    this.tvCommonQuestion = tvCommonQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own root rather than the
    // parent; the parent, if given, only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.view_recommend_service, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendServiceBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // The block either returns the binding or is left by a break, so the code after it runs only
    // when a lookup failed.
    missingId: {
      id = com.telnoren.face.R.id.iv;
      ImageView iv = rootView.findViewById(com.telnoren.face.R.id.iv);
      if (iv == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so a root that is not a LinearLayout throws
      // ClassCastException here, before the later lookups run.
      LinearLayout recommendService = (LinearLayout) rootView;

      id = R.id.rlRecommendService;
      RelativeLayout rlRecommendService = rootView.findViewById(R.id.rlRecommendService);
      if (rlRecommendService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlvCommonService;
      RecyclerView rlvCommonService = rootView.findViewById(com.alvatia.client.R.id.rlvCommonService);
      if (rlvCommonService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.service_case_view_all;
      TextView serviceCaseViewAll = rootView.findViewById(com.alvatia.client.R.id.service_case_view_all);
      if (serviceCaseViewAll == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(com.alvatia.client.R.id.tv_common_question);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      // rootView is cast again for the private field; it is the same object as recommendService.
      return new ViewRecommendServiceBinding((LinearLayout) rootView, iv, recommendService,
          rlRecommendService, rlvCommonService, serviceCaseViewAll, tvCommonQuestion);
    }
    // id holds the last value assigned; for example, if rlvCommonService is missing, id is
    // com.alvatia.client.R.id.rlvCommonService, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
