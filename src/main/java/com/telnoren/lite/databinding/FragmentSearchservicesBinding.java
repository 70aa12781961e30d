/*
 * Binds the views of the fragment_searchservices layout to typed fields so callers avoid repeated
 * lookups. Either inflate overload creates the layout and passes it to bind, or a caller can hand
 * an already inflated view straight to bind. bind looks up fourteen child views in a fixed order.
 * It throws a NullPointerException naming the first absent id, or otherwise builds an instance
 * with final fields whose getRoot returns the outer RelativeLayout. The ids come from more than
 * one generated R class, so each lookup uses exactly the id written there.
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

public final class FragmentSearchservicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPublishFloat;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Typed as TextView despite the iv prefix; the declared type must match the view class in the
   * layout, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivPublishButton;

  @NonNull
  public final TextView ivPublishDesc;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final NestedScrollView layoutEmpty;

  @NonNull
  public final RecyclerView recyEmpty;

  @NonNull
  public final RecyclerView recyEmptyShowcase;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewShowcase;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPub;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * are stored as given.
   */
  private FragmentSearchservicesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPublishFloat, @NonNull ImageView ivEmpty,
      @NonNull TextView ivPublishButton, @NonNull TextView ivPublishDesc,
      @NonNull ImageView ivPublishIcon, @NonNull NestedScrollView layoutEmpty,
      @NonNull RecyclerView recyEmpty, @NonNull RecyclerView recyEmptyShowcase,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewShowcase,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvEmpty,
      @NonNull TextView tvPub, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clPublishFloat = clPublishFloat;
    this.ivEmpty = ivEmpty;
    this.ivPublishButton = ivPublishButton;
    this.ivPublishDesc = ivPublishDesc;
    this.ivPublishIcon = ivPublishIcon;
    this.layoutEmpty = layoutEmpty;
    this.recyEmpty = recyEmpty;
    this.recyEmptyShowcase = recyEmptyShowcase;
    this.recyclerView = recyclerView;
    this.recyclerViewShowcase = recyclerViewShowcase;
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
  public static FragmentSearchservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params for
    // the root while returning the root itself; attaching is then done by hand. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_searchservices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchservicesBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path,
    // with id still holding the failing value. For example, if iv_publish_desc is absent, the
    // lookups stop there and the message names it, even when later views are also missing.
    missingId: {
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

      id = R.id.recy_empty_showcase;
      RecyclerView recyEmptyShowcase = rootView.findViewById(R.id.recy_empty_showcase);
      if (recyEmptyShowcase == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(com.alvatia.client.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_showcase;
      RecyclerView recyclerViewShowcase = rootView.findViewById(R.id.recyclerView_showcase);
      if (recyclerViewShowcase == null) {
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

      // Reached only when all fourteen lookups returned non-null. The cast requires the passed
      // root itself to be a RelativeLayout; otherwise a ClassCastException is thrown instead of
      // the missing-view error.
      return new FragmentSearchservicesBinding((RelativeLayout) rootView, clPublishFloat, ivEmpty,
          ivPublishButton, ivPublishDesc, ivPublishIcon, layoutEmpty, recyEmpty, recyEmptyShowcase,
          recyclerView, recyclerViewShowcase, smartRefreshLayout, tvEmpty, tvPub, tvTips);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
