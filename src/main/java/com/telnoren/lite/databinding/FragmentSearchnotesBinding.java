/*
 * Wraps the views of the notes search layout in one object whose public final fields hold each
 * required child, so callers reach them without repeated lookups. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind finds every child by id in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names it.
 * Each bind call yields a new instance holding only view references, with no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.bundle_search.view.SearchNoteFilterLabelView;

public final class FragmentSearchnotesBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot is the only way out, and callers attach or return
   * this view rather than any child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RelativeLayout lService;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchNoteFilterLabelView searchFilterLabelView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so an instance only comes from bind after every child has been found non-null.
   */
  private FragmentSearchnotesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivToTop, @NonNull RelativeLayout lService,
      @NonNull NestedScrollView layoutEmpty, @NonNull AppBarLayout mAppBarLayout,
      @NonNull RecyclerView recyEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SearchNoteFilterLabelView searchFilterLabelView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivToTop = ivToTop;
    this.lService = lService;
    this.layoutEmpty = layoutEmpty;
    this.mAppBarLayout = mAppBarLayout;
    this.recyEmpty = recyEmpty;
    this.recyclerView = recyclerView;
    this.searchFilterLabelView = searchFilterLabelView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchnotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchnotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it, but
    // attachToRoot is false; attaching happens only in the next step, which calls addView on
    // parent, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_searchnotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, because findViewById searches from this root
    // downward.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchnotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code after it; the
    // return at its end is reached only when all eleven lookups succeed.
    missingId: {
      // Ids come from several R classes, and each is stored before its lookup, so a break leaves
      // id set to exactly the view that was missing.
      id = com.alvatia.client.R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(com.alvatia.client.R.id.iv_empty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ivToTop;
      ImageView ivToTop = rootView.findViewById(com.alvatia.client.R.id.ivToTop);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.l_service;
      RelativeLayout lService = rootView.findViewById(R.id.l_service);
      if (lService == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_empty;
      NestedScrollView layoutEmpty = rootView.findViewById(com.alvatia.client.R.id.layout_empty);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = rootView.findViewById(com.alvatia.client.R.id.mAppBarLayout);
      if (mAppBarLayout == null) {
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
      SearchNoteFilterLabelView searchFilterLabelView = rootView.findViewById(R.id.search_filter_label_view);
      if (searchFilterLabelView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(com.alvatia.client.R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.domob.sdk.ads.R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(com.domob.sdk.ads.R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.alvatia.client.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // findViewById only finds children, so the root's own type is checked by this cast, which
      // throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentSearchnotesBinding((RelativeLayout) rootView, ivEmpty, ivToTop, lService,
          layoutEmpty, mAppBarLayout, recyEmpty, recyclerView, searchFilterLabelView,
          smartRefreshLayout, tvEmpty, tvTips);
    }
    // Reached only through a break. getResourceName turns the stored int into the resource's full
    // name. For example, if only tv_tips is absent, the ten earlier lookups pass, id holds the
    // tv_tips id, and the message ends with that name; with several views missing, only the first
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
