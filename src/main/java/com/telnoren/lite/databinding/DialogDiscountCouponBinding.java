/*
 * Binds R.layout.dialog_discount_coupon, whose LinearLayout root contains a QMUIRoundButton, an
 * ImageView, a RecyclerView and a plain View, each exposed as a public final field. Both inflate
 * overloads end in bind. bind resolves the four children in order and returns only when all of
 * them exist; otherwise it throws an exception that names the first id it could not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class DialogDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed only as View, so a view of any class carrying this id satisfies bind.
   */
  @NonNull
  public final View temp;

  private DialogDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btClose, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull View temp) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // All four ids come from com.alvatia.client.R, not from this module's R, which is used only
      // for the layout.
      id = com.alvatia.client.R.id.btClose;
      QMUIRoundButton btClose = rootView.findViewById(id);
      if (btClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      // A view with this id that is not a RecyclerView fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported ahead of
      // a wrong root type.
      return new DialogDiscountCouponBinding((LinearLayout) rootView, btClose, ivClose,
          recyclerView, temp);
    }
    // For example, if btClose and ivClose resolve but recyclerView does not, id still holds
    // recyclerView's value from com.alvatia.client.R, and that entry's full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
