/*
 * Binds the dialog_customer_work layout into one object holding its LinearLayout root, two
 * RecyclerViews, a RelativeLayout container and a plain View. Callers either inflate, which
 * creates the view tree and passes it to bind, or call bind directly on a tree they already have.
 * bind resolves every child by id in field order and throws on the first one that is absent.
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

/**
 * A view binding class for the view at {@layout dialog_customer_work.xml}.
 */
public final class DialogCustomerWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView customerRecycler;

  /**
   * Looked up separately from customerRecycler, so the layout must contain both lists under
   * distinct ids, and bind fails if either is absent.
   */
  @NonNull
  public final RecyclerView customerRecyclerWeekday;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final View temp;

  private DialogCustomerWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView customerRecycler, @NonNull RecyclerView customerRecyclerWeekday,
      @NonNull RelativeLayout rlContainer, @NonNull View temp) {
    this.rootView = rootView;
    this.customerRecycler = customerRecycler;
    this.customerRecyclerWeekday = customerRecyclerWeekday;
    this.rlContainer = rlContainer;
    this.temp = temp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogCustomerWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is not
    // added to any hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogCustomerWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_customer_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind the following views: the given root {@link android.view.View}.
   */
  @NonNull
  public static DialogCustomerWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id below.
    int id;
    missingId: {
      // The ids come from a different R class than the layout, so each id value used in the
      // inflated layout must equal the constant read here, or the lookup returns null.
      id = com.alvatia.client.R.id.customer_recycler;
      RecyclerView customerRecycler = rootView.findViewById(id);
      if (customerRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.customer_recycler_weekday;
      RecyclerView customerRecyclerWeekday = rootView.findViewById(id);
      if (customerRecyclerWeekday == null) {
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

      // Reached only after all four lookups succeed. The cast means rootView must have a
      // LinearLayout as its root.
      return new DialogCustomerWorkBinding((LinearLayout) rootView, customerRecycler,
          customerRecyclerWeekday, rlContainer, temp);
    }
    // id still holds the value that failed. With customer_recycler present but
    // customer_recycler_weekday absent, for example, the message names customer_recycler_weekday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
