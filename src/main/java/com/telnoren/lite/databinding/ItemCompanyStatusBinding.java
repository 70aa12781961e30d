/*
 * Gives typed access to the views of the item_company_status layout, whose root is a LinearLayout.
 * Both inflate overloads end in bind, which looks up eight child views by id and hands them with
 * the root to the private constructor. Every field is therefore set once and is non-null. If any
 * lookup fails, no binding is built and a NullPointerException names the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCompanyStatusBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout mContentLayout;

  @NonNull
  public final QMUIRoundRelativeLayout mContentLayout1;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvStatus;

  @NonNull
  public final TextView mTvStatus1;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvTitle1;

  /**
   * Only bind calls this, and only after all eight lookups have succeeded.
   */
  private ItemCompanyStatusBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundRelativeLayout mContentLayout,
      @NonNull QMUIRoundRelativeLayout mContentLayout1, @NonNull TextView mTvDes,
      @NonNull TextView mTvDes1, @NonNull TextView mTvStatus, @NonNull TextView mTvStatus1,
      @NonNull TextView mTvTitle, @NonNull TextView mTvTitle1) {
    this.rootView = rootView;
    this.mContentLayout = mContentLayout;
    this.mContentLayout1 = mContentLayout1;
    this.mTvDes = mTvDes;
    this.mTvDes1 = mTvDes1;
    this.mTvStatus = mTvStatus;
    this.mTvStatus1 = mTvStatus1;
    this.mTvTitle = mTvTitle;
    this.mTvTitle1 = mTvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that parent
    // but return the root itself. Adding it is done here instead, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_company_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyStatusBinding bind(@NonNull View rootView) {
    // Each step stores the id before searching. When a break leaves the labeled block, id holds
    // the first id not found, and the later lookups are skipped.
    int id;
    missingId: {
      // This id comes from com.alvatia.client.R, so the view in the layout must carry this same
      // int value.
      id = com.alvatia.client.R.id.mContentLayout;
      QMUIRoundRelativeLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mContentLayout1;
      QMUIRoundRelativeLayout mContentLayout1 = rootView.findViewById(id);
      if (mContentLayout1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvDes1;
      TextView mTvDes1 = rootView.findViewById(id);
      if (mTvDes1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvStatus;
      TextView mTvStatus = rootView.findViewById(id);
      if (mTvStatus == null) {
        break missingId;
      }

      id = R.id.mTvStatus1;
      TextView mTvStatus1 = rootView.findViewById(id);
      if (mTvStatus1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvTitle1;
      TextView mTvTitle1 = rootView.findViewById(id);
      if (mTvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout.
      return new ItemCompanyStatusBinding((LinearLayout) rootView, mContentLayout, mContentLayout1,
          mTvDes, mTvDes1, mTvStatus, mTvStatus1, mTvTitle, mTvTitle1);
    }
    // Reached only through a break; the message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
