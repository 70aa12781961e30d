/*
 * Gives typed access to the views of the layout_shop_evalute_list layout, whose root is a
 * FrameLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated view to bind, and both inflate paths end in bind. bind looks up twenty-three
 * child views by ID in a fixed order and only then builds the object through the private
 * constructor, so every public field of a returned instance is non-null. If any lookup fails, no
 * object is made and a NullPointerException names the first missing ID.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.bundle_shop.view.ShopEvaluteListView;
import com.alvatia.widget.CustomScrollView;

/**
 * Instances cannot change after creation: each field is final and is set once from bind's lookups.
 */
public final class LayoutShopEvaluteListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eveRootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout mLLStarLayout;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final ProgressBar pb4;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ShopEvaluteListView shopEveListRoot;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvScoreTag1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * Private, so bind is the only way to build an instance; it just stores the references and
   * checks nothing, because bind has already ruled out every null.
   */
  private LayoutShopEvaluteListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout eveRootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout mLLStarLayout,
      @NonNull ProgressBar pb1, @NonNull ProgressBar pb2, @NonNull ProgressBar pb3,
      @NonNull ProgressBar pb4, @NonNull CustomScrollView scrollView,
      @NonNull ShopEvaluteListView shopEveListRoot, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvCreditScore,
      @NonNull TextView tvScoreTag1, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.eveRootView = eveRootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layoutEmpty = layoutEmpty;
    this.mLLStarLayout = mLLStarLayout;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.pb4 = pb4;
    this.scrollView = scrollView;
    this.shopEveListRoot = shopEveListRoot;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCreditScore = tvCreditScore;
    this.tvScoreTag1 = tvScoreTag1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopEvaluteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is not in any view tree; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopEvaluteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here. Attaching is done below instead, which lets bind receive the layout's own root
    // rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.layout_shop_evalute_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopEvaluteListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its ID for the error below.
    int id;
    missingId: {
      // IDs are checked in the order the fields are declared, and the lookup stops at the first
      // failure, so the error reports only one missing view even when several are absent.
      id = com.alvatia.client.R.id.eve_root_view;
      // findViewById also matches rootView itself and searches all its descendants, so each view
      // here may sit at any depth of the layout.
      LinearLayout eveRootView = rootView.findViewById(com.alvatia.client.R.id.eve_root_view);
      if (eveRootView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(com.alvatia.client.R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(com.alvatia.client.R.id.layout_2);
      if (layout2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(com.alvatia.client.R.id.layout_3);
      if (layout3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(com.alvatia.client.R.id.layout_4);
      if (layout4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLStarLayout;
      LinearLayout mLLStarLayout = rootView.findViewById(com.alvatia.client.R.id.mLLStarLayout);
      if (mLLStarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_1;
      ProgressBar pb1 = rootView.findViewById(com.alvatia.client.R.id.pb_1);
      if (pb1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_2;
      ProgressBar pb2 = rootView.findViewById(com.alvatia.client.R.id.pb_2);
      if (pb2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_3;
      ProgressBar pb3 = rootView.findViewById(com.alvatia.client.R.id.pb_3);
      if (pb3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_4;
      ProgressBar pb4 = rootView.findViewById(com.alvatia.client.R.id.pb_4);
      if (pb4 == null) {
        break missingId;
      }

      // This ID is taken from another package's R class rather than the app's own, so the lookup
      // succeeds only if the layout gives the scroll view that same resource ID.
      id = com.kwad.sdk.R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(com.kwad.sdk.R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shop_eve_list_root;
      ShopEvaluteListView shopEveListRoot = rootView.findViewById(com.alvatia.client.R.id.shop_eve_list_root);
      if (shopEveListRoot == null) {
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

      id = com.alvatia.client.R.id.tv_credit_score;
      TextView tvCreditScore = rootView.findViewById(com.alvatia.client.R.id.tv_credit_score);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_tag_1;
      TextView tvScoreTag1 = rootView.findViewById(com.alvatia.client.R.id.tv_score_tag_1);
      if (tvScoreTag1 == null) {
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

      // The cast requires the layout root to be a FrameLayout; a root of any other type would
      // raise ClassCastException here, after all the lookups have succeeded.
      return new LayoutShopEvaluteListBinding((FrameLayout) rootView, eveRootView, layout1, layout2,
          layout3, layout4, layoutEmpty, mLLStarLayout, pb1, pb2, pb3, pb4, scrollView,
          shopEveListRoot, tv1, tv2, tv3, tv4, tvCreditScore, tvScoreTag1, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // Reached only through a break, so id holds the ID of the first missing view. Example: if
    // eve_root_view through layout_3 are found but layout_4 is not, id is layout_4's ID, and
    // getResourceName turns it into a name of the form package:id/layout_4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
