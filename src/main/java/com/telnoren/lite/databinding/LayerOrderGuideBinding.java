/*
 * Binds the layer_order_guide layout, exposing its RelativeLayout root and nine children. Both
 * inflate overloads inflate the layout and hand the root to bind. bind resolves each child by id
 * in field order and calls the private constructor, or throws naming the first id not found. The
 * fields are final and non-null once bind returns.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class LayerOrderGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv21;

  @NonNull
  public final ImageView iv22;

  @NonNull
  public final ImageView ivGuideBgTwo;

  @NonNull
  public final LinearLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  @NonNull
  public final QMUIRoundButton qrbNext1;

  @NonNull
  public final QMUIRoundButton qrbNext2;

  @NonNull
  public final TextView tvSkip1;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private LayerOrderGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView iv21, @NonNull ImageView iv22, @NonNull ImageView ivGuideBgTwo,
      @NonNull LinearLayout ivGuideOne, @NonNull RelativeLayout ivGuideTwo,
      @NonNull QMUIRoundButton qrbNext1, @NonNull QMUIRoundButton qrbNext2,
      @NonNull TextView tvSkip1) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.iv21 = iv21;
    this.iv22 = iv22;
    this.ivGuideBgTwo = ivGuideBgTwo;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideTwo = ivGuideTwo;
    this.qrbNext1 = qrbNext1;
    this.qrbNext2 = qrbNext2;
    this.tvSkip1 = tvSkip1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerOrderGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the layout params of the root, and the addView below attaches
    // it, so parent must be non-null when attachToParent is true. bind runs after attaching, so a
    // missing view throws with the root already added.
    View root = inflater.inflate(R.layout.layer_order_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerOrderGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      // Only iv_2_1 comes from com.telnoren.lite.R; the other ids here come from com.alvatia.client.R.
      // Each must equal the id in the layout, or its check fails and bind throws.
      id = R.id.iv_2_1;
      ImageView iv21 = rootView.findViewById(id);
      if (iv21 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2_2;
      ImageView iv22 = rootView.findViewById(id);
      if (iv22 == null) {
        break missingId;
      }

      // ivGuideBgTwo must be an ImageView; the cast at this assignment throws ClassCastException
      // for any other class.
      id = com.alvatia.client.R.id.ivGuideBgTwo;
      ImageView ivGuideBgTwo = rootView.findViewById(id);
      if (ivGuideBgTwo == null) {
        break missingId;
      }

      // ivGuideOne is a LinearLayout and ivGuideTwo a RelativeLayout here; LayerBidGuideBinding
      // reads the same two id constants as RelativeLayout, so each layout must use the class its
      // own binding expects.
      id = com.alvatia.client.R.id.ivGuideOne;
      LinearLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideTwo;
      RelativeLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_next_1;
      QMUIRoundButton qrbNext1 = rootView.findViewById(id);
      if (qrbNext1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_next_2;
      QMUIRoundButton qrbNext2 = rootView.findViewById(id);
      if (qrbNext2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skip_1;
      TextView tvSkip1 = rootView.findViewById(id);
      if (tvSkip1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all nine lookups, so a wrong root type surfaces
      // here, not as a missing-view error.
      return new LayerOrderGuideBinding((RelativeLayout) rootView, iv2, iv21, iv22, ivGuideBgTwo,
          ivGuideOne, ivGuideTwo, qrbNext1, qrbNext2, tvSkip1);
    }
    // Example: if iv_2 is present but iv_2_1 is not, id holds the iv_2_1 value at the break, and
    // the message ends with the resource name getResourceName gives for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
