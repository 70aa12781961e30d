/*
 * Holds typed references into the view_recom_evalute_standard layout: a LinearLayout root with a
 * circular image, a nested LinearLayout, seven TextViews and a divider view. inflate creates the
 * tree and hands it to bind. bind resolves the ten child IDs in sequence and returns a binding
 * only when every one is present. Because the fields are final and set once in the private
 * constructor, each binding stays tied to the single view tree it was built from.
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
import com.telnoren.platform.widget.CircleImageView;

public final class ViewRecomEvaluteStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civServiceFace;

  @NonNull
  public final LinearLayout llRecommendAdd;

  @NonNull
  public final TextView serviceRecommendAdd;

  /**
   * The service_recommend_pj_* IDs are also used by other layouts. findViewById searches only
   * below this root, though, so each binding gets its own views.
   */
  @NonNull
  public final TextView serviceRecommendPjContent;

  @NonNull
  public final TextView serviceRecommendPjName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvOtherReply;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View, so any widget with the vLine ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private ViewRecomEvaluteStandardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civServiceFace, @NonNull LinearLayout llRecommendAdd,
      @NonNull TextView serviceRecommendAdd, @NonNull TextView serviceRecommendPjContent,
      @NonNull TextView serviceRecommendPjName, @NonNull TextView tvAddress,
      @NonNull TextView tvOtherReply, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.civServiceFace = civServiceFace;
    this.llRecommendAdd = llRecommendAdd;
    this.serviceRecommendAdd = serviceRecommendAdd;
    this.serviceRecommendPjContent = serviceRecommendPjContent;
    this.serviceRecommendPjName = serviceRecommendPjName;
    this.tvAddress = tvAddress;
    this.tvOtherReply = tvOtherReply;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params during inflation. Attaching it happens in the next
    // statement, and only when attachToRoot is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recom_evalute_standard, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecomEvaluteStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so the code after the labelled block can tell which
      // of the ten views was missing without tracking any other state.
      id = R.id.civ_service_face;
      CircleImageView civServiceFace = rootView.findViewById(id);
      if (civServiceFace == null) {
        break missingId;
      }

      id = R.id.ll_recommend_add;
      LinearLayout llRecommendAdd = rootView.findViewById(id);
      if (llRecommendAdd == null) {
        break missingId;
      }

      id = R.id.service_recommend_add;
      TextView serviceRecommendAdd = rootView.findViewById(id);
      if (serviceRecommendAdd == null) {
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

      // From here on the IDs use camelCase resource names, while the earlier ones use underscores.
      // The Java field names are the same camelCase form either way.
      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOtherReply;
      TextView tvOtherReply = rootView.findViewById(id);
      if (tvOtherReply == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ViewRecomEvaluteStandardBinding((LinearLayout) rootView, civServiceFace,
          llRecommendAdd, serviceRecommendAdd, serviceRecommendPjContent, serviceRecommendPjName,
          tvAddress, tvOtherReply, tvReply, tvTime, vLine);
    }
    // Example: if tvReply is absent but everything before it exists, id equals R.id.tvReply here
    // and tvTime and vLine are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
