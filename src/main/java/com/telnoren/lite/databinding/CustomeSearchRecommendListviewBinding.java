/*
 * Binds a list layout whose root is a SmartRefreshLayout, exposing a RecyclerView, an ImageView,
 * three TextViews, and the root again as smartRefreshLayout. inflate builds the tree and calls
 * bind. bind finds the five children by ID and throws, naming the resource of the first one
 * missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class CustomeSearchRecommendListviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the private rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPubDemand;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; instances come only from bind, after all five lookups succeed.
   */
  private CustomeSearchRecommendListviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPubDemand, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvPubDemand = tvPubDemand;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.custome_search_recommend_listview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSearchRecommendListviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // ivEmpty and tvEmpty use com.telnoren.lite.R IDs, the others com.alvatia.client.R. Each must
      // match the layout or bind throws.
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup, so id is not updated. A root that is not a SmartRefreshLayout throws
      // ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tvPubDemand;
      TextView tvPubDemand = rootView.findViewById(com.alvatia.client.R.id.tvPubDemand);
      if (tvPubDemand == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_tips;
      TextView tvTips = rootView.findViewById(com.alvatia.client.R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The root object is passed twice, as rootView and as smartRefreshLayout.
      return new CustomeSearchRecommendListviewBinding((SmartRefreshLayout) rootView, ivEmpty,
          recyclerView, smartRefreshLayout, tvEmpty, tvPubDemand, tvTips);
    }
    // For example, if only tv_tips is absent, the first four lookups pass, id holds the tv_tips
    // ID, and the message gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
