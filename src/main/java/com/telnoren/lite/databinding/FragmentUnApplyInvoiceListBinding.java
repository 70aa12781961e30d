/*
 * Wraps the fragment_un_apply_invoice_list layout, whose root must be a LinearLayout, and holds
 * typed references to its RecyclerView and SwipeRefreshLayout. inflate builds the view tree,
 * optionally adds it to a parent, and always passes the root to bind. bind looks up the two views
 * in order and stops at the first one that is absent. It then either stores them through the
 * private constructor or throws a NullPointerException naming the missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class FragmentUnApplyInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fragmentUnApplyInvoiceListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentUnApplyInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fragmentUnApplyInvoiceListRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fragmentUnApplyInvoiceListRecyclerView = fragmentUnApplyInvoiceListRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnApplyInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and passed to bind; it is added
    // to parent only afterwards, when asked.
    View root = inflater.inflate(R.layout.fragment_un_apply_invoice_list, parent, false);
    if (attachToParent) {
      // Callers that pass true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnApplyInvoiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This id comes from com.telnoren.lite.R and the next one from com.alvatia.client.R.
      // findViewById compares plain ints, so each value must match the id that the inflated layout
      // assigned.
      id = R.id.fragment_un_apply_invoice_list_recycler_view;
      RecyclerView fragmentUnApplyInvoiceListRecyclerView = rootView.findViewById(id);
      if (fragmentUnApplyInvoiceListRecyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.swipe_refresh_layout;
      // The generic findViewById casts here; a view of another class under this id throws
      // ClassCastException, not the NullPointerException below.
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Cast happens after both lookups succeed; a root other than a LinearLayout throws
      // ClassCastException.
      return new FragmentUnApplyInvoiceListBinding((LinearLayout) rootView,
          fragmentUnApplyInvoiceListRecyclerView, swipeRefreshLayout);
    }
    // id holds whichever lookup failed first, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
