/*
 * Binds the views of the fragment_strict_service layout to typed final fields so callers can use
 * them without repeated id lookups. The inflate overloads turn the layout resource into a view
 * tree and hand its root to bind. bind looks up every required child by id, fails on the first one
 * it cannot find, and only then runs the private constructor. Each field is therefore set once, is
 * never null, and belongs to the same view tree that getRoot returns.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchRecommendListView;
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView;
import com.alvatia.bundle_search.view.ServiceSearchListView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallView;

/**
 * Holds no state beyond the views found by bind, so a new instance is needed for each inflated or
 * bound tree.
 */
public final class FragmentStrictServiceBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind, and the value that getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonIcon;

  /**
   * Kept as a plain View because bind reads it without a cast, so any view type under that id is
   * accepted.
   */
  @NonNull
  public final View ivComoneSpaceView;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivShowcase;

  @NonNull
  public final ImageView ivShowcaseSecond;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout lNote;

  @NonNull
  public final LinearLayout llEmptyContainer;

  @NonNull
  public final LinearLayout llFilterSecondary;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llSecondShowcase;

  @NonNull
  public final LinearLayout llShowcase;

  @NonNull
  public final LinearLayout llShowcaseFilterContainer;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final ConstraintLayout publishFloat;

  @NonNull
  public final SearchRecommendListView recommendSearchListView;

  @NonNull
  public final RecyclerView recycleviewFilterSecondary;

  @NonNull
  public final SearchRecommendWaterfallView searchRecommendWaterfallView;

  @NonNull
  public final ServiceSearchListView serviceSearchListView;

  @NonNull
  public final ServiceSearchWaterfallView serviceSearchWaterfallView;

  /**
   * Looked up through this app's R rather than the client module's R, unlike the other fields;
   * bind still fails if it is absent.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final CheckedTextView tvFilterComprehensive;

  @NonNull
  public final CheckedTextView tvFilterLevel;

  @NonNull
  public final CheckedTextView tvFilterPrice;

  @NonNull
  public final CheckedTextView tvFilterSaleCount;

  @NonNull
  public final TextView tvPublishButton;

  @NonNull
  public final TextView tvPublishDesc;

  @NonNull
  public final CheckedTextView tvScreening;

  @NonNull
  public final CheckedTextView tvSecondScreening;

  private FragmentStrictServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonIcon, @NonNull View ivComoneSpaceView,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivShowcase,
      @NonNull ImageView ivShowcaseSecond, @NonNull ImageView ivToTop,
      @NonNull RelativeLayout lNote, @NonNull LinearLayout llEmptyContainer,
      @NonNull LinearLayout llFilterSecondary, @NonNull LinearLayout llIcon,
      @NonNull LinearLayout llSecondShowcase, @NonNull LinearLayout llShowcase,
      @NonNull LinearLayout llShowcaseFilterContainer, @NonNull AppBarLayout mAppBarLayout,
      @NonNull ConstraintLayout publishFloat, @NonNull SearchRecommendListView recommendSearchListView,
      @NonNull RecyclerView recycleviewFilterSecondary,
      @NonNull SearchRecommendWaterfallView searchRecommendWaterfallView,
      @NonNull ServiceSearchListView serviceSearchListView,
      @NonNull ServiceSearchWaterfallView serviceSearchWaterfallView, @NonNull View spaceLine,
      @NonNull CheckedTextView tvFilterComprehensive, @NonNull CheckedTextView tvFilterLevel,
      @NonNull CheckedTextView tvFilterPrice, @NonNull CheckedTextView tvFilterSaleCount,
      @NonNull TextView tvPublishButton, @NonNull TextView tvPublishDesc,
      @NonNull CheckedTextView tvScreening, @NonNull CheckedTextView tvSecondScreening) {
    this.rootView = rootView;
    this.ivCommonIcon = ivCommonIcon;
    this.ivComoneSpaceView = ivComoneSpaceView;
    this.ivPublishIcon = ivPublishIcon;
    this.ivShowcase = ivShowcase;
    this.ivShowcaseSecond = ivShowcaseSecond;
    this.ivToTop = ivToTop;
    this.lNote = lNote;
    this.llEmptyContainer = llEmptyContainer;
    this.llFilterSecondary = llFilterSecondary;
    this.llIcon = llIcon;
    this.llSecondShowcase = llSecondShowcase;
    this.llShowcase = llShowcase;
    this.llShowcaseFilterContainer = llShowcaseFilterContainer;
    this.mAppBarLayout = mAppBarLayout;
    this.publishFloat = publishFloat;
    this.recommendSearchListView = recommendSearchListView;
    this.recycleviewFilterSecondary = recycleviewFilterSecondary;
    this.searchRecommendWaterfallView = searchRecommendWaterfallView;
    this.serviceSearchListView = serviceSearchListView;
    this.serviceSearchWaterfallView = serviceSearchWaterfallView;
    this.spaceLine = spaceLine;
    this.tvFilterComprehensive = tvFilterComprehensive;
    this.tvFilterLevel = tvFilterLevel;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSaleCount = tvFilterSaleCount;
    this.tvPublishButton = tvPublishButton;
    this.tvPublishDesc = tvPublishDesc;
    this.tvScreening = tvScreening;
    this.tvSecondScreening = tvSecondScreening;
  }

  /**
   * Returns the same root that was passed to bind, so it is the view to attach to a fragment or
   * add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against;
   * callers placing the view in a container should use the three-argument overload.
   */
  @NonNull
  public static FragmentStrictServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent so the root gets parent-appropriate layout params, but never lets
   * the inflater attach; adding the view by hand keeps the return value as the layout's root
   * rather than the parent.
   */
  @NonNull
  public static FragmentStrictServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_strict_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding after the optional attach does not change which views are found, since the search
    // runs from the layout root downward.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, whether inflated here or elsewhere, and
   * throws instead of returning a partly filled binding.
   */
  @NonNull
  public static FragmentStrictServiceBinding bind(@NonNull View rootView) {
    // Most ids come from the client module's R; space_line comes from this app's R.
    int id;
    // Each step stores the id in the outer variable before searching, so a break leaves id naming
    // the view that was not found; the first missing view in this order is the one reported. For
    // example, if every view up to tvFilterLevel is present but tvFilterPrice is missing, the
    // block exits at that step and the message names tvFilterPrice.
    missingId: {
      id = com.alvatia.client.R.id.ivCommonIcon;
      // findViewById searches the root and all its descendants; a view with the right id but
      // another type fails at the cast with ClassCastException rather than through the missing-id
      // path.
      ImageView ivCommonIcon = (ImageView) rootView.findViewById(id);
      if (ivCommonIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivComoneSpaceView;
      // Read without a cast, matching the plain View type of its field.
      View ivComoneSpaceView = rootView.findViewById(id);
      if (ivComoneSpaceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPublishIcon;
      ImageView ivPublishIcon = (ImageView) rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShowcase;
      ImageView ivShowcase = (ImageView) rootView.findViewById(id);
      if (ivShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShowcaseSecond;
      ImageView ivShowcaseSecond = (ImageView) rootView.findViewById(id);
      if (ivShowcaseSecond == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = (ImageView) rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.l_note;
      RelativeLayout lNote = (RelativeLayout) rootView.findViewById(id);
      if (lNote == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llEmptyContainer;
      LinearLayout llEmptyContainer = (LinearLayout) rootView.findViewById(id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llFilterSecondary;
      LinearLayout llFilterSecondary = (LinearLayout) rootView.findViewById(id);
      if (llFilterSecondary == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llIcon;
      LinearLayout llIcon = (LinearLayout) rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSecondShowcase;
      LinearLayout llSecondShowcase = (LinearLayout) rootView.findViewById(id);
      if (llSecondShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llShowcase;
      LinearLayout llShowcase = (LinearLayout) rootView.findViewById(id);
      if (llShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llShowcaseFilterContainer;
      LinearLayout llShowcaseFilterContainer = (LinearLayout) rootView.findViewById(id);
      if (llShowcaseFilterContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publishFloat;
      ConstraintLayout publishFloat = (ConstraintLayout) rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommendSearchListView;
      // The custom search views from the bundle_search package go through the same id check and
      // cast as the standard widgets.
      SearchRecommendListView recommendSearchListView = (SearchRecommendListView) rootView.findViewById(id);
      if (recommendSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycleviewFilterSecondary;
      RecyclerView recycleviewFilterSecondary = (RecyclerView) rootView.findViewById(id);
      if (recycleviewFilterSecondary == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.searchRecommendWaterfallView;
      SearchRecommendWaterfallView searchRecommendWaterfallView = (SearchRecommendWaterfallView) rootView.findViewById(id);
      if (searchRecommendWaterfallView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchListView;
      ServiceSearchListView serviceSearchListView = (ServiceSearchListView) rootView.findViewById(id);
      if (serviceSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchWaterfallView;
      ServiceSearchWaterfallView serviceSearchWaterfallView = (ServiceSearchWaterfallView) rootView.findViewById(id);
      if (serviceSearchWaterfallView == null) {
        break missingId;
      }

      id = R.id.space_line;
      // Read without a cast, so any view type under space_line is accepted.
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = (CheckedTextView) rootView.findViewById(id);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterLevel;
      CheckedTextView tvFilterLevel = (CheckedTextView) rootView.findViewById(id);
      if (tvFilterLevel == null) {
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

      id = com.alvatia.client.R.id.tvPublishButton;
      TextView tvPublishButton = (TextView) rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishDesc;
      TextView tvPublishDesc = (TextView) rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScreening;
      CheckedTextView tvScreening = (CheckedTextView) rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSecondScreening;
      CheckedTextView tvSecondScreening = (CheckedTextView) rootView.findViewById(id);
      if (tvSecondScreening == null) {
        break missingId;
      }

      // The root itself is cast only here, after all children have been found, so a layout whose
      // root is not a RelativeLayout fails with ClassCastException instead of the missing-id
      // message.
      return new FragmentStrictServiceBinding((RelativeLayout) rootView, ivCommonIcon,
          ivComoneSpaceView, ivPublishIcon, ivShowcase, ivShowcaseSecond, ivToTop, lNote,
          llEmptyContainer, llFilterSecondary, llIcon, llSecondShowcase, llShowcase,
          llShowcaseFilterContainer, mAppBarLayout, publishFloat, recommendSearchListView,
          recycleviewFilterSecondary, searchRecommendWaterfallView, serviceSearchListView,
          serviceSearchWaterfallView, spaceLine, tvFilterComprehensive, tvFilterLevel,
          tvFilterPrice, tvFilterSaleCount, tvPublishButton, tvPublishDesc, tvScreening,
          tvSecondScreening);
    }
    // Reached only by a break out of the labeled block, so id holds the failing view's id;
    // getResourceName turns it into a readable name in the package:id/entry form, such as
    // package:id/tvFilterPrice.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException so callers see the same exception type
    // whichever view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
