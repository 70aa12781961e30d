/*
 * Holds typed references to the views of the view_service_order layout. inflate builds the view
 * tree from that layout and hands the root to bind. bind looks up each required child by id, then
 * either returns a binding holding them or throws NullPointerException naming the first id it
 * could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ViewServiceOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout serviceOther;

  @NonNull
  public final TextView tvCommonQuestion;

  @NonNull
  public final TextView tvSubTitle;

  private ViewServiceOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrder,
      @NonNull LinearLayout serviceOther, @NonNull TextView tvCommonQuestion,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.serviceOther = serviceOther;
    this.tvCommonQuestion = tvCommonQuestion;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the inflater build layout params for the root
    // from that parent without adding it. Adding happens only in the next step, so the root is
    // attached at most once.
    View root = inflater.inflate(R.layout.view_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, and the code after it reports the id stored last,
    // which is the one that failed. For example, with ivOrder found but tv_common_question absent,
    // the exception names tv_common_question.
    missingId: {
      id = com.alvatia.client.R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      LinearLayout serviceOther = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_common_question;
      TextView tvCommonQuestion = rootView.findViewById(id);
      if (tvCommonQuestion == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ViewServiceOrderBinding((LinearLayout) rootView, ivOrder, serviceOther,
          tvCommonQuestion, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
