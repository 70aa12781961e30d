/*
 * Maps the item_index_demand_card layout onto twelve typed final fields under a RelativeLayout
 * root. inflate builds the view tree and delegates to bind. bind looks up every child in a set
 * order, casting to the exact widget class each field declares. The first absent ID aborts with a
 * NullPointerException carrying its resource name. Only a binding whose twelve views were all
 * found can be constructed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.loopeer.shadow.ShadowView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemIndexDemandCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iv1, iv2 and iv3 share the same radius image type and are bound by their own IDs, iv_1 to
   * iv_3.
   */
  @NonNull
  public final QMUIRadiusImageView iv1;

  @NonNull
  public final QMUIRadiusImageView iv2;

  @NonNull
  public final QMUIRadiusImageView iv3;

  @NonNull
  public final ImageView ivEdit;

  /**
   * Typed as the round-button widget. The view under qrb_point must be that class, or bind's cast
   * throws.
   */
  @NonNull
  public final QMUIRoundButton qrbPoint;

  /**
   * Typed as ShadowView. The view registered as rl_data must be a ShadowView, or the cast in bind
   * fails.
   */
  @NonNull
  public final ShadowView rlData;

  /**
   * A RelativeLayout that is found by ID, separately from the RelativeLayout root held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlLoadMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus the twelve views in the same order bind finds them. Only bind calls it.
   */
  private ItemIndexDemandCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView iv1, @NonNull QMUIRadiusImageView iv2,
      @NonNull QMUIRadiusImageView iv3, @NonNull ImageView ivEdit,
      @NonNull QMUIRoundButton qrbPoint, @NonNull ShadowView rlData,
      @NonNull RelativeLayout rlLoadMore, @NonNull TextView tvMore,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderState,
      @NonNull TextView tvOrderTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivEdit = ivEdit;
    this.qrbPoint = qrbPoint;
    this.rlData = rlData;
    this.rlLoadMore = rlLoadMore;
    this.tvMore = tvMore;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderState = tvOrderState;
    this.tvOrderTag = tvOrderTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexDemandCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached. The caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexDemandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card's own root. Attaching is done below
    // only when asked.
    View root = inflater.inflate(R.layout.item_index_demand_card, parent, false);
    // A null parent together with attachToParent true cannot be attached, so attaching callers
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexDemandCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each branch sets id before its lookup. Breaking out therefore carries the failing ID to the
    // error code below, and no later lookups run.
    missingId: {
      // The four image IDs, tv_more and tv_title come from resource classes of other packages.
      // Lookup compares only the integer ID.
      id = com.alvatia.client.R.id.iv_1;
      QMUIRadiusImageView iv1 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_2;
      QMUIRadiusImageView iv2 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_3;
      QMUIRadiusImageView iv3 = (QMUIRadiusImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_edit;
      ImageView ivEdit = (ImageView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.qrb_point;
      QMUIRoundButton qrbPoint = (QMUIRoundButton) rootView.findViewById(id);
      if (qrbPoint == null) {
        break missingId;
      }

      id = R.id.rl_data;
      ShadowView rlData = (ShadowView) rootView.findViewById(id);
      if (rlData == null) {
        break missingId;
      }

      // The ID is rl_loadMore in mixed case, and it must match the layout XML exactly.
      id = R.id.rl_loadMore;
      RelativeLayout rlLoadMore = (RelativeLayout) rootView.findViewById(id);
      if (rlLoadMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = (TextView) rootView.findViewById(id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = (TextView) rootView.findViewById(id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_tag;
      TextView tvOrderTag = (TextView) rootView.findViewById(id);
      if (tvOrderTag == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast demands a RelativeLayout. Any other root throws ClassCastException even
      // after all twelve lookups have succeeded.
      return new ItemIndexDemandCardBinding((RelativeLayout) rootView, iv1, iv2, iv3, ivEdit,
          qrbPoint, rlData, rlLoadMore, tvMore, tvOrderContent, tvOrderState, tvOrderTag, tvTitle);
    }
    // Converts the failing ID into package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
