/*
 * Holds typed references to the views of the dialog_customer_employtime layout: a LinearLayout
 * root, a RecyclerView, a RelativeLayout container and a plain View. Both inflate overloads end in
 * bind, which looks up each child once by id. It builds the object only if all three are found, so
 * a caller never holds a partly filled binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogCustomerEmploytimeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the given view, so a root that
   * is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  private DialogCustomerEmploytimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull RelativeLayout rlContainer,
      @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout's own root instead of parent. When a
    // parent is given, it only supplies layout params, and the view is added by hand below.
    View root = inflater.inflate(R.layout.dialog_customer_employtime, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerEmploytimeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id below.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.customer_recycler;
      // If a view has this id but is of another class, the generic return makes this fail with
      // ClassCastException rather than with the missing-view error below.
      RecyclerView customerRecycler = rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.rl_container;
      RelativeLayout rlContainer = rootView.findViewById(id);
      if (rlContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      return new DialogCustomerEmploytimeBinding((LinearLayout) rootView, customerRecycler,
          rlContainer, temp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
