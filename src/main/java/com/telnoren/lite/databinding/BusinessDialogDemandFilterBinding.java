/*
 * Binds the demand filter dialog layout under a FrameLayout root. It holds two price inputs, three
 * numbered levels (each with an icon, a container, a "more" container and a RecyclerView), plus
 * city and publish lists and three text views. inflate creates the tree and defers to bind, which
 * resolves all nineteen children in one fixed sequence. If any child is absent it stops at the
 * first one and throws with its resource name, so a binding that was returned always has every
 * field set. All fields are final and assigned only by the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ClearEditText;

public final class BusinessDialogDemandFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearEditText etEndPrice;

  @NonNull
  public final ClearEditText etFrontPrice;

  @NonNull
  public final ImageView ivDemandLevel1;

  @NonNull
  public final ImageView ivDemandLevel2;

  @NonNull
  public final ImageView ivDemandLevel3;

  @NonNull
  public final LinearLayout layoutDemandLevel1;

  @NonNull
  public final LinearLayout layoutDemandLevel2;

  @NonNull
  public final LinearLayout layoutDemandLevel3;

  @NonNull
  public final LinearLayout llDemandLevel1More;

  @NonNull
  public final LinearLayout llDemandLevel2More;

  @NonNull
  public final LinearLayout llDemandLevel3More;

  @NonNull
  public final RecyclerView recyclerViewCity;

  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final RecyclerView recyclerViewLevel2;

  @NonNull
  public final RecyclerView recyclerViewLevel3;

  @NonNull
  public final RecyclerView recyclerViewPublish;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvReset;

  /**
   * The nineteen child parameters follow field order. Many share a type (six LinearLayouts, five
   * RecyclerViews, three TextViews, three ImageViews), so swapping two of them in a call still
   * compiles but wires the wrong view to a field.
   */
  private BusinessDialogDemandFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etEndPrice, @NonNull ClearEditText etFrontPrice,
      @NonNull ImageView ivDemandLevel1, @NonNull ImageView ivDemandLevel2,
      @NonNull ImageView ivDemandLevel3, @NonNull LinearLayout layoutDemandLevel1,
      @NonNull LinearLayout layoutDemandLevel2, @NonNull LinearLayout layoutDemandLevel3,
      @NonNull LinearLayout llDemandLevel1More, @NonNull LinearLayout llDemandLevel2More,
      @NonNull LinearLayout llDemandLevel3More, @NonNull RecyclerView recyclerViewCity,
      @NonNull RecyclerView recyclerViewLevel1, @NonNull RecyclerView recyclerViewLevel2,
      @NonNull RecyclerView recyclerViewLevel3, @NonNull RecyclerView recyclerViewPublish,
      @NonNull TextView tvComplete, @NonNull TextView tvPriceRange, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etEndPrice = etEndPrice;
    this.etFrontPrice = etFrontPrice;
    this.ivDemandLevel1 = ivDemandLevel1;
    this.ivDemandLevel2 = ivDemandLevel2;
    this.ivDemandLevel3 = ivDemandLevel3;
    this.layoutDemandLevel1 = layoutDemandLevel1;
    this.layoutDemandLevel2 = layoutDemandLevel2;
    this.layoutDemandLevel3 = layoutDemandLevel3;
    this.llDemandLevel1More = llDemandLevel1More;
    this.llDemandLevel2More = llDemandLevel2More;
    this.llDemandLevel3More = llDemandLevel3More;
    this.recyclerViewCity = recyclerViewCity;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.recyclerViewLevel2 = recyclerViewLevel2;
    this.recyclerViewLevel3 = recyclerViewLevel3;
    this.recyclerViewPublish = recyclerViewPublish;
    this.tvComplete = tvComplete;
    this.tvPriceRange = tvPriceRange;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root that bind casts. When
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.business_dialog_demand_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogDemandFilterBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and
    // reaches the error message at the end.
    int id;
    missingId: {
      // The end price is searched before the front price. If both are absent, only the end price's
      // id is reported.
      id = com.alvatia.client.R.id.et_endPrice;
      ClearEditText etEndPrice = (ClearEditText) rootView.findViewById(id);
      if (etEndPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_frontPrice;
      ClearEditText etFrontPrice = (ClearEditText) rootView.findViewById(id);
      if (etFrontPrice == null) {
        break missingId;
      }

      // The level, list and reset ids come from com.telnoren.lite.R, the rest from
      // com.alvatia.client.R. findViewById matches only the int value, so each must equal the id
      // the inflated layout assigned.
      id = R.id.iv_demand_level1;
      ImageView ivDemandLevel1 = (ImageView) rootView.findViewById(id);
      if (ivDemandLevel1 == null) {
        break missingId;
      }

      id = R.id.iv_demand_level2;
      ImageView ivDemandLevel2 = (ImageView) rootView.findViewById(id);
      if (ivDemandLevel2 == null) {
        break missingId;
      }

      id = R.id.iv_demand_level3;
      ImageView ivDemandLevel3 = (ImageView) rootView.findViewById(id);
      if (ivDemandLevel3 == null) {
        break missingId;
      }

      // The three level containers are searched in order 1 to 3, right after the three level
      // icons, and before the "more" containers that follow.
      id = R.id.layout_demand_level1;
      LinearLayout layoutDemandLevel1 = (LinearLayout) rootView.findViewById(id);
      if (layoutDemandLevel1 == null) {
        break missingId;
      }

      id = R.id.layout_demand_level2;
      LinearLayout layoutDemandLevel2 = (LinearLayout) rootView.findViewById(id);
      if (layoutDemandLevel2 == null) {
        break missingId;
      }

      id = R.id.layout_demand_level3;
      LinearLayout layoutDemandLevel3 = (LinearLayout) rootView.findViewById(id);
      if (layoutDemandLevel3 == null) {
        break missingId;
      }

      // A missing "more" container for level 1 stops binding here. Levels 2 and 3 and the lists
      // after them are then never searched.
      id = R.id.ll_demand_level1_more;
      LinearLayout llDemandLevel1More = (LinearLayout) rootView.findViewById(id);
      if (llDemandLevel1More == null) {
        break missingId;
      }

      id = R.id.ll_demand_level2_more;
      LinearLayout llDemandLevel2More = (LinearLayout) rootView.findViewById(id);
      if (llDemandLevel2More == null) {
        break missingId;
      }

      id = R.id.ll_demand_level3_more;
      LinearLayout llDemandLevel3More = (LinearLayout) rootView.findViewById(id);
      if (llDemandLevel3More == null) {
        break missingId;
      }

      // The five RecyclerViews are searched as city, then levels 1 to 3, then publish. This
      // matches the field order and the constructor argument order.
      id = R.id.recycler_view_city;
      RecyclerView recyclerViewCity = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewCity == null) {
        break missingId;
      }

      id = R.id.recycler_view_level1;
      RecyclerView recyclerViewLevel1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLevel1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level2;
      RecyclerView recyclerViewLevel2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLevel2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_level3;
      RecyclerView recyclerViewLevel3 = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewLevel3 == null) {
        break missingId;
      }

      id = R.id.recycler_view_publish;
      RecyclerView recyclerViewPublish = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPublish == null) {
        break missingId;
      }

      // The three text views close the sequence. tv_complete and tv_price_range use the other R
      // class, while tv_reset below uses the local one.
      id = com.alvatia.client.R.id.tv_complete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price_range;
      TextView tvPriceRange = (TextView) rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = (TextView) rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // This point is reached only when all nineteen lookups returned a view, so no argument is
      // null. The root cast to FrameLayout still throws if the layout root has another type.
      return new BusinessDialogDemandFilterBinding((FrameLayout) rootView, etEndPrice, etFrontPrice,
          ivDemandLevel1, ivDemandLevel2, ivDemandLevel3, layoutDemandLevel1, layoutDemandLevel2,
          layoutDemandLevel3, llDemandLevel1More, llDemandLevel2More, llDemandLevel3More,
          recyclerViewCity, recyclerViewLevel1, recyclerViewLevel2, recyclerViewLevel3,
          recyclerViewPublish, tvComplete, tvPriceRange, tvReset);
    }
    // For example, if everything through recyclerViewPublish resolves but tv_complete does not, id
    // holds tv_complete's id, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
