/*
 * Binds the item_buy_service_compose_dialog layout to typed references for each of its required
 * child views. inflate loads the layout and passes the root to bind, which finds every child by id
 * in a fixed order before the private constructor stores them. Every field is non-null once a
 * binding exists, because any failed lookup ends bind with a NullPointerException that names the
 * missing resource. The root must be a LinearLayout, and getRoot returns it with that type.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemBuyServiceComposeDialogBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyServiceServiceName;

  /**
   * bind assigns the view under img_service to this QMUIRadiusImageView field, so a view of a
   * different class under that id throws ClassCastException.
   */
  @NonNull
  public final QMUIRadiusImageView imgService;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final LinearLayout mLLOtherService;

  @NonNull
  public final RelativeLayout mOtherServiceLayout;

  @NonNull
  public final TextView mTvClear;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvOtherServiceTotal;

  @NonNull
  public final TextView mTvServiceNum;

  @NonNull
  public final TextView mTvServiceTotal;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Called only from bind once every lookup has succeeded. Arguments are positional, so this list
   * must stay in step with the call in bind.
   */
  private ItemBuyServiceComposeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyServiceServiceName, @NonNull QMUIRadiusImageView imgService,
      @NonNull ImageView mIvAdd, @NonNull ImageView mIvIcon, @NonNull ImageView mIvSubtract,
      @NonNull LinearLayout mLLNum, @NonNull LinearLayout mLLOtherService,
      @NonNull RelativeLayout mOtherServiceLayout, @NonNull TextView mTvClear,
      @NonNull TextView mTvNum, @NonNull TextView mTvOtherServiceTotal,
      @NonNull TextView mTvServiceNum, @NonNull TextView mTvServiceTotal, @NonNull TextView tag,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.buyServiceServiceName = buyServiceServiceName;
    this.imgService = imgService;
    this.mIvAdd = mIvAdd;
    this.mIvIcon = mIvIcon;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mLLOtherService = mLLOtherService;
    this.mOtherServiceLayout = mOtherServiceLayout;
    this.mTvClear = mTvClear;
    this.mTvNum = mTvNum;
    this.mTvOtherServiceTotal = mTvOtherServiceTotal;
    this.mTvServiceNum = mTvServiceNum;
    this.mTvServiceTotal = mTvServiceTotal;
    this.tag = tag;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; attaching happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_service_compose_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyServiceComposeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block past the return, so the code after it runs only
    // with id set to the id that was not found.
    missingId: {
      id = R.id.buy_service_service_name;
      TextView buyServiceServiceName = rootView.findViewById(id);
      if (buyServiceServiceName == null) {
        break missingId;
      }

      id = R.id.img_service;
      QMUIRadiusImageView imgService = rootView.findViewById(id);
      if (imgService == null) {
        break missingId;
      }

      // Several ids, such as this one, come from a different R class than the imported one; the
      // lookup matches on the integer value alone.
      id = com.alvatia.client.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvIcon;
      ImageView mIvIcon = rootView.findViewById(id);
      if (mIvIcon == null) {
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

      id = R.id.mOtherServiceLayout;
      RelativeLayout mOtherServiceLayout = rootView.findViewById(id);
      if (mOtherServiceLayout == null) {
        break missingId;
      }

      id = R.id.mTvClear;
      TextView mTvClear = rootView.findViewById(id);
      if (mTvClear == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvNum;
      TextView mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      id = R.id.mTvOtherServiceTotal;
      TextView mTvOtherServiceTotal = rootView.findViewById(id);
      if (mTvOtherServiceTotal == null) {
        break missingId;
      }

      id = R.id.mTvServiceNum;
      TextView mTvServiceNum = rootView.findViewById(id);
      if (mTvServiceNum == null) {
        break missingId;
      }

      id = R.id.mTvServiceTotal;
      TextView mTvServiceTotal = rootView.findViewById(id);
      if (mTvServiceTotal == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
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

      // The cast to LinearLayout comes after every child lookup, so a root of another type throws
      // ClassCastException even when all children exist.
      return new ItemBuyServiceComposeDialogBinding((LinearLayout) rootView, buyServiceServiceName,
          imgService, mIvAdd, mIvIcon, mIvSubtract, mLLNum, mLLOtherService, mOtherServiceLayout,
          mTvClear, mTvNum, mTvOtherServiceTotal, mTvServiceNum, mTvServiceTotal, tag, tvOldPrice,
          tvPrice);
    }
    // For example, if mTvClear is absent, the lookups stop there and the message names that id in
    // package:id/entry form; lookups after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
