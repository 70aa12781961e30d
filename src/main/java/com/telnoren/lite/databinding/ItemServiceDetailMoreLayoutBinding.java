/*
 * Binds a list-item layout that shows three service entries side by side, plus a title, a second
 * title, a "more" text and a container. Each entry slot is a group of three numbered views: logo,
 * top image, service container, name and price each have suffixes 1 to 3. inflate loads the layout
 * and calls bind, which resolves all nineteen views in a fixed order. The first missing id is
 * reported as a NullPointerException, so a returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;

public final class ItemServiceDetailMoreLayoutBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayout after every child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffix 1, 2 or 3 picks the slot; fields with the same suffix belong to one entry, such as
   * mIvLogo2, mTvName2 and mTvPrice2.
   */
  @NonNull
  public final QMUIRadiusImageView mIvLogo1;

  @NonNull
  public final QMUIRadiusImageView mIvLogo2;

  @NonNull
  public final QMUIRadiusImageView mIvLogo3;

  @NonNull
  public final ImageView mIvTop1;

  @NonNull
  public final ImageView mIvTop2;

  @NonNull
  public final ImageView mIvTop3;

  @NonNull
  public final LinearLayout mLLBillLayout;

  @NonNull
  public final LinearLayout mService1;

  @NonNull
  public final LinearLayout mService2;

  @NonNull
  public final LinearLayout mService3;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvName1;

  @NonNull
  public final TextView mTvName2;

  @NonNull
  public final TextView mTvName3;

  @NonNull
  public final TextView mTvPrice1;

  @NonNull
  public final TextView mTvPrice2;

  @NonNull
  public final TextView mTvPrice3;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * Parameters follow the order in which bind looks the views up, grouped by kind rather than by
   * slot.
   */
  private ItemServiceDetailMoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView mIvLogo1, @NonNull QMUIRadiusImageView mIvLogo2,
      @NonNull QMUIRadiusImageView mIvLogo3, @NonNull ImageView mIvTop1, @NonNull ImageView mIvTop2,
      @NonNull ImageView mIvTop3, @NonNull LinearLayout mLLBillLayout,
      @NonNull LinearLayout mService1, @NonNull LinearLayout mService2,
      @NonNull LinearLayout mService3, @NonNull TextView mTvMore, @NonNull TextView mTvName1,
      @NonNull TextView mTvName2, @NonNull TextView mTvName3, @NonNull TextView mTvPrice1,
      @NonNull TextView mTvPrice2, @NonNull TextView mTvPrice3, @NonNull TextView mTvTitle,
      @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mIvLogo1 = mIvLogo1;
    this.mIvLogo2 = mIvLogo2;
    this.mIvLogo3 = mIvLogo3;
    this.mIvTop1 = mIvTop1;
    this.mIvTop2 = mIvTop2;
    this.mIvTop3 = mIvTop3;
    this.mLLBillLayout = mLLBillLayout;
    this.mService1 = mService1;
    this.mService2 = mService2;
    this.mService3 = mService3;
    this.mTvMore = mTvMore;
    this.mTvName1 = mTvName1;
    this.mTvName2 = mTvName2;
    this.mTvName3 = mTvName3;
    this.mTvPrice1 = mTvPrice1;
    this.mTvPrice2 = mTvPrice2;
    this.mTvPrice3 = mTvPrice3;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view bind received; the numbered fields are all inside it.
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so it gets no layout parameters until the caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the item root; asking
    // the inflater to attach would make it return the parent.
    View root = inflater.inflate(R.layout.item_service_detail_more_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailMoreLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Only a break leaves this block without returning, so the code after it handles just the
    // missing-view case.
    missingId: {
      // Lookups go by kind, then slot: all logos, then all top images, and so on. For example, if
      // mIvTop2 and mTvPrice1 were both missing, the search stops at mIvTop2 (the fifth lookup)
      // and only that id is reported.
      id = R.id.mIvLogo1;
      QMUIRadiusImageView mIvLogo1 = rootView.findViewById(R.id.mIvLogo1);
      if (mIvLogo1 == null) {
        break missingId;
      }

      id = R.id.mIvLogo2;
      QMUIRadiusImageView mIvLogo2 = rootView.findViewById(R.id.mIvLogo2);
      if (mIvLogo2 == null) {
        break missingId;
      }

      id = R.id.mIvLogo3;
      QMUIRadiusImageView mIvLogo3 = rootView.findViewById(R.id.mIvLogo3);
      if (mIvLogo3 == null) {
        break missingId;
      }

      id = R.id.mIvTop1;
      ImageView mIvTop1 = rootView.findViewById(R.id.mIvTop1);
      if (mIvTop1 == null) {
        break missingId;
      }

      id = R.id.mIvTop2;
      ImageView mIvTop2 = rootView.findViewById(R.id.mIvTop2);
      if (mIvTop2 == null) {
        break missingId;
      }

      id = R.id.mIvTop3;
      ImageView mIvTop3 = rootView.findViewById(R.id.mIvTop3);
      if (mIvTop3 == null) {
        break missingId;
      }

      // This id and a few others come from a different R class than the rest; each is used exactly
      // as written, both for the lookup and for the error name.
      id = com.alvatia.client.R.id.mLLBillLayout;
      LinearLayout mLLBillLayout = rootView.findViewById(com.alvatia.client.R.id.mLLBillLayout);
      if (mLLBillLayout == null) {
        break missingId;
      }

      id = R.id.mService1;
      LinearLayout mService1 = rootView.findViewById(R.id.mService1);
      if (mService1 == null) {
        break missingId;
      }

      id = R.id.mService2;
      LinearLayout mService2 = rootView.findViewById(R.id.mService2);
      if (mService2 == null) {
        break missingId;
      }

      id = R.id.mService3;
      LinearLayout mService3 = rootView.findViewById(R.id.mService3);
      if (mService3 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvMore;
      TextView mTvMore = rootView.findViewById(com.alvatia.client.R.id.mTvMore);
      if (mTvMore == null) {
        break missingId;
      }

      id = R.id.mTvName1;
      TextView mTvName1 = rootView.findViewById(R.id.mTvName1);
      if (mTvName1 == null) {
        break missingId;
      }

      id = R.id.mTvName2;
      TextView mTvName2 = rootView.findViewById(R.id.mTvName2);
      if (mTvName2 == null) {
        break missingId;
      }

      id = R.id.mTvName3;
      TextView mTvName3 = rootView.findViewById(R.id.mTvName3);
      if (mTvName3 == null) {
        break missingId;
      }

      id = R.id.mTvPrice1;
      TextView mTvPrice1 = rootView.findViewById(R.id.mTvPrice1);
      if (mTvPrice1 == null) {
        break missingId;
      }

      id = R.id.mTvPrice2;
      TextView mTvPrice2 = rootView.findViewById(R.id.mTvPrice2);
      if (mTvPrice2 == null) {
        break missingId;
      }

      id = R.id.mTvPrice3;
      TextView mTvPrice3 = rootView.findViewById(R.id.mTvPrice3);
      if (mTvPrice3 == null) {
        break missingId;
      }

      // mTvTitle and mTvTitle1 are separate views with separate ids, each checked on its own.
      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.alvatia.client.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(R.id.mTvTitle1);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException here after all nineteen lookups succeed.
      return new ItemServiceDetailMoreLayoutBinding((LinearLayout) rootView, mIvLogo1, mIvLogo2,
          mIvLogo3, mIvTop1, mIvTop2, mIvTop3, mLLBillLayout, mService1, mService2, mService3,
          mTvMore, mTvName1, mTvName2, mTvName3, mTvPrice1, mTvPrice2, mTvPrice3, mTvTitle,
          mTvTitle1);
    }
    // Resolves the failing id to its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so a layout that lacks any of the
    // nineteen views fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
