/*
 * Wraps the fragment_strict_serviceb layout, whose root must be a RelativeLayout, and gives typed
 * access to 29 of its descendant views. The inflate methods build the view tree, may add it to a
 * parent, and always pass the root to bind. bind looks up every view by id in a fixed order and
 * stops at the first one that is absent. It then either calls the private constructor, which only
 * stores the references, or throws a NullPointerException that names the missing id. After that,
 * callers reach the tree through getRoot and the children through public final fields that are
 * never reassigned.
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
import com.alvatia.bundle_search.view.ServiceSearchListBView;
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView;

public final class FragmentStrictServicebBinding implements ViewBinding {
  /**
   * Only bind sets this field, and it gets there by casting the view that bind received, so it is
   * the same object the caller passed to bind and not a wrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonIcon;

  /**
   * Declared as plain View, so the layout may use any view class for this id; only View methods
   * are available without a cast.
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
  public final ServiceSearchListBView serviceSearchListView;

  @NonNull
  public final ServiceSearchWaterfallBView serviceSearchWaterfallView;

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

  /**
   * Private, so bind is the only way to get an instance; bind reaches this call only after all 29
   * lookups return non-null, which makes every field non-null.
   */
  private FragmentStrictServicebBinding(@NonNull RelativeLayout rootView,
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
      @NonNull ServiceSearchListBView serviceSearchListView,
      @NonNull ServiceSearchWaterfallBView serviceSearchWaterfallView, @NonNull View spaceLine,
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
   * Returns the stored root as is, so repeated calls give the same instance that inflate or bind
   * produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout's root gets no layout params from a parent, and the root is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentStrictServicebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStrictServicebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent still supplies layout params for that root. Attaching with addView
    // afterwards keeps bind working on the root.
    View root = inflater.inflate(R.layout.fragment_strict_serviceb, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is used directly here, so such
      // callers must pass a non-null parent.
      parent.addView(root);
    }
    // A layout that lacks a required id inflates without error and fails only inside bind.
    return bind(root);
  }

  /**
   * Also works on a view tree that was inflated elsewhere, as long as its root is a RelativeLayout
   * and findViewById can reach every required id somewhere in the subtree, at any depth. When two
   * views share an id, the first match that findViewById returns is used.
   */
  @NonNull
  public static FragmentStrictServicebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids are read from com.alvatia.client.R while the layout is read from com.telnoren.lite.R.
      // findViewById compares plain ints, so a lookup succeeds only if this value equals the id
      // the inflated layout assigned.
      id = com.alvatia.client.R.id.ivCommonIcon;
      // findViewById is generic, so the assignment casts at this point; a view of a different
      // class under this id throws ClassCastException here, not the NullPointerException below.
      ImageView ivCommonIcon = rootView.findViewById(id);
      if (ivCommonIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivComoneSpaceView;
      View ivComoneSpaceView = rootView.findViewById(id);
      if (ivComoneSpaceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivPublishIcon;
      ImageView ivPublishIcon = rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShowcase;
      ImageView ivShowcase = rootView.findViewById(id);
      if (ivShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivShowcaseSecond;
      ImageView ivShowcaseSecond = rootView.findViewById(id);
      if (ivShowcaseSecond == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      // The resource name l_note differs from the field name lNote; when searching the layout,
      // look for the resource name.
      id = com.alvatia.client.R.id.l_note;
      RelativeLayout lNote = rootView.findViewById(id);
      if (lNote == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llEmptyContainer;
      LinearLayout llEmptyContainer = rootView.findViewById(id);
      if (llEmptyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llFilterSecondary;
      LinearLayout llFilterSecondary = rootView.findViewById(id);
      if (llFilterSecondary == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llIcon;
      LinearLayout llIcon = rootView.findViewById(id);
      if (llIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llSecondShowcase;
      LinearLayout llSecondShowcase = rootView.findViewById(id);
      if (llSecondShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llShowcase;
      LinearLayout llShowcase = rootView.findViewById(id);
      if (llShowcase == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded. For example, if llShowcase is
      // absent, execution leaves the block at that check and this lookup never runs.
      id = com.alvatia.client.R.id.llShowcaseFilterContainer;
      LinearLayout llShowcaseFilterContainer = rootView.findViewById(id);
      if (llShowcaseFilterContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.publishFloat;
      ConstraintLayout publishFloat = rootView.findViewById(id);
      if (publishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recommendSearchListView;
      SearchRecommendListView recommendSearchListView = rootView.findViewById(id);
      if (recommendSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycleviewFilterSecondary;
      RecyclerView recycleviewFilterSecondary = rootView.findViewById(id);
      if (recycleviewFilterSecondary == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.searchRecommendWaterfallView;
      SearchRecommendWaterfallView searchRecommendWaterfallView = rootView.findViewById(id);
      if (searchRecommendWaterfallView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchListView;
      ServiceSearchListBView serviceSearchListView = rootView.findViewById(id);
      if (serviceSearchListView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.serviceSearchWaterfallView;
      ServiceSearchWaterfallBView serviceSearchWaterfallView = rootView.findViewById(id);
      if (serviceSearchWaterfallView == null) {
        break missingId;
      }

      // Only this id is read from com.telnoren.lite.R. Either class works as long as the int value
      // matches the layout.
      id = R.id.space_line;
      // Declared as plain View, like ivComoneSpaceView, so any class is accepted for space_line.
      View spaceLine = rootView.findViewById(id);
      if (spaceLine == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterComprehensive;
      CheckedTextView tvFilterComprehensive = rootView.findViewById(id);
      if (tvFilterComprehensive == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterLevel;
      CheckedTextView tvFilterLevel = rootView.findViewById(id);
      if (tvFilterLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterPrice;
      CheckedTextView tvFilterPrice = rootView.findViewById(id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvFilterSaleCount;
      CheckedTextView tvFilterSaleCount = rootView.findViewById(id);
      if (tvFilterSaleCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishButton;
      TextView tvPublishButton = rootView.findViewById(id);
      if (tvPublishButton == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPublishDesc;
      TextView tvPublishDesc = rootView.findViewById(id);
      if (tvPublishDesc == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvScreening;
      CheckedTextView tvScreening = rootView.findViewById(id);
      if (tvScreening == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvSecondScreening;
      CheckedTextView tvSecondScreening = rootView.findViewById(id);
      if (tvSecondScreening == null) {
        break missingId;
      }

      // Arguments are positional and several neighbours share a type (four ImageViews in a row,
      // four CheckedTextViews in a row), so a swapped order still compiles and silently mixes up
      // fields. The cast throws ClassCastException only after every lookup has succeeded, when the
      // root is not a RelativeLayout.
      return new FragmentStrictServicebBinding((RelativeLayout) rootView, ivCommonIcon,
          ivComoneSpaceView, ivPublishIcon, ivShowcase, ivShowcaseSecond, ivToTop, lNote,
          llEmptyContainer, llFilterSecondary, llIcon, llSecondShowcase, llShowcase,
          llShowcaseFilterContainer, mAppBarLayout, publishFloat, recommendSearchListView,
          recycleviewFilterSecondary, searchRecommendWaterfallView, serviceSearchListView,
          serviceSearchWaterfallView, spaceLine, tvFilterComprehensive, tvFilterLevel,
          tvFilterPrice, tvFilterSaleCount, tvPublishButton, tvPublishDesc, tvScreening,
          tvSecondScreening);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns the
    // int into a full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the int is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a bad layout must catch NullPointerException, because that is the type
    // thrown here for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
