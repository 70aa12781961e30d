/*
 * Gives typed, non-null handles to the views of the fragment_demandintention layout, whose root is
 * a NestedScrollView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Both routes end in bind, which looks up every required
 * child by id and stops at the first one that is absent. Only bind calls the private constructor,
 * so each instance holds a full set of views, and its fields never change after construction.
 * getRoot exposes the root so the caller can attach it or return it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.AngleLinearLayout;

public final class FragmentDemandintentionBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It is private so callers reach it only through getRoot, and it
   * is the same object as intentionScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmptyZhaobiao;

  @NonNull
  public final ConstraintLayout clTalked;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot refer
   * to one NestedScrollView.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyZhaobiao;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final View lineSpace;

  @NonNull
  public final TextView llAlternate;

  @NonNull
  public final AngleLinearLayout llFilter;

  @NonNull
  public final LinearLayout llJoinEmpty;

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
  public final TextView llWinBid;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTalked;

  @NonNull
  public final RecyclerView sysRecyclerView;

  @NonNull
  public final QMUIRoundLinearLayout talkedRecyMore;

  @NonNull
  public final TextView talkedTips;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonZhaobiao;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyZhaobiao;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMoreSystalent;

  private FragmentDemandintentionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEmptyZhaobiao,
      @NonNull ConstraintLayout clTalked, @NonNull RecyclerView goodsRecyclerView,
      @NonNull NestedScrollView intentionScrollView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivEmptyZhaobiao, @NonNull ImageView ivJoin, @NonNull View lineSpace,
      @NonNull TextView llAlternate, @NonNull AngleLinearLayout llFilter,
      @NonNull LinearLayout llJoinEmpty, @NonNull TextView llNew, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRb, @NonNull LinearLayout llRecommendGoods,
      @NonNull LinearLayout llRecommendSysTalent, @NonNull TextView llWinBid,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTalked,
      @NonNull RecyclerView sysRecyclerView, @NonNull QMUIRoundLinearLayout talkedRecyMore,
      @NonNull TextView talkedTips, @NonNull TextView tips, @NonNull TextView tvButton,
      @NonNull TextView tvButtonZhaobiao, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyZhaobiao, @NonNull TextView tvJoin,
      @NonNull TextView tvMoreSystalent) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clEmptyZhaobiao = clEmptyZhaobiao;
    this.clTalked = clTalked;
    this.goodsRecyclerView = goodsRecyclerView;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.ivEmptyZhaobiao = ivEmptyZhaobiao;
    this.ivJoin = ivJoin;
    this.lineSpace = lineSpace;
    this.llAlternate = llAlternate;
    this.llFilter = llFilter;
    this.llJoinEmpty = llJoinEmpty;
    this.llNew = llNew;
    this.llParent = llParent;
    this.llRb = llRb;
    this.llRecommendGoods = llRecommendGoods;
    this.llRecommendSysTalent = llRecommendSysTalent;
    this.llWinBid = llWinBid;
    this.recyclerView = recyclerView;
    this.recyclerViewTalked = recyclerViewTalked;
    this.sysRecyclerView = sysRecyclerView;
    this.talkedRecyMore = talkedRecyMore;
    this.talkedTips = talkedTips;
    this.tips = tips;
    this.tvButton = tvButton;
    this.tvButtonZhaobiao = tvButtonZhaobiao;
    this.tvEmpty = tvEmpty;
    this.tvEmptyZhaobiao = tvEmptyZhaobiao;
    this.tvJoin = tvJoin;
    this.tvMoreSystalent = tvMoreSystalent;
  }

  /**
   * Returns the root under its narrower NestedScrollView type, which still satisfies the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root have no container to resolve
   * against, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentDemandintentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandintentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, because LayoutInflater.inflate returns the parent
    // instead of the new root when it attaches. Passing the parent still lets the root's layout_
    // attributes resolve against it.
    View root = inflater.inflate(R.layout.fragment_demandintention, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so an attached result and an unattached result
    // expose the same views.
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches the root and its descendants,
   * in a fixed order. The first null ends the labelled block, and the remaining lookups are not
   * tried. Each result is cast to its field's type on assignment, so a view of another class under
   * the same id fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentDemandintentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break lands just past the end of this block, on the error path. Full success returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Example: if cl_empty and cl_empty_zhaobiao are found but cl_talked is not, id still holds
      // R.id.cl_talked at the break, and the exception names that entry.
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_empty_zhaobiao;
      ConstraintLayout clEmptyZhaobiao = rootView.findViewById(id);
      if (clEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.cl_talked;
      ConstraintLayout clTalked = rootView.findViewById(id);
      if (clTalked == null) {
        break missingId;
      }

      id = R.id.goods_recyclerView;
      RecyclerView goodsRecyclerView = rootView.findViewById(id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not searched, and id is left as it was, so this step cannot take the
      // missing-view path. A root that is not a NestedScrollView fails here with
      // ClassCastException.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_zhaobiao;
      ImageView ivEmptyZhaobiao = rootView.findViewById(id);
      if (ivEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageView ivJoin = rootView.findViewById(id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.line_space;
      // Typed as a plain View, so any view class under line_space is accepted; only its absence is
      // checked.
      View lineSpace = rootView.findViewById(id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.ll_alternate;
      TextView llAlternate = rootView.findViewById(id);
      if (llAlternate == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      AngleLinearLayout llFilter = rootView.findViewById(id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_join_empty;
      LinearLayout llJoinEmpty = rootView.findViewById(id);
      if (llJoinEmpty == null) {
        break missingId;
      }

      id = R.id.ll_new;
      TextView llNew = rootView.findViewById(id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = rootView.findViewById(id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_rb;
      LinearLayout llRb = rootView.findViewById(id);
      if (llRb == null) {
        break missingId;
      }

      id = R.id.ll_recommend_goods;
      LinearLayout llRecommendGoods = rootView.findViewById(id);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.ll_recommend_sys_talent;
      LinearLayout llRecommendSysTalent = rootView.findViewById(id);
      if (llRecommendSysTalent == null) {
        break missingId;
      }

      id = R.id.ll_winBid;
      TextView llWinBid = rootView.findViewById(id);
      if (llWinBid == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_talked;
      RecyclerView recyclerViewTalked = rootView.findViewById(id);
      if (recyclerViewTalked == null) {
        break missingId;
      }

      id = R.id.sys_recyclerView;
      RecyclerView sysRecyclerView = rootView.findViewById(id);
      if (sysRecyclerView == null) {
        break missingId;
      }

      id = R.id.talkedRecy_more;
      QMUIRoundLinearLayout talkedRecyMore = rootView.findViewById(id);
      if (talkedRecyMore == null) {
        break missingId;
      }

      id = R.id.talked_tips;
      TextView talkedTips = rootView.findViewById(id);
      if (talkedTips == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_zhaobiao;
      TextView tvButtonZhaobiao = rootView.findViewById(id);
      if (tvButtonZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_zhaobiao;
      TextView tvEmptyZhaobiao = rootView.findViewById(id);
      if (tvEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_more_systalent;
      TextView tvMoreSystalent = rootView.findViewById(id);
      if (tvMoreSystalent == null) {
        break missingId;
      }

      // The root is cast again for the constructor argument; intentionScrollView above is this
      // same object.
      return new FragmentDemandintentionBinding((NestedScrollView) rootView, clEmpty,
          clEmptyZhaobiao, clTalked, goodsRecyclerView, intentionScrollView, ivEmpty,
          ivEmptyZhaobiao, ivJoin, lineSpace, llAlternate, llFilter, llJoinEmpty, llNew, llParent,
          llRb, llRecommendGoods, llRecommendSysTalent, llWinBid, recyclerView, recyclerViewTalked,
          sysRecyclerView, talkedRecyMore, talkedTips, tips, tvButton, tvButtonZhaobiao, tvEmpty,
          tvEmptyZhaobiao, tvJoin, tvMoreSystalent);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a binding with a null field is never returned to a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
