/*
 * Holds typed references to the views of one inflated layout, built either through the two inflate
 * overloads or by passing an existing root to bind. bind fetches each required view by id in field
 * order and throws with the resource name of the first one it cannot find. Otherwise it passes all
 * of them to the private constructor. The root must be a NestedScrollView, and it is stored both
 * as the root and as intentionScrollView.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentDemandCooperationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind places in intentionScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView cooperatioRecyclerView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Filled from the root itself, not from an id lookup, so a layout can never fail bind for lack
   * of this view.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  /**
   * Reached only from bind, which supplies only views it has already checked against null; the
   * constructor only stores them.
   */
  private FragmentDemandCooperationBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView cooperatioRecyclerView, @NonNull RecyclerView goodsRecyclerView,
      @NonNull NestedScrollView intentionScrollView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRecommendGoods, @NonNull LinearLayout llRecommendSysTalent,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tvEmptyDocuments,
      @NonNull TextView tvEmptyOpen, @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.cooperatioRecyclerView = cooperatioRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.sysRecyclerView = sysRecyclerView;
    this.tvEmptyDocuments = tvEmptyDocuments;
    this.tvEmptyOpen = tvEmptyOpen;
    this.tvMoreSystalent = tvMoreSystalent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no container layout params and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static FragmentDemandCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDemandCooperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached while still naming the parent supplies parent-based layout params and
    // keeps the returned view the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_demand_cooperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a NestedScrollView. Lookups search the root and its
   * descendants in field order and stop at the first miss.
   */
  @NonNull
  public static FragmentDemandCooperationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break skips the return and jumps to the throw after this block, leaving id set to the
    // lookup that failed.
    missingId: {
      id = R.id.cooperatio_recyclerView;
      RecyclerView cooperatioRecyclerView = rootView.findViewById(R.id.cooperatio_recyclerView);
      if (cooperatioRecyclerView == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_recyclerView);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // No lookup and no id update happen here. A root of another type makes this cast throw
      // ClassCastException once the two RecyclerView lookups have passed.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      // iv_empty and ll_empty resolve through com.alvatia.client.R, not this module's R.
      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      // Example: if cooperatio_recyclerView, goods_recyclerView, iv_empty and ll_empty are present
      // but ll_parent is absent, id equals R.id.ll_parent at the break. The message then names
      // ll_parent, and the later lookups never run.
      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods;
      LinearLayout llRecommendGoods = rootView.findViewById(R.id.ll_recommend_goods);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(R.id.ll_recommend_sys_talent);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(R.id.sys_recyclerView);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_documents;
      TextView tvEmptyDocuments = rootView.findViewById(R.id.tv_empty_documents);
      if (tvEmptyDocuments == null) {
        break missingId;
      }

      id = R.id.tv_empty_open;
      TextView tvEmptyOpen = rootView.findViewById(R.id.tv_empty_open);
      if (tvEmptyOpen == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(R.id.tv_more_systalent);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      // Every lookup has succeeded by now, and the repeated root cast cannot fail because the same
      // cast already passed above.
      return new FragmentDemandCooperationBinding((NestedScrollView) rootView, cooperatioRecyclerView,
          goodsRecyclerView, intentionScrollView, ivEmpty, llEmpty, llParent, llRecommendGoods,
          llRecommendSysTalent, sysRecyclerView, tvEmptyDocuments, tvEmptyOpen, tvMoreSystalent);
    }
    // Converts the failed id to its full resource name; an id absent from the resources makes this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
