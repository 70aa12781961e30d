/*
 * Binds the invite layout. inflate builds the view tree, bind finds fifteen child views by ID and
 * reuses the root itself for one more, and the private constructor stores them all in final
 * fields. Lookups run in a fixed order and stop at the first view that cannot be found, which is
 * reported by its resource name in a NullPointerException. The object holds no other state, so its
 * references stay valid for as long as the inflated views do.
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

public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Always the same object as intentionScrollView, because bind fills both from the one root it
   * receives.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Not looked up: bind assigns the root view here, so this field and getRoot() return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final RecyclerView inviteRecyclerView;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Declared as TextView, so the view with this ID must be a TextView or a subclass; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView llAlternate;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView llNew;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRb;

  @NonNull
  public final LinearLayout llRecommendGoods;

  @NonNull
  public final LinearLayout llRecommendSysTalent;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvEmptyDocuments;

  @NonNull
  public final TextView tvEmptyOpen;

  @NonNull
  public final TextView tvMoreSystalent;

  /**
   * Receives views that bind has already found and checked, so no field of a constructed instance
   * is null.
   */
  private FragmentInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull NestedScrollView intentionScrollView,
      @NonNull RecyclerView inviteRecyclerView, @NonNull ImageView ivEmpty,
      @NonNull TextView llAlternate, @NonNull LinearLayout llEmpty, @NonNull TextView llNew,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llRb,
      @NonNull LinearLayout llRecommendGoods, @NonNull LinearLayout llRecommendSysTalent,
      @NonNull RecyclerView sysRecyclerView, @NonNull TextView tips,
      @NonNull TextView tvEmptyDocuments, @NonNull TextView tvEmptyOpen,
      @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.inviteRecyclerView = inviteRecyclerView;
    this.ivEmpty = ivEmpty;
    this.llAlternate = llAlternate;
    this.llEmpty = llEmpty;
    this.llNew = llNew;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.sysRecyclerView = sysRecyclerView;
    this.tips = tips;
    this.tvEmptyDocuments = tvEmptyDocuments;
    this.tvEmptyOpen = tvEmptyOpen;
    this.tvMoreSystalent = tvMoreSystalent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. A
    // caller who attaches the root later must supply suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; a true attachToParent instead adds the root with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(R.id.goods_recyclerView);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // The root itself stands in for this view. The cast does not change id, so a root that is
      // not a NestedScrollView throws ClassCastException instead of the named error.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      id = R.id.invite_recyclerView;
      RecyclerView inviteRecyclerView = rootView.findViewById(R.id.invite_recyclerView);
      if (inviteRecyclerView == null) {
        break missingId;
      }

      // Some IDs come from com.alvatia.client.R instead of this module's R. findViewById matches
      // by integer ID only, so the layout must use that same resource ID.
      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ll_alternate;
      TextView llAlternate = rootView.findViewById(R.id.ll_alternate);
      if (llAlternate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(com.alvatia.client.R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new;
      TextView llNew = rootView.findViewById(R.id.ll_new);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(R.id.ll_parent);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(R.id.ll_rb);
      if (llRb == null) {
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

      id = R.id.tips;
      TextView tips = rootView.findViewById(R.id.tips);
      if (tips == null) {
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

      // Reached only after all fifteen lookups succeed; the root is passed twice, as rootView and
      // as intentionScrollView.
      return new FragmentInviteBinding((NestedScrollView) rootView, goodsRecyclerView,
          intentionScrollView, inviteRecyclerView, ivEmpty, llAlternate, llEmpty, llNew, llParent,
          llRb, llRecommendGoods, llRecommendSysTalent, sysRecyclerView, tips, tvEmptyDocuments,
          tvEmptyOpen, tvMoreSystalent);
    }
    // id still holds the value set just before the failed lookup. For example, if tips is absent,
    // the eleven checks before it pass and the message names the tips ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
