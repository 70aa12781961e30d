/*
 * Binds the item_number_view layout: two image views on either side of an editable number field,
 * all inside a LinearLayout root. inflate builds the tree and delegates to bind, which finds the
 * images and the field by ID. The root itself also serves as the mLLNum container field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemNumberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIvAdd;

  @NonNull
  public final ImageView mIvSubtract;

  @NonNull
  public final LinearLayout mLLNum;

  @NonNull
  public final EditText mTvNum;

  private ItemNumberViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvAdd,
      @NonNull ImageView mIvSubtract, @NonNull LinearLayout mLLNum, @NonNull EditText mTvNum) {
    this.rootView = rootView;
    this.mIvAdd = mIvAdd;
    this.mIvSubtract = mIvSubtract;
    this.mLLNum = mLLNum;
    this.mTvNum = mTvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumberViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID, which the code after the
    // block reports.
    missingId: {
      id = com.alvatia.client.R.id.mIvAdd;
      ImageView mIvAdd = rootView.findViewById(id);
      if (mIvAdd == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mIvSubtract;
      ImageView mIvSubtract = rootView.findViewById(id);
      if (mIvSubtract == null) {
        break missingId;
      }

      // mLLNum is the root cast, not a child found by ID. It needs no null check, leaves id
      // unchanged, and is the same object getRoot returns.
      LinearLayout mLLNum = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.mTvNum;
      EditText mTvNum = rootView.findViewById(id);
      if (mTvNum == null) {
        break missingId;
      }

      return new ItemNumberViewBinding((LinearLayout) rootView, mIvAdd, mIvSubtract, mLLNum,
          mTvNum);
    }
    // Reached only through a break, so id always holds a looked-up ID whose view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
