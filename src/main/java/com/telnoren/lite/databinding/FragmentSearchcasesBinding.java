/*
 * Gives typed access to the fourteen child views of the fragment_searchcases layout, among them
 * two RecyclerViews, a refresh layout, an empty-state scroll view, a publish panel and a filter
 * label view. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * each id in a fixed order, reading ids from this module's R and from R classes of other packages,
 * and throws naming the first one it cannot find. Only a fully resolved lookup reaches the private
 * constructor, so no field is null. getRoot returns the root cast to RelativeLayout, unlike the
 * LinearLayout roots of the other bindings here.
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

public final class FragmentSearchcasesBinding implements ViewBinding {
  /**
   * Holds the root as a RelativeLayout, so the layout's root element must be a RelativeLayout or
   * subclass for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as TextView, so bind's cast needs the view under this id to be a TextView or subclass
   * whatever its prefix suggests.
   */
  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final ImageView ivToTop;

  /**
   * Held as a NestedScrollView, so the layout_empty view in this layout must be a scroll view even
   * though other layouts bind the same id as a LinearLayout.
   */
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
   * Private; instances come only from bind, after all fourteen lookups returned a view.
   */
  private FragmentSearchcasesBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentSearchcasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params are not resolved
    // against a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchcasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root rather than the parent; the parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_searchcases, parent, false);
    // A true attachToParent requires a non-null parent, and the root stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchcasesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The publish-float views are looked up first; a layout without cl_publish_float fails here
      // before any list or empty-state view is checked.
      id = R.id.cl_publish_float;
      ConstraintLayout clPublishFloat = (ConstraintLayout) rootView.findViewById(id);
      if (clPublishFloat == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = (ImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_publish_button;
      TextView ivPublishButton = (TextView) rootView.findViewById(id);
      if (ivPublishButton == null) {
        break missingId;
      }

      id = R.id.iv_publish_desc;
      TextView ivPublishDesc = (TextView) rootView.findViewById(id);
      if (ivPublishDesc == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = (ImageView) rootView.findViewById(id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = (ImageView) rootView.findViewById(id);
      if (ivToTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      // The cast throws ClassCastException if this layout's view with this id is not a
      // NestedScrollView.
      NestedScrollView layoutEmpty = (NestedScrollView) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recy_empty;
      // Both RecyclerView fields are resolved separately, by recy_empty and recyclerView, so each
      // must exist in the layout under its own id.
      RecyclerView recyEmpty = (RecyclerView) rootView.findViewById(id);
      if (recyEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id and the publish-float ids come from com.telnoren.lite.R, while most others come from
      // other R classes. Each must equal the id in the layout.
      id = R.id.search_filter_label_view;
      SearchProviderFilterLabelView searchFilterLabelView = (SearchProviderFilterLabelView) rootView.findViewById(id);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This id is read from yet another package's R class; its value must still match the
      // tv_empty id the layout assigns.
      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_pub;
      TextView tvPub = (TextView) rootView.findViewById(id);
      if (tvPub == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentSearchcasesBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, ivToTop, layoutEmpty, recyEmpty,
          recyclerView, searchFilterLabelView, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // For example, if the layout has every view up to recyclerView but no
    // search_filter_label_view, id holds that constant when the block is left and getResourceName
    // reports it in the form package:id/name; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
