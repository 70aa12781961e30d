/*
 * Binds an address filter panel rooted at a RelativeLayout. It holds typed references to reset and
 * search controls, three RecyclerViews labelled left, middle and right, two LinearLayout
 * containers, and a spacer view. inflate creates the views and hands them to bind, and bind can
 * also wrap a tree that already exists. bind resolves all eight children by id in a fixed order
 * and throws at the first one missing, so an instance exists only when every reference is
 * non-null. The fields are final, so they keep pointing at the views from the tree that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchAddreesFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  @NonNull
  public final View viewSpace;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * eight lookups have succeeded.
   */
  private EnterpriseSearchAddreesFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull RecyclerView leftRecyclerview, @NonNull LinearLayout llAddressContain,
      @NonNull LinearLayout llResultContainer, @NonNull RecyclerView middleRecyclerview,
      @NonNull RecyclerView rightRecyclerview, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.leftRecyclerview = leftRecyclerview;
    this.llAddressContain = llAddressContain;
    this.llResultContainer = llResultContainer;
    this.middleRecyclerview = middleRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent without the view being attached; attaching happens only when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.enterprise_search_addrees_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchAddreesFilterBinding bind(@NonNull View rootView) {
    int id;
    // id changes before each of the eight lookups, so when a break leaves the block it identifies
    // the first absent view; a missing left_recyclerview, for instance, is reported before any
    // later child is checked.
    missingId: {
      id = com.alvatia.client.R.id.bt_reset;
      QMUIRoundButton btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.left_recyclerview;
      RecyclerView leftRecyclerview = rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      // Ids mix com.telnoren.lite.R and com.alvatia.client.R. Each must match the id set in the
      // inflated layout, or findViewById returns null and bind throws.
      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_result_container;
      LinearLayout llResultContainer = rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = rootView.findViewById(id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Both casts expect the root to be a RelativeLayout and throw ClassCastException otherwise.
      // The arguments follow the constructor's declared order, not the order of the lookups.
      return new EnterpriseSearchAddreesFilterBinding((RelativeLayout) rootView, btReset, btSearch,
          leftRecyclerview, llAddressContain, llResultContainer, middleRecyclerview,
          rightRecyclerview, viewSpace);
    }
    // Reached only through a break; getResourceName turns the last stored id into a full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
