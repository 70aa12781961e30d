/*
 * Binds the view_demand_h_answer layout, which has a LinearLayout root with a rounded image view
 * and three text views. inflate builds the tree and passes its root to bind, which looks up iv_ai,
 * qrb_pub, tv_ai and tv_hint from the com.alvatia.client R class in that order. A missing view
 * stops the search and raises a NullPointerException naming its id. Otherwise the four views and
 * the root are stored in final fields for the binding's life.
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

public final class ViewDemandHAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 ivAi;

  /**
   * Declared as TextView, so the layout's view with id qrb_pub must be a TextView or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final TextView qrbPub;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvHint;

  private ViewDemandHAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 ivAi, @NonNull TextView qrbPub, @NonNull TextView tvAi,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.qrbPub = qrbPub;
    this.tvAi = tvAi;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDemandHAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDemandHAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of parent, which bind needs for
    // its LinearLayout cast; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_demand_h_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDemandHAnswerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // A failed check breaks here with id holding the failed lookup; a full pass returns from
    // inside the block.
    missingId: {
      id = com.alvatia.client.R.id.iv_ai;
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException instead of reaching the missing-view error.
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

      // Throws ClassCastException if rootView is not a LinearLayout, even after all four lookups
      // succeed.
      return new ViewDemandHAnswerBinding((LinearLayout) rootView, ivAi, qrbPub, tvAi, tvHint);
    }
    // Only the first missing view is reported: if tv_ai and tv_hint are both absent, the message
    // names tv_ai, because its check breaks first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
