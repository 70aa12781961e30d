/*
 * Gives typed access to the item_user_parttime layout: a RelativeLayout root holding four numbered
 * linear layouts, text views and titles, plus an image and several other text views. Either
 * inflate overload inflates the layout and passes the root to bind. bind casts the root, then
 * searches eighteen child ids in a fixed order, and returns a fully populated instance only if all
 * of them are found. The first missing id aborts the search and is reported by resource name in a
 * NullPointerException.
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
 * The private constructor only stores references, so a binding is obtained through bind or
 * inflate, and its fields never change afterwards.
 */
public final class ItemUserParttimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout as rootView, because bind casts the root into it instead of searching by
   * id.
   */
  @NonNull
  public final RelativeLayout flRoot;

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
  public final TextView tvMore;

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
  public final TextView tvWs;

  private ItemUserParttimeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull ImageView ivJl, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llWs, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMore,
      @NonNull TextView tvScore, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull TextView tvWs) {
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
    this.tvMore = tvMore;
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
  public static ItemUserParttimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root in the XML are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserParttimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView so that root stays the inflated
    // RelativeLayout. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_parttime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with findViewById on the root, so two descendants sharing an id would give
   * only one of them. Lookup order matters only for error reporting: if ll_2 and tv_3 are both
   * missing, the search stops at ll_2 and the message names it.
   */
  @NonNull
  public static ItemUserParttimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast runs inside the block before any lookup, so a root of another type raises
      // ClassCastException, not the missing-view message.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = com.alvatia.client.R.id.iv_jl;
      ImageView ivJl = rootView.findViewById(com.alvatia.client.R.id.iv_jl);
      if (ivJl == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(com.alvatia.client.R.id.ll_1);
      if (ll1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(com.alvatia.client.R.id.ll_2);
      if (ll2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(com.alvatia.client.R.id.ll_3);
      if (ll3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(com.alvatia.client.R.id.ll_4);
      if (ll4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_ws;
      LinearLayout llWs = rootView.findViewById(com.alvatia.client.R.id.ll_ws);
      if (llWs == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_1;
      TextView tv1 = rootView.findViewById(com.alvatia.client.R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_2;
      TextView tv2 = rootView.findViewById(com.alvatia.client.R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_3;
      TextView tv3 = rootView.findViewById(com.alvatia.client.R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_4;
      TextView tv4 = rootView.findViewById(com.alvatia.client.R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvMore;
      TextView tvMore = rootView.findViewById(com.alvatia.client.R.id.tvMore);
      if (tvMore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score;
      TextView tvScore = rootView.findViewById(com.alvatia.client.R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // This id comes from com.telnoren.base.R, while its neighbours use com.alvatia.client.R. The
      // constant looked up and the one reported must stay the same.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(com.alvatia.client.R.id.tv_title_1);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(com.alvatia.client.R.id.tv_title_2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_3;
      TextView tvTitle3 = rootView.findViewById(com.alvatia.client.R.id.tv_title_3);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_4;
      TextView tvTitle4 = rootView.findViewById(com.alvatia.client.R.id.tv_title_4);
      if (tvTitle4 == null) {
        break missingId;
      }

      // tv_ws is the only lookup in this method that uses this module's own R class. The constant
      // searched and the one stored in id must still match, because the message is built from id.
      id = R.id.tv_ws;
      TextView tvWs = rootView.findViewById(R.id.tv_ws);
      if (tvWs == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every view handed to the constructor
      // is non-null.
      return new ItemUserParttimeBinding((RelativeLayout) rootView, flRoot, ivJl, ll1, ll2, ll3,
          ll4, llWs, tv1, tv2, tv3, tv4, tvMore, tvScore, tvTitle, tvTitle1, tvTitle2, tvTitle3,
          tvTitle4, tvWs);
    }
    // getResourceName maps the int left in id to its package:type/name string, so the exception
    // reports which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
