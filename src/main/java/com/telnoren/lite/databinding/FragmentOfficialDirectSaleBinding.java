/*
 * Binds the views of the fragment_official_direct_sale layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and end in bind,
 * and bind can also be called on a tree that is already inflated. bind finds each required child
 * by id in a fixed order and passes all eleven, plus the root, to the private constructor. The
 * root must be a LinearLayout. If any child is absent, bind throws instead of returning a partly
 * filled object, so every public field of a returned binding is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchRecommendListView;
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView;
import com.alvatia.bundle_search.view.ServiceSearchListBView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView;

public final class FragmentOfficialDirectSaleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowcase;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llShowcase;

  @NonNull
  public final SearchRecommendListView recommendSearchListView;

  @NonNull
  public final SearchRecommendWaterfallView searchRecommendWaterfallView;

  @NonNull
  public final ServiceSearchListBView serviceSearchListView;

  @NonNull
  public final ServiceSearchWaterfallBView serviceSearchWaterfallView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  @NonNull
  public final CheckedTextView tvFilterSaleCount;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private FragmentOfficialDirectSaleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowcase, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llShowcase, @NonNull SearchRecommendListView recommendSearchListView,
      @NonNull SearchRecommendWaterfallView searchRecommendWaterfallView,
      @NonNull ServiceSearchListBView serviceSearchListView,
      @NonNull ServiceSearchWaterfallBView serviceSearchWaterfallView,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterPrice,
      @NonNull CheckedTextView tvFilterSaleCount) {
    this.rootView = rootView;
    this.ivShowcase = ivShowcase;
    this.llEmptyContainer = llEmptyContainer;
    this.llShowcase = llShowcase;
    this.recommendSearchListView = recommendSearchListView;
    this.searchRecommendWaterfallView = searchRecommendWaterfallView;
    this.serviceSearchListView = serviceSearchListView;
    this.serviceSearchWaterfallView = serviceSearchWaterfallView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSaleCount = tvFilterSaleCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params from, so the layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given: the parent only supplies
    // layout params, and attaching is done separately below so both cases pass the same root to
    // bind.
    View root = inflater.inflate(R.layout.fragment_official_direct_sale, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialDirectSaleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and falls through to the throw; reaching the return
    // means all eleven lookups succeeded.
    missingId: {
      id = com.alvatia.client.R.id.ivShowcase;
      // findViewById checks rootView itself and then its descendants; the cast throws
      // ClassCastException if a view with this id exists but has a different type.
      ImageView ivShowcase = (ImageView) rootView.findViewById(id);
      if (ivShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llEmptyContainer;
      LinearLayout llEmptyContainer = (LinearLayout) rootView.findViewById(id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llShowcase;
      LinearLayout llShowcase = (LinearLayout) rootView.findViewById(id);
      if (llShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommendSearchListView;
      SearchRecommendListView recommendSearchListView = (SearchRecommendListView) rootView.findViewById(id);
      if (recommendSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.searchRecommendWaterfallView;
      SearchRecommendWaterfallView searchRecommendWaterfallView = (SearchRecommendWaterfallView) rootView.findViewById(id);
      if (searchRecommendWaterfallView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchListView;
      ServiceSearchListBView serviceSearchListView = (ServiceSearchListBView) rootView.findViewById(id);
      if (serviceSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchWaterfallView;
      ServiceSearchWaterfallBView serviceSearchWaterfallView = (ServiceSearchWaterfallBView) rootView.findViewById(id);
      if (serviceSearchWaterfallView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = (CheckedTextView) rootView.findViewById(id);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = (CheckedTextView) rootView.findViewById(id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterSaleCount;
      CheckedTextView tvFilterSaleCount = (CheckedTextView) rootView.findViewById(id);
      if (tvFilterSaleCount == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after every child was found.
      return new FragmentOfficialDirectSaleBinding((LinearLayout) rootView, ivShowcase,
          llEmptyContainer, llShowcase, recommendSearchListView, searchRecommendWaterfallView,
          serviceSearchListView, serviceSearchWaterfallView, smartRefreshLayout,
          tvFilterComprehensive, tvFilterPrice, tvFilterSaleCount);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message;
    // it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the name of the absent view, rather than later as an unexplained
    // null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
