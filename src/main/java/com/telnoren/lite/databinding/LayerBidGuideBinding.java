/*
 * Holds typed references to the 33 child views of the layer_bid_guide layout plus its
 * RelativeLayout root. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves every child by id in a fixed order and passes them to the private constructor, or
 * throws if any is absent. Every field is final and set once in the constructor, so an instance
 * never changes after bind returns and every field is non-null.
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

public final class LayerBidGuideBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it, and the cast in bind guarantees it is a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv41;

  @NonNull
  public final RelativeLayout ivGuideFour;

  @NonNull
  public final RelativeLayout ivGuideOne;

  @NonNull
  public final RelativeLayout ivGuideThree;

  @NonNull
  public final RelativeLayout ivGuideTwo;

  /**
   * Typed as plain View, like the seven v fields below, so callers get only View methods without a
   * cast.
   */
  @NonNull
  public final View linePriceSpace;

  @NonNull
  public final LinearLayout llFanganContainer;

  @NonNull
  public final LinearLayout llFanganPrice;

  @NonNull
  public final LinearLayout llFanganTitle;

  @NonNull
  public final LinearLayout llGuideNextSkip;

  @NonNull
  public final LinearLayout llPriceTotal;

  @NonNull
  public final LinearLayout llRecommandReason;

  /**
   * qrbNext1 to qrbNext4 are QMUIRoundButton from the QMUI library; bind casts to that class, so
   * the layout must use it or a subclass for these four ids.
   */
  @NonNull
  public final QMUIRoundButton qrbNext1;

  @NonNull
  public final QMUIRoundButton qrbNext2;

  @NonNull
  public final QMUIRoundButton qrbNext3;

  @NonNull
  public final QMUIRoundButton qrbNext4;

  @NonNull
  public final TextView tvFanganPrice;

  @NonNull
  public final TextView tvParttimePrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSkip1;

  @NonNull
  public final TextView tvSkip2;

  @NonNull
  public final TextView tvSkip3;

  @NonNull
  public final View vBottom1;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vCenter2;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight2;

  @NonNull
  public final View vTop1;

  @NonNull
  public final View vTop2;

  private LayerBidGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView iv41, @NonNull RelativeLayout ivGuideFour,
      @NonNull RelativeLayout ivGuideOne, @NonNull RelativeLayout ivGuideThree,
      @NonNull RelativeLayout ivGuideTwo, @NonNull View linePriceSpace,
      @NonNull LinearLayout llFanganContainer, @NonNull LinearLayout llFanganPrice,
      @NonNull LinearLayout llFanganTitle, @NonNull LinearLayout llGuideNextSkip,
      @NonNull LinearLayout llPriceTotal, @NonNull LinearLayout llRecommandReason,
      @NonNull QMUIRoundButton qrbNext1, @NonNull QMUIRoundButton qrbNext2,
      @NonNull QMUIRoundButton qrbNext3, @NonNull QMUIRoundButton qrbNext4,
      @NonNull TextView tvFanganPrice, @NonNull TextView tvParttimePrice,
      @NonNull TextView tvReason, @NonNull TextView tvSkip1, @NonNull TextView tvSkip2,
      @NonNull TextView tvSkip3, @NonNull View vBottom1, @NonNull View vBottom2,
      @NonNull View vCenter2, @NonNull View vLeft2, @NonNull View vRight2, @NonNull View vTop1,
      @NonNull View vTop2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv41 = iv41;
    this.ivGuideFour = ivGuideFour;
    this.ivGuideOne = ivGuideOne;
    this.ivGuideThree = ivGuideThree;
    this.ivGuideTwo = ivGuideTwo;
    this.linePriceSpace = linePriceSpace;
    this.llFanganContainer = llFanganContainer;
    this.llFanganPrice = llFanganPrice;
    this.llFanganTitle = llFanganTitle;
    this.llGuideNextSkip = llGuideNextSkip;
    this.llPriceTotal = llPriceTotal;
    this.llRecommandReason = llRecommandReason;
    this.qrbNext1 = qrbNext1;
    this.qrbNext2 = qrbNext2;
    this.qrbNext3 = qrbNext3;
    this.qrbNext4 = qrbNext4;
    this.tvFanganPrice = tvFanganPrice;
    this.tvParttimePrice = tvParttimePrice;
    this.tvReason = tvReason;
    this.tvSkip1 = tvSkip1;
    this.tvSkip2 = tvSkip2;
    this.tvSkip3 = tvSkip3;
    this.vBottom1 = vBottom1;
    this.vBottom2 = vBottom2;
    this.vCenter2 = vCenter2;
    this.vLeft2 = vLeft2;
    this.vRight2 = vRight2;
    this.vTop1 = vTop1;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from one, and nothing is attached.
   */
  @NonNull
  public static LayerBidGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater only to build layout params for the root; the addView below
   * does the attaching, only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static LayerBidGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_bid_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Needs rootView to be a RelativeLayout that contains all 33 views under the ids below; each
   * call builds a new binding, and no lookup result is cached.
   */
  @NonNull
  public static LayerBidGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so the exception names only one id
      // even when several are absent. Ids come from both com.alvatia.client.R and com.telnoren.lite.R.
      // Each must equal the id used in the layout, or its lookup returns null.
      id = com.alvatia.client.R.id.iv_1;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type at this assignment, so a view with this id but an incompatible class throws
      // ClassCastException here rather than reaching the null check.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_4_1;
      ImageView iv41 = rootView.findViewById(id);
      if (iv41 == null) {
        break missingId;
      }

      // ivGuideFour through ivGuideTwo are read as RelativeLayout here, while LayerGuideBinding
      // reads the same id constants for ivGuideOne, ivGuideTwo and ivGuideThree as LinearLayout,
      // so the class each layout uses for these ids must match the binding that reads it.
      id = com.alvatia.client.R.id.ivGuideFour;
      RelativeLayout ivGuideFour = rootView.findViewById(id);
      if (ivGuideFour == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideOne;
      RelativeLayout ivGuideOne = rootView.findViewById(id);
      if (ivGuideOne == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideThree;
      RelativeLayout ivGuideThree = rootView.findViewById(id);
      if (ivGuideThree == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivGuideTwo;
      RelativeLayout ivGuideTwo = rootView.findViewById(id);
      if (ivGuideTwo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.line_price_space;
      View linePriceSpace = rootView.findViewById(id);
      if (linePriceSpace == null) {
        break missingId;
      }

      id = R.id.ll_fangan_container;
      LinearLayout llFanganContainer = rootView.findViewById(id);
      if (llFanganContainer == null) {
        break missingId;
      }

      id = R.id.ll_fangan_price;
      LinearLayout llFanganPrice = rootView.findViewById(id);
      if (llFanganPrice == null) {
        break missingId;
      }

      id = R.id.ll_fangan_title;
      LinearLayout llFanganTitle = rootView.findViewById(id);
      if (llFanganTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_guide_next_skip;
      LinearLayout llGuideNextSkip = rootView.findViewById(id);
      if (llGuideNextSkip == null) {
        break missingId;
      }

      id = R.id.ll_price_total;
      LinearLayout llPriceTotal = rootView.findViewById(id);
      if (llPriceTotal == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recommand_reason;
      LinearLayout llRecommandReason = rootView.findViewById(id);
      if (llRecommandReason == null) {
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

      id = com.alvatia.client.R.id.qrb_next_3;
      QMUIRoundButton qrbNext3 = rootView.findViewById(id);
      if (qrbNext3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.qrb_next_4;
      QMUIRoundButton qrbNext4 = rootView.findViewById(id);
      if (qrbNext4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_fangan_price;
      TextView tvFanganPrice = rootView.findViewById(id);
      if (tvFanganPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_parttime_price;
      TextView tvParttimePrice = rootView.findViewById(id);
      if (tvParttimePrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skip_1;
      TextView tvSkip1 = rootView.findViewById(id);
      if (tvSkip1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skip_2;
      TextView tvSkip2 = rootView.findViewById(id);
      if (tvSkip2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_skip_3;
      TextView tvSkip3 = rootView.findViewById(id);
      if (tvSkip3 == null) {
        break missingId;
      }

      // All seven v_ ids from here on come from com.telnoren.lite.R, as do iv_4_1, the three
      // ll_fangan ids and ll_price_total; every other id uses com.alvatia.client.R.
      id = R.id.v_bottom_1;
      View vBottom1 = rootView.findViewById(id);
      if (vBottom1 == null) {
        break missingId;
      }

      id = R.id.v_bottom_2;
      View vBottom2 = rootView.findViewById(id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.v_center_2;
      View vCenter2 = rootView.findViewById(id);
      if (vCenter2 == null) {
        break missingId;
      }

      id = R.id.v_left_2;
      View vLeft2 = rootView.findViewById(id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.v_right_2;
      View vRight2 = rootView.findViewById(id);
      if (vRight2 == null) {
        break missingId;
      }

      id = R.id.v_top_1;
      View vTop1 = rootView.findViewById(id);
      if (vTop1 == null) {
        break missingId;
      }

      id = R.id.v_top_2;
      View vTop2 = rootView.findViewById(id);
      if (vTop2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a
      // RelativeLayout but holds all 33 ids throws ClassCastException here instead of the
      // missing-view exception.
      return new LayerBidGuideBinding((RelativeLayout) rootView, iv1, iv2, iv3, iv4, iv41,
          ivGuideFour, ivGuideOne, ivGuideThree, ivGuideTwo, linePriceSpace, llFanganContainer,
          llFanganPrice, llFanganTitle, llGuideNextSkip, llPriceTotal, llRecommandReason, qrbNext1,
          qrbNext2, qrbNext3, qrbNext4, tvFanganPrice, tvParttimePrice, tvReason, tvSkip1, tvSkip2,
          tvSkip3, vBottom1, vBottom2, vCenter2, vLeft2, vRight2, vTop1, vTop2);
    }
    // Reached only through a break, with id still holding the value of the failed lookup. Example:
    // if tv_reason and tv_skip_1 are both absent, the search stops at tv_reason, and
    // getResourceName turns that id into a package:id/tv_reason name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers see one
    // NullPointerException naming a single id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
