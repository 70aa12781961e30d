/*
 * Binds the trademode_demand_view layout, a LinearLayout root holding two icons, three
 * RelativeLayouts and six TextViews, to eleven public final fields. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks the children up one at a
 * time in a fixed order. The first lookup to return null ends the search and becomes a
 * NullPointerException naming that view's resource id, so a binding object exists only when all
 * eleven were found.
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

import com.telnoren.lite.R;

/**
 * Holds references only and sets no text or listeners, so the views are filled through these
 * fields after binding.
 */
public final class TrademodeDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconBigao;

  @NonNull
  public final ImageView ivIconZhaobiao;

  @NonNull
  public final RelativeLayout rlBigao;

  @NonNull
  public final RelativeLayout rlModeContainer;

  @NonNull
  public final RelativeLayout rlZhaoBiao;

  @NonNull
  public final TextView tvBigaoSubtitle;

  @NonNull
  public final TextView tvItemBigaoTitle1;

  @NonNull
  public final TextView tvItemBigaoTitle2;

  @NonNull
  public final TextView tvItemZhaobiaoTitle1;

  @NonNull
  public final TextView tvItemZhaobiaoTitle2;

  @NonNull
  public final TextView tvZhaobiaoSubtitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null.
   */
  private TrademodeDemandViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconBigao, @NonNull ImageView ivIconZhaobiao,
      @NonNull RelativeLayout rlBigao, @NonNull RelativeLayout rlModeContainer,
      @NonNull RelativeLayout rlZhaoBiao, @NonNull TextView tvBigaoSubtitle,
      @NonNull TextView tvItemBigaoTitle1, @NonNull TextView tvItemBigaoTitle2,
      @NonNull TextView tvItemZhaobiaoTitle1, @NonNull TextView tvItemZhaobiaoTitle2,
      @NonNull TextView tvZhaobiaoSubtitle) {
    this.rootView = rootView;
    this.ivIconBigao = ivIconBigao;
    this.ivIconZhaobiao = ivIconZhaobiao;
    this.rlBigao = rlBigao;
    this.rlModeContainer = rlModeContainer;
    this.rlZhaoBiao = rlZhaoBiao;
    this.tvBigaoSubtitle = tvBigaoSubtitle;
    this.tvItemBigaoTitle1 = tvItemBigaoTitle1;
    this.tvItemBigaoTitle2 = tvItemBigaoTitle2;
    this.tvItemZhaobiaoTitle1 = tvItemZhaobiaoTitle1;
    this.tvItemZhaobiaoTitle2 = tvItemZhaobiaoTitle2;
    this.tvZhaobiaoSubtitle = tvZhaobiaoSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrademodeDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrademodeDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and handled below; when it is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.trademode_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrademodeDemandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // All ids here come from com.alvatia.client.R. Each must equal the int the layout assigns,
      // since findViewById compares values.
      id = com.alvatia.client.R.id.iv_icon_bigao;
      // findViewById searches the root and every descendant, so a view may sit at any depth; a
      // view of a different type under this id makes the cast throw ClassCastException.
      ImageView ivIconBigao = (ImageView) rootView.findViewById(id);
      if (ivIconBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_icon_zhaobiao;
      ImageView ivIconZhaobiao = (ImageView) rootView.findViewById(id);
      if (ivIconZhaobiao == null) {
        break missingId;
      }

      // A missing container aborts binding just as a missing icon or text does; none of the views
      // is optional.
      id = com.alvatia.client.R.id.rlBigao;
      RelativeLayout rlBigao = (RelativeLayout) rootView.findViewById(id);
      if (rlBigao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlModeContainer;
      RelativeLayout rlModeContainer = (RelativeLayout) rootView.findViewById(id);
      if (rlModeContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rlZhaoBiao;
      RelativeLayout rlZhaoBiao = (RelativeLayout) rootView.findViewById(id);
      if (rlZhaoBiao == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvBigaoSubtitle;
      TextView tvBigaoSubtitle = (TextView) rootView.findViewById(id);
      if (tvBigaoSubtitle == null) {
        break missingId;
      }

      // Title1 and Title2 are told apart only by id, so swapping the ids in the layout swaps which
      // field gets which view without any error.
      id = com.alvatia.client.R.id.tvItemBigaoTitle1;
      TextView tvItemBigaoTitle1 = (TextView) rootView.findViewById(id);
      if (tvItemBigaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemBigaoTitle2;
      TextView tvItemBigaoTitle2 = (TextView) rootView.findViewById(id);
      if (tvItemBigaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemZhaobiaoTitle1;
      TextView tvItemZhaobiaoTitle1 = (TextView) rootView.findViewById(id);
      if (tvItemZhaobiaoTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvItemZhaobiaoTitle2;
      TextView tvItemZhaobiaoTitle2 = (TextView) rootView.findViewById(id);
      if (tvItemZhaobiaoTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvZhaobiaoSubtitle;
      TextView tvZhaobiaoSubtitle = (TextView) rootView.findViewById(id);
      if (tvZhaobiaoSubtitle == null) {
        break missingId;
      }

      // Several parameters share a type, so a reordered argument here would still compile but bind
      // views to the wrong fields.
      return new TrademodeDemandViewBinding((LinearLayout) rootView, ivIconBigao, ivIconZhaobiao,
          rlBigao, rlModeContainer, rlZhaoBiao, tvBigaoSubtitle, tvItemBigaoTitle1,
          tvItemBigaoTitle2, tvItemZhaobiaoTitle1, tvItemZhaobiaoTitle2, tvZhaobiaoSubtitle);
    }
    // For example, if only tvItemBigaoTitle2 is absent, the seven earlier lookups succeed, the
    // break leaves id holding that view's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
