/*
 * Binds the view_demand_h_bg_price layout, whose LinearLayout root holds a rounded image view and
 * four text views. It looks up the same four ids as the answer binding, iv_ai, qrb_pub, tv_ai and
 * tv_hint, plus tv_question, all from the com.alvatia.client R class. inflate builds the tree and
 * passes its root to bind. bind checks the five ids in order, throws naming the first one it
 * cannot find, and otherwise builds the binding through the private constructor.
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
import com.telnoren.lite.R;

public final class ViewDemandHBgPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvHint;

  /**
   * Set only after a successful tv_question lookup, which bind performs last.
   */
  @NonNull
  public final TextView tvQuestion;

  private ViewDemandHBgPriceBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvHint, @NonNull TextView tvQuestion) {
    // Stores references only, so it is reached only after bind has found every view.
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvHint = tvHint;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHBgPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add getRoot() to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHBgPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root for bind's cast; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_demand_h_bg_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHBgPriceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      // findViewById casts on assignment, so a view with this id but not of type
      // QMUIRadiusImageView2 throws ClassCastException rather than the missing-view error.
      QMUIRadiusImageView2 ivAi = rootView.findViewById(id);
      if (ivAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_pub;
      TextView qrbPub = rootView.findViewById(id);
      if (qrbPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_ai;
      TextView tvAi = rootView.findViewById(id);
      if (tvAi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Checked last, so the error names tv_question only when the first four views were all
      // found.
      id = com.alvatia.client.R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The LinearLayout cast needs rootView to be the layout's own root; another root type throws
      // ClassCastException here.
      return new ViewDemandHBgPriceBinding((LinearLayout) rootView, ivAi, qrbPub, tvAi, tvHint,
          tvQuestion);
    }
    // getResourceName gives a package:type/entry name for the failed id, which the message then
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
