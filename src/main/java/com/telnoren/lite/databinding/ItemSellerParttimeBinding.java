/*
 * Binds a seller item layout with a relative-layout root and seventeen further views: an image,
 * five linear layouts, ten text views and a round button. The inflate overloads create the tree
 * and hand its root to bind. bind aliases the root as flRoot, then resolves the seventeen children
 * by id in field order. It constructs the binding only if every one is found, so a returned
 * instance never has a null field; otherwise it throws naming the first id that failed.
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

public final class ItemSellerParttimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Alias of rootView set by bind, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout flRoot;

  /**
   * A plain ImageView here, while the open-shop item binding casts the same iv_jl id to
   * QMUIRadiusImageView2; each layout must supply a view compatible with the type its own binding
   * casts to.
   */
  @NonNull
  public final ImageView ivJl;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llWs;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final QMUIRoundButton tvWs;

  /**
   * Parameters follow field order, and many share a type, so swapping two TextView or LinearLayout
   * arguments would still compile; bind must keep this order when calling.
   */
  private ItemSellerParttimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivJl, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llWs, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvScore,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull QMUIRoundButton tvWs) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivJl = ivJl;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llWs = llWs;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvWs = tvWs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout root itself; when attachToParent is
    // true, the root is added to the parent afterwards and before bind.
    View root = inflater.inflate(R.layout.item_seller_parttime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerParttimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before any child is
      // checked.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.iv_jl;
      ImageView ivJl = (ImageView) rootView.findViewById(id);
      if (ivJl == null) {
        break missingId;
      }

      // The linear layouts ll_1 to ll_4 are checked before tv_1 to tv_4, so a layout lacking both
      // ll_3 and tv_3 reports ll_3.
      id = com.alvatia.client.R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_4;
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ws;
      LinearLayout llWs = (LinearLayout) rootView.findViewById(id);
      if (llWs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = (TextView) rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      // tv_title alone comes from another module's R class; every other id here comes from one
      // shared R class, and all of them must equal the values used in the inflated layout.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The numbered titles use ids distinct from tv_title, so tvTitle and tvTitle1 through
      // tvTitle4 are five different views.
      id = com.alvatia.client.R.id.tv_title_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_4;
      TextView tvTitle4 = (TextView) rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The round button is checked last; reaching the constructor means all seventeen lookups
      // returned non-null views.
      id = com.alvatia.client.R.id.tv_ws;
      QMUIRoundButton tvWs = (QMUIRoundButton) rootView.findViewById(id);
      if (tvWs == null) {
        break missingId;
      }

      return new ItemSellerParttimeBinding((RelativeLayout) rootView, flRoot, ivJl, ll1, ll2, ll3,
          ll4, llWs, tv1, tv2, tv3, tv4, tvScore, tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4,
          tvWs);
    }
    // Reached only through a break, with id holding the failed lookup's value; for example, a
    // missing tv_score gives a message ending in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
