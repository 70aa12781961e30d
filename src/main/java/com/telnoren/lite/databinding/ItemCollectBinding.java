/*
 * Holds typed references into the item_collect layout. inflate builds the view tree and passes its
 * root to bind, which finds two buttons and a rounded relative layout by id, in that order, and
 * throws a NullPointerException naming the first one missing. The holder keeps them with the root
 * FrameLayout in final public fields.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final QMUIRoundRelativeLayout qrlInvalid;

  private ItemCollectBinding(@NonNull FrameLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnShop, @NonNull QMUIRoundRelativeLayout qrlInvalid) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShop = btnShop;
    this.qrlInvalid = qrlInvalid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, and attaching is done once below when requested,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // btnDelete and qrlInvalid use this module's R class while btnShop uses another, so each
      // view is found only if the layout assigns that exact id value.
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btnShop;
      Button btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.qrlInvalid;
      QMUIRoundRelativeLayout qrlInvalid = rootView.findViewById(id);
      if (qrlInvalid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemCollectBinding((FrameLayout) rootView, btnDelete, btnShop, qrlInvalid);
    }
    // Reached only after a break, so id holds the lookup that failed, and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
