/*
 * Gives typed access to the four children of the predict_price_demand_view layout: an EditText, a
 * nested LinearLayout, a RecyclerView and a TextView. Callers either inflate through one of the
 * two overloads or bind a view they already have. Both routes end in bind, which checks each child
 * in turn and builds the binding only when all four are present.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds R.layout.predict_price_demand_view; the layout comes from this module's R, while all four
 * child IDs are resolved through com.alvatia.client.R.
 */
public final class PredictPriceDemandViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout llPriceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPriceLabel;

  /**
   * Parameter order must match the call in bind, since the constructor stores each argument as
   * given without checking it.
   */
  private PredictPriceDemandViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice,
      @NonNull LinearLayout llPriceContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.llPriceContainer = llPriceContainer;
    this.recyclerView = recyclerView;
    this.tvPriceLabel = tvPriceLabel;
  }

  /**
   * Returns the LinearLayout passed to bind, so a caller can add it to a container or set it as
   * content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PredictPriceDemandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredictPriceDemandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view, so bind
    // searches that root and not the parent.
    View root = inflater.inflate(R.layout.predict_price_demand_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredictPriceDemandViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.etPrice;
      EditText etPrice = rootView.findViewById(com.alvatia.client.R.id.etPrice);
      if (etPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llPriceContainer;
      LinearLayout llPriceContainer = rootView.findViewById(com.alvatia.client.R.id.llPriceContainer);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPriceLabel;
      TextView tvPriceLabel = rootView.findViewById(com.alvatia.client.R.id.tvPriceLabel);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded; the cast then requires the root
      // itself to be a LinearLayout.
      return new PredictPriceDemandViewBinding((LinearLayout) rootView, etPrice, llPriceContainer,
          recyclerView, tvPriceLabel);
    }
    // Only the first missing ID is reported. For example, if both recyclerView and tvPriceLabel
    // are absent, the message names recyclerView, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
