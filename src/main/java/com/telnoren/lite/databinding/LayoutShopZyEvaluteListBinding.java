/*
 * Gives typed access to every child of the shop evaluation list layout, with a FrameLayout root.
 * The children are several LinearLayout containers, four progress bars, a custom scroll view, a
 * ShopEvaluteListView and a group of text views. inflate inflates the layout resource and passes
 * the root to bind. bind looks up the children one at a time in a fixed order and builds the
 * binding only when every lookup succeeds. If any child is absent, it throws a
 * NullPointerException naming the first missing id, so callers can use the public fields without
 * null checks.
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

public final class LayoutShopZyEvaluteListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout eveRootView;

  /**
   * The layout, pb, tv and tvTitle fields each come as four numbered views. bind looks each set up
   * in numeric order, one set after another, so a gap in the layout is reported at the lowest
   * missing number of the first set that has one.
   */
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

  /**
   * Declared as CustomScrollView, so the view found under this id must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Declared as the custom ShopEvaluteListView type. The cast in bind throws ClassCastException if
   * the layout places a different view class under this id.
   */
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
   * Takes 24 positional arguments, several of the same type (7 LinearLayouts, 4 ProgressBars, 10
   * TextViews). Swapping two same-typed arguments in the call from bind would still compile, but
   * it would bind the wrong views to the fields.
   */
  private LayoutShopZyEvaluteListBinding(@NonNull FrameLayout rootView,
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
  public static LayoutShopZyEvaluteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopZyEvaluteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attaching is done by hand below. Passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_shop_zy_evalute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopZyEvaluteListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it can still be read after a break, when it
    // holds the id of the view that failed.
    int id;
    missingId: {
      // Most ids here come from a second R class rather than the app's own R. Each lookup succeeds
      // only if that constant matches the id the inflated layout actually assigns.
      id = com.alvatia.client.R.id.eve_root_view;
      LinearLayout eveRootView = (LinearLayout) rootView.findViewById(id);
      if (eveRootView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_1;
      LinearLayout layout1 = (LinearLayout) rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_2;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_4;
      LinearLayout layout4 = (LinearLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mLLStarLayout;
      LinearLayout mLLStarLayout = (LinearLayout) rootView.findViewById(id);
      if (mLLStarLayout == null) {
        break missingId;
      }

      // The four progress bars are looked up only after all seven LinearLayouts have been found.
      id = com.alvatia.client.R.id.pb_1;
      ProgressBar pb1 = (ProgressBar) rootView.findViewById(id);
      if (pb1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_2;
      ProgressBar pb2 = (ProgressBar) rootView.findViewById(id);
      if (pb2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_3;
      ProgressBar pb3 = (ProgressBar) rootView.findViewById(id);
      if (pb3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.pb_4;
      ProgressBar pb4 = (ProgressBar) rootView.findViewById(id);
      if (pb4 == null) {
        break missingId;
      }

      // This id comes from a third R class, unlike every other lookup in this method. The view is
      // found only if that constant equals the id used in the layout resource.
      id = com.kwad.sdk.R.id.scrollView;
      CustomScrollView scrollView = (CustomScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.shop_eve_list_root;
      ShopEvaluteListView shopEveListRoot = (ShopEvaluteListView) rootView.findViewById(id);
      if (shopEveListRoot == null) {
        break missingId;
      }

      // The numbered text views are looked up before tvCreditScore and tvScoreTag1, and the
      // tvTitle views come last.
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

      id = com.alvatia.client.R.id.tv_credit_score;
      TextView tvCreditScore = (TextView) rootView.findViewById(id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_score_tag_1;
      TextView tvScoreTag1 = (TextView) rootView.findViewById(id);
      if (tvScoreTag1 == null) {
        break missingId;
      }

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

      // The root must itself be a FrameLayout, or this cast throws ClassCastException. The
      // arguments are passed in the same order as the constructor's parameters.
      return new LayoutShopZyEvaluteListBinding((FrameLayout) rootView, eveRootView, layout1, layout2,
          layout3, layout4, layoutEmpty, mLLStarLayout, pb1, pb2, pb3, pb4, scrollView,
          shopEveListRoot, tv1, tv2, tv3, tv4, tvCreditScore, tvScoreTag1, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // For example, if both pb_2 and tv_3 are absent, the pb_2 check breaks first because it runs
    // earlier. The message then names only pb_2, in the form package:id/pb_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
