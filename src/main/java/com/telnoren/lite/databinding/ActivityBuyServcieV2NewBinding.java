/*
 * Wraps the views of the activity_buy_servcie_v2_new layout in one object whose public final
 * fields point straight at the title bar, price area, buy text and two RecyclerViews. Callers
 * either inflate the layout here or hand an existing view tree to bind. Both paths end in bind,
 * which finds each view by id in a fixed order and either returns a fully filled binding or
 * throws. The object holds no other state, and its fields never change after construction.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityBuyServcieV2NewBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; every public field below is a descendant
   * of it that bind found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buyServiceTitleLayout;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvPig;

  @NonNull
  public final FrameLayout mPriceDetailLayout;

  @NonNull
  public final FrameLayout mPriceLayout;

  @NonNull
  public final TextView mTvBuy;

  @NonNull
  public final TextView mTvNeedTime;

  @NonNull
  public final TextView mTvPriceDetail;

  @NonNull
  public final TextView mTvTotalPrice;

  @NonNull
  public final TextView mTvYuan;

  /**
   * Declared as plain View, so bind applies no cast here and accepts any view type that carries
   * this id.
   */
  @NonNull
  public final View mline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDialog;

  @NonNull
  public final ImageView titleLeftImageView;

  @NonNull
  public final ImageView titleRightImageView;

  @NonNull
  public final TextView titleTextView;

  private ActivityBuyServcieV2NewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyServiceTitleLayout, @NonNull ImageView mIvClose,
      @NonNull ImageView mIvPig, @NonNull FrameLayout mPriceDetailLayout,
      @NonNull FrameLayout mPriceLayout, @NonNull TextView mTvBuy, @NonNull TextView mTvNeedTime,
      @NonNull TextView mTvPriceDetail, @NonNull TextView mTvTotalPrice, @NonNull TextView mTvYuan,
      @NonNull View mline, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewDialog, @NonNull ImageView titleLeftImageView,
      @NonNull ImageView titleRightImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buyServiceTitleLayout = buyServiceTitleLayout;
    this.mIvClose = mIvClose;
    this.mIvPig = mIvPig;
    this.mPriceDetailLayout = mPriceDetailLayout;
    this.mPriceLayout = mPriceLayout;
    this.mTvBuy = mTvBuy;
    this.mTvNeedTime = mTvNeedTime;
    this.mTvPriceDetail = mTvPriceDetail;
    this.mTvTotalPrice = mTvTotalPrice;
    this.mTvYuan = mTvYuan;
    this.mline = mline;
    this.recyclerView = recyclerView;
    this.recyclerViewDialog = recyclerViewDialog;
    this.titleLeftImageView = titleLeftImageView;
    this.titleRightImageView = titleRightImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the same object bind cast from its
   * argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, LayoutInflater ignores the layout_*
   * attributes on the layout's root element.
   */
  @NonNull
  public static ActivityBuyServcieV2NewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyServcieV2NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent build LayoutParams, yet returns the
    // layout root rather than the parent; attaching comes afterwards by hand. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_buy_servcie_v2_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not just one from inflate. Each result is cast to
   * its field type, so a view of another class under a matching id throws ClassCastException, as
   * does a root that is not a LinearLayout.
   */
  @NonNull
  public static ActivityBuyServcieV2NewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.buy_service_title_layout;
      LinearLayout buyServiceTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (buyServiceTitleLayout == null) {
        break missingId;
      }

      // Ids come from several R classes; findViewById compares only the int value, so the view in
      // the layout must carry exactly that value, whichever class names it.
      id = com.alvatia.client.R.id.mIvClose;
      ImageView mIvClose = (ImageView) rootView.findViewById(id);
      if (mIvClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvPig;
      ImageView mIvPig = (ImageView) rootView.findViewById(id);
      if (mIvPig == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mPriceDetailLayout;
      FrameLayout mPriceDetailLayout = (FrameLayout) rootView.findViewById(id);
      if (mPriceDetailLayout == null) {
        break missingId;
      }

      id = R.id.mPriceLayout;
      FrameLayout mPriceLayout = (FrameLayout) rootView.findViewById(id);
      if (mPriceLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvBuy;
      TextView mTvBuy = (TextView) rootView.findViewById(id);
      if (mTvBuy == null) {
        break missingId;
      }

      id = R.id.mTvNeedTime;
      TextView mTvNeedTime = (TextView) rootView.findViewById(id);
      if (mTvNeedTime == null) {
        break missingId;
      }

      id = R.id.mTvPriceDetail;
      TextView mTvPriceDetail = (TextView) rootView.findViewById(id);
      if (mTvPriceDetail == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTotalPrice;
      TextView mTvTotalPrice = (TextView) rootView.findViewById(id);
      if (mTvTotalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvYuan;
      TextView mTvYuan = (TextView) rootView.findViewById(id);
      if (mTvYuan == null) {
        break missingId;
      }

      id = R.id.mline;
      View mline = rootView.findViewById(id);
      if (mline == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewDialog;
      RecyclerView recyclerViewDialog = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewDialog == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.title_left_image_view;
      ImageView titleLeftImageView = (ImageView) rootView.findViewById(id);
      if (titleLeftImageView == null) {
        break missingId;
      }

      id = R.id.title_right_image_view;
      ImageView titleRightImageView = (ImageView) rootView.findViewById(id);
      if (titleRightImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new ActivityBuyServcieV2NewBinding((LinearLayout) rootView, buyServiceTitleLayout,
          mIvClose, mIvPig, mPriceDetailLayout, mPriceLayout, mTvBuy, mTvNeedTime, mTvPriceDetail,
          mTvTotalPrice, mTvYuan, mline, recyclerView, recyclerViewDialog, titleLeftImageView,
          titleRightImageView, titleTextView);
    }
    // getResourceName turns the int id into package:type/entry text for the message, e.g. the
    // title_text_view entry when that lookup failed; an id that is not a resource makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
