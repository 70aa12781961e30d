/*
 * Wraps the send_orders_fragment layout in an object that holds a typed reference to each named
 * child view, so callers reach them as fields instead of repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods or pass an already inflated view to bind, and
 * both inflate paths end in bind. bind looks up every view in a fixed order, casts the root to
 * RelativeLayout and hands all references to the private constructor, so an instance exists only
 * when every lookup succeeded. The skeleton section is held as its own nested
 * DispatchOrdersSkeletonBinding rather than as a plain view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_business.view.NotConditionDispatchOrdersView;
import com.alvatia.bundle_business.view.NotLoginDispatchOrdersView;
import com.alvatia.bundle_business.view.StopDispatchOrdersView;
import com.alvatia.utils.MediumBoldTextView;
import com.alvatia.widget.RingView;

/**
 * Every field is final and set once in the constructor, and each holds a view that bind found to
 * be non-null.
 */
public final class SendOrdersFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout businessBean;

  /**
   * A nested binding, not a view: it is built by passing the view found under the
   * dispatchOrdersSkeleton id to DispatchOrdersSkeletonBinding.bind.
   */
  @NonNull
  public final DispatchOrdersSkeletonBinding dispatchOrdersSkeleton;

  @NonNull
  public final RelativeLayout llBannderContainer;

  @NonNull
  public final LinearLayout llOrdersEmptyContainer;

  @NonNull
  public final LinearLayout llStatistHeader;

  @NonNull
  public final LinearLayout loseOrder;

  @NonNull
  public final RingView mRingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NotConditionDispatchOrdersView notConditionDispatchOrdersView;

  @NonNull
  public final NotLoginDispatchOrdersView notLoginDispatchOrdersView;

  @NonNull
  public final ConvenientBanner ordersBanner;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final SmartRefreshLayout refreshSmartLayout;

  @NonNull
  public final StopDispatchOrdersView stopDispatchOrdersView;

  @NonNull
  public final LinearLayout todayOrder;

  @NonNull
  public final LinearLayout todayRobDemand;

  @NonNull
  public final TextView tvBeansName;

  @NonNull
  public final MediumBoldTextView tvDispatchOrderCount;

  @NonNull
  public final TextView tvDispatchOrderName;

  @NonNull
  public final MediumBoldTextView tvLoseOrderCount;

  @NonNull
  public final TextView tvLoseOrderName;

  @NonNull
  public final MediumBoldTextView tvResidueBean;

  @NonNull
  public final MediumBoldTextView tvTodayRobCount;

  @NonNull
  public final TextView tvTodayRobName;

  /**
   * Private so that instances come only from bind, which has already rejected null views; the
   * constructor itself checks nothing and only stores its arguments.
   */
  private SendOrdersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout businessBean, @NonNull DispatchOrdersSkeletonBinding dispatchOrdersSkeleton,
      @NonNull RelativeLayout llBannderContainer, @NonNull LinearLayout llOrdersEmptyContainer,
      @NonNull LinearLayout llStatistHeader, @NonNull LinearLayout loseOrder,
      @NonNull RingView mRingView, @NonNull NestedScrollView nestedScrollView,
      @NonNull NotConditionDispatchOrdersView notConditionDispatchOrdersView,
      @NonNull NotLoginDispatchOrdersView notLoginDispatchOrdersView,
      @NonNull ConvenientBanner ordersBanner, @NonNull RecyclerView recyclerViewOrder,
      @NonNull SmartRefreshLayout refreshSmartLayout,
      @NonNull StopDispatchOrdersView stopDispatchOrdersView,
      @NonNull LinearLayout todayOrder, @NonNull LinearLayout todayRobDemand,
      @NonNull TextView tvBeansName, @NonNull MediumBoldTextView tvDispatchOrderCount,
      @NonNull TextView tvDispatchOrderName, @NonNull MediumBoldTextView tvLoseOrderCount,
      @NonNull TextView tvLoseOrderName, @NonNull MediumBoldTextView tvResidueBean,
      @NonNull MediumBoldTextView tvTodayRobCount, @NonNull TextView tvTodayRobName) {
    this.rootView = rootView;
    this.businessBean = businessBean;
    this.dispatchOrdersSkeleton = dispatchOrdersSkeleton;
    this.llBannderContainer = llBannderContainer;
    this.llOrdersEmptyContainer = llOrdersEmptyContainer;
    this.llStatistHeader = llStatistHeader;
    this.loseOrder = loseOrder;
    this.mRingView = mRingView;
    this.nestedScrollView = nestedScrollView;
    this.notConditionDispatchOrdersView = notConditionDispatchOrdersView;
    this.notLoginDispatchOrdersView = notLoginDispatchOrdersView;
    this.ordersBanner = ordersBanner;
    this.recyclerViewOrder = recyclerViewOrder;
    this.refreshSmartLayout = refreshSmartLayout;
    this.stopDispatchOrdersView = stopDispatchOrdersView;
    this.todayOrder = todayOrder;
    this.todayRobDemand = todayRobDemand;
    this.tvBeansName = tvBeansName;
    this.tvDispatchOrderCount = tvDispatchOrderCount;
    this.tvDispatchOrderName = tvDispatchOrderName;
    this.tvLoseOrderCount = tvLoseOrderCount;
    this.tvLoseOrderName = tvLoseOrderName;
    this.tvResidueBean = tvResidueBean;
    this.tvTodayRobCount = tvTodayRobCount;
    this.tvTodayRobName = tvTodayRobName;
  }

  /**
   * Returns the same object that was passed to bind, narrowed to RelativeLayout, which still
   * satisfies ViewBinding's View return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container are not
   * applied and the returned root is left detached.
   */
  @NonNull
  public static SendOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so it returns the layout's own root; with true it would
    // return parent, and bind would then cast the wrong view. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.send_orders_fragment, parent, false);
    // Attaching is done by hand; a true flag requires a non-null parent, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already inside parent before bind runs, including
    // when bind throws.
    return bind(root);
  }

  @NonNull
  public static SendOrdersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below. id then still holds the id that failed, because each lookup assigns id before
    // searching. Lookups stop at the first missing view, so only that one is reported even when
    // several are absent.
    missingId: {
      id = com.alvatia.client.R.id.businessBean;
      // findViewById searches rootView and its descendants and returns null on no match; the
      // result is cast to the declared type on assignment, so a view of another type under this id
      // throws ClassCastException here instead of reaching the null check.
      LinearLayout businessBean = rootView.findViewById(id);
      if (businessBean == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dispatchOrdersSkeleton;
      // Looked up as a plain View because only the nested binding is stored; any exception thrown
      // by DispatchOrdersSkeletonBinding.bind propagates out of this method as is.
      View dispatchOrdersSkeleton = rootView.findViewById(id);
      if (dispatchOrdersSkeleton == null) {
        break missingId;
      }
      DispatchOrdersSkeletonBinding binding_dispatchOrdersSkeleton = DispatchOrdersSkeletonBinding.bind(dispatchOrdersSkeleton);

      // This id is read from com.telnoren.lite.R, while most lookups in this method read from
      // com.alvatia.client.R. Each lookup names its own R class.
      id = R.id.llBannderContainer;
      RelativeLayout llBannderContainer = rootView.findViewById(id);
      if (llBannderContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llOrdersEmptyContainer;
      LinearLayout llOrdersEmptyContainer = rootView.findViewById(id);
      if (llOrdersEmptyContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.llStatistHeader;
      LinearLayout llStatistHeader = rootView.findViewById(id);
      if (llStatistHeader == null) {
        break missingId;
      }

      // Another lookup through com.telnoren.lite.R, as are todayOrder, todayRobDemand and
      // tvBeansName below.
      id = R.id.loseOrder;
      LinearLayout loseOrder = rootView.findViewById(id);
      if (loseOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mRingView;
      RingView mRingView = rootView.findViewById(id);
      if (mRingView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.notConditionDispatchOrdersView;
      NotConditionDispatchOrdersView notConditionDispatchOrdersView = rootView.findViewById(id);
      if (notConditionDispatchOrdersView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.notLoginDispatchOrdersView;
      NotLoginDispatchOrdersView notLoginDispatchOrdersView = rootView.findViewById(id);
      if (notLoginDispatchOrdersView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ordersBanner;
      ConvenientBanner ordersBanner = rootView.findViewById(id);
      if (ordersBanner == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerViewOrder;
      RecyclerView recyclerViewOrder = rootView.findViewById(id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.refreshSmartLayout;
      SmartRefreshLayout refreshSmartLayout = rootView.findViewById(id);
      if (refreshSmartLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.stopDispatchOrdersView;
      StopDispatchOrdersView stopDispatchOrdersView = rootView.findViewById(id);
      if (stopDispatchOrdersView == null) {
        break missingId;
      }

      id = R.id.todayOrder;
      LinearLayout todayOrder = rootView.findViewById(id);
      if (todayOrder == null) {
        break missingId;
      }

      id = R.id.todayRobDemand;
      LinearLayout todayRobDemand = rootView.findViewById(id);
      if (todayRobDemand == null) {
        break missingId;
      }

      id = R.id.tvBeansName;
      TextView tvBeansName = rootView.findViewById(id);
      if (tvBeansName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDispatchOrderCount;
      MediumBoldTextView tvDispatchOrderCount = rootView.findViewById(id);
      if (tvDispatchOrderCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvDispatchOrderName;
      TextView tvDispatchOrderName = rootView.findViewById(id);
      if (tvDispatchOrderName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLoseOrderCount;
      MediumBoldTextView tvLoseOrderCount = rootView.findViewById(id);
      if (tvLoseOrderCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvLoseOrderName;
      TextView tvLoseOrderName = rootView.findViewById(id);
      if (tvLoseOrderName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvResidueBean;
      MediumBoldTextView tvResidueBean = rootView.findViewById(id);
      if (tvResidueBean == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTodayRobCount;
      MediumBoldTextView tvTodayRobCount = rootView.findViewById(id);
      if (tvTodayRobCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvTodayRobName;
      TextView tvTodayRobName = rootView.findViewById(id);
      if (tvTodayRobName == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException even after every child was found. The argument order must match the
      // constructor's parameters exactly: many share a type, such as LinearLayout or TextView, and
      // a swap would still compile.
      return new SendOrdersFragmentBinding((RelativeLayout) rootView, businessBean,
          binding_dispatchOrdersSkeleton, llBannderContainer, llOrdersEmptyContainer,
          llStatistHeader, loseOrder, mRingView, nestedScrollView, notConditionDispatchOrdersView,
          notLoginDispatchOrdersView, ordersBanner, recyclerViewOrder, refreshSmartLayout,
          stopDispatchOrdersView, todayOrder, todayRobDemand, tvBeansName, tvDispatchOrderCount,
          tvDispatchOrderName, tvLoseOrderCount, tvLoseOrderName, tvResidueBean, tvTodayRobCount,
          tvTodayRobName);
    }
    // Reached only through a break. getResourceName turns the stored int into the full resource
    // name used in the message. The local String may share the label's name because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
