/*
 * Binds the provider search layout to an object with one public final field per required child,
 * covering a publish float panel, empty-state views, two lists, a filter label view and a refresh
 * container. inflate creates the tree and passes its root to bind, which looks up each child by id
 * in a set order. The first failed lookup ends the search and raises a NullPointerException naming
 * that id; only if all succeed is the binding built. The instance holds references only and adds
 * no state of its own.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView;

public final class FragmentSearchprovidersBinding implements ViewBinding {
  /**
   * Root handed to bind, returned unchanged by getRoot; the other fields are all descendants of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Declared as TextView; bind assigns the lookup result to this type, so the element with this id
   * in the layout must be a TextView or subclass or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchProviderFilterLabelView searchFilterLabelView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that construction happens only inside bind, once all fourteen children are known
   * non-null.
   */
  private FragmentSearchprovidersBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull ImageView ivToTop,
      @NonNull NestedScrollView layoutEmpty, @NonNull RecyclerView recyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SearchProviderFilterLabelView searchFilterLabelView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPub, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.ivToTop = ivToTop;
    this.layoutEmpty = layoutEmpty;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.searchFilterLabelView = searchFilterLabelView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPub = tvPub;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchprovidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchprovidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attachment is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_searchproviders, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so it must be paired with a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchprovidersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records the id, looks it up, and breaks out on null; falling off the end of the
    // checks returns the binding, so the exception code after the block runs only after a break.
    missingId: {
      // Lookups run in this order, and it decides which id is reported when several views are
      // missing: the first one checked wins.
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = rootView.findViewById(R.id.cl_publish_float);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = rootView.findViewById(R.id.iv_publish_button);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = rootView.findViewById(R.id.iv_publish_desc);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = rootView.findViewById(R.id.iv_publish_icon);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(com.alvatia.client.R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recy_empty;
      RecyclerView recyEmpty = rootView.findViewById(com.alvatia.client.R.id.recy_empty);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_filter_label_view;
      SearchProviderFilterLabelView searchFilterLabelView = rootView.findViewById(R.id.search_filter_label_view);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Ids here come from several R classes; whichever class supplies it, the value must match
      // the id used in the inflated layout, or the lookup returns null.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.domob.sdk.ads.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = rootView.findViewById(com.alvatia.client.R.id.tv_pub);
      if (tvPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.alvatia.client.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose top view is not a RelativeLayout
      // throws ClassCastException here, after all child lookups have passed.
      return new FragmentSearchprovidersBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, ivToTop, layoutEmpty, recyEmpty,
          recyclerView, searchFilterLabelView, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // Only reached via a break, with id still holding the failed lookup. For example, if tv_pub is
    // the only absent view, the twelve earlier checks pass, id holds the tv_pub id, and
    // getResourceName converts it to the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
