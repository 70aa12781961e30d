/*
 * Inflates or wraps the view_demand_h_improve layout and keeps its eight required children next to
 * the LinearLayout root. Both inflate overloads pass the inflated root to bind, which fetches each
 * child by id in order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewDemandHImproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final QMUIRoundLinearLayout qrbImprove;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final QMUIRoundLinearLayout qrlOpen;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvImprove;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Called only from bind; the argument order at its return must match, since five slots are
   * TextView and a swap among them would not be caught by the compiler.
   */
  private ViewDemandHImproveBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull QMUIRoundLinearLayout qrbImprove,
      @NonNull TextView qrbPub, @NonNull QMUIRoundLinearLayout qrlOpen, @NonNull TextView tvAi,
      @NonNull TextView tvImprove, @NonNull TextView tvOpen, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbImprove = qrbImprove;
    this.qrbPub = qrbPub;
    this.qrlOpen = qrlOpen;
    this.tvAi = tvAi;
    this.tvImprove = tvImprove;
    this.tvOpen = tvOpen;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHImproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHImproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView rather than by the inflater, and before bind runs, so
    // attachToParent true needs a non-null parent and a failed bind leaves the root already added.
    View root = inflater.inflate(R.layout.view_demand_h_improve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHImproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any break lands on the error path with id naming the failed lookup; for example, if
    // qrb_improve is missing, id still equals R.id.qrb_improve and the six lookups after it never
    // run.
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_improve;
      QMUIRoundLinearLayout qrbImprove = rootView.findViewById(id);
      if (qrbImprove == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrl_open;
      QMUIRoundLinearLayout qrlOpen = rootView.findViewById(id);
      if (qrlOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_improve;
      TextView tvImprove = rootView.findViewById(id);
      if (tvImprove == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here with
      // ClassCastException even though every child was found.
      return new ViewDemandHImproveBinding((LinearLayout) rootView, ivAi, qrbImprove, qrbPub,
          qrlOpen, tvAi, tvImprove, tvOpen, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
