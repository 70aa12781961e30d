/*
 * Wraps one inflated item_buy_service_other layout, whose root is a LinearLayout, and exposes
 * twenty of its child views as final fields so callers skip repeated lookups. The two inflate
 * methods create the view tree and pass it to bind. bind is the only code that calls the
 * constructor: it looks up each view by id in a fixed order and builds an instance only after
 * every lookup succeeds. If any view is not found, bind throws instead of returning a partly
 * filled binding, so every public field is non-null once an instance exists.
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

import com.google.android.flexbox.FlexboxLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.alvatia.bundle_server.buy_service.views.SecureBuyServiceView;

public final class ItemBuyServiceOtherBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  @NonNull
  public final TextView flag;

  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final LinearLayout mGiftsLayout;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvDelete;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final SecureBuyServiceView mSecureBuyService;

  @NonNull
  public final FlexboxLayout mServiceContentLayout;

  @NonNull
  public final RelativeLayout mServicePriceLayout;

  @NonNull
  public final TextView mTvGiveService;

  @NonNull
  public final TextView mTvGiveTotal;

  @NonNull
  public final TextView mTvIndex;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvServiceContent;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null and the body just stores the references.
   */
  private ItemBuyServiceOtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull TextView flag,
      @NonNull QMUIRadiusImageView imgService, @NonNull LinearLayout mGiftsLayout,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvArrow, @NonNull ImageView mIvDelete,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum,
      @NonNull LinearLayout mLLOtherService, @NonNull SecureBuyServiceView mSecureBuyService,
      @NonNull FlexboxLayout mServiceContentLayout, @NonNull RelativeLayout mServicePriceLayout,
      @NonNull TextView mTvGiveService, @NonNull TextView mTvGiveTotal, @NonNull TextView mTvIndex,
      @NonNull TextView mTvNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvServiceContent) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.flag = flag;
    this.imgService = imgService;
    this.mGiftsLayout = mGiftsLayout;
    this.mIvAdd = mIvAdd;
    this.mIvArrow = mIvArrow;
    this.mIvDelete = mIvDelete;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mSecureBuyService = mSecureBuyService;
    this.mServiceContentLayout = mServiceContentLayout;
    this.mServicePriceLayout = mServicePriceLayout;
    this.mTvGiveService = mTvGiveService;
    this.mTvGiveTotal = mTvGiveTotal;
    this.mTvIndex = mTvIndex;
    this.mTvNum = mTvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvServiceContent = tvServiceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no container to resolve against and the root
   * is not attached anywhere, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemBuyServiceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params that fit the
    // parent and still return the layout's own root, which bind needs; attaching happens
    // separately just below.
    View root = inflater.inflate(R.layout.item_buy_service_other, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated root, for example a view reused by a list, and fails at once if
   * the layout lacks any of the twenty expected ids.
   */
  @NonNull
  public static ItemBuyServiceOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break out of this labeled block leaves
    // id naming the view that was not found. Lookups run in field order and only the first missing
    // view is reported: if both flag and mTvNum are absent, the message names flag.
    missingId: {
      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.flag;
      TextView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.img_service;
      QMUIRadiusImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.mGiftsLayout;
      LinearLayout mGiftsLayout = rootView.findViewById(id);
      if (mGiftsLayout == null) {
        break missingId;
      }

      // This id comes from com.alvatia.client.R, not the app's R, so the view in the layout must
      // carry that id or bind throws.
      id = com.alvatia.client.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      // As with mIvAdd, the lookups for mIvArrow, mIvSubtract, mTvNum and tv_price take their ids
      // from com.alvatia.client.R, while the other fifteen use the app's R.
      id = com.alvatia.client.R.id.mIvArrow;
      ImageView mIvArrow = rootView.findViewById(id);
      if (mIvArrow == null) {
        break missingId;
      }

      id = R.id.mIvDelete;
      ImageView mIvDelete = rootView.findViewById(id);
      if (mIvDelete == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      id = R.id.mLLNum;
      LinearLayout mLLNum = rootView.findViewById(id);
      if (mLLNum == null) {
        break missingId;
      }

      id = R.id.mLLOtherService;
      LinearLayout mLLOtherService = rootView.findViewById(id);
      if (mLLOtherService == null) {
        break missingId;
      }

      id = R.id.mSecureBuyService;
      // Here findViewById's result is assigned to a SecureBuyServiceView, so if the view with this
      // id is another type the assignment throws ClassCastException before the null check runs.
      SecureBuyServiceView mSecureBuyService = rootView.findViewById(id);
      if (mSecureBuyService == null) {
        break missingId;
      }

      id = R.id.mServiceContentLayout;
      FlexboxLayout mServiceContentLayout = rootView.findViewById(id);
      if (mServiceContentLayout == null) {
        break missingId;
      }

      id = R.id.mServicePriceLayout;
      RelativeLayout mServicePriceLayout = rootView.findViewById(id);
      if (mServicePriceLayout == null) {
        break missingId;
      }

      id = R.id.mTvGiveService;
      TextView mTvGiveService = rootView.findViewById(id);
      if (mTvGiveService == null) {
        break missingId;
      }

      id = R.id.mTvGiveTotal;
      TextView mTvGiveTotal = rootView.findViewById(id);
      if (mTvGiveTotal == null) {
        break missingId;
      }

      id = R.id.mTvIndex;
      TextView mTvIndex = rootView.findViewById(id);
      if (mTvIndex == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = rootView.findViewById(id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_service_content;
      TextView tvServiceContent = rootView.findViewById(id);
      if (tvServiceContent == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view. The cast assumes the root is a
      // LinearLayout; a root of another type throws ClassCastException here instead of the
      // missing-view error.
      return new ItemBuyServiceOtherBinding((LinearLayout) rootView, buyServiceServiceName, flag,
          imgService, mGiftsLayout, mIvAdd, mIvArrow, mIvDelete, mIvSubtract, mLLNum,
          mLLOtherService, mSecureBuyService, mServiceContentLayout, mServicePriceLayout,
          mTvGiveService, mTvGiveTotal, mTvIndex, mTvNum, tvOldPrice, tvPrice, tvServiceContent);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null, and
    // getResourceName turns it into a package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a mismatched layout fail at bind time rather than on some later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
