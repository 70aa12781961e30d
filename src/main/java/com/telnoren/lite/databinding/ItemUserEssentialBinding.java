/*
 * Holds typed references to the item_user_essential card and its five child views, so callers read
 * the views from fields instead of searching the tree each time. Either inflate overload builds
 * the view tree and hands it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It finds each child by id in a fixed order and stops at the first missing one with an
 * exception that names that id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * non-null once the object is built.
 */
public final class ItemUserEssentialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind passes the cast root in for both.
   */
  @NonNull
  public final CardView essentialRoot;

  @NonNull
  public final ImageView userRecommendServiceIco;

  @NonNull
  public final LinearLayout userRecommendServiceRoot;

  @NonNull
  public final HorizontalScrollView userRecommendServiceScroll;

  @NonNull
  public final TextView userRecommendServiceView;

  @NonNull
  public final TextView userRecommendTitle;

  private ItemUserEssentialBinding(@NonNull CardView rootView, @NonNull CardView essentialRoot,
      @NonNull ImageView userRecommendServiceIco,
      @NonNull LinearLayout userRecommendServiceRoot,
      @NonNull HorizontalScrollView userRecommendServiceScroll,
      @NonNull TextView userRecommendServiceView, @NonNull TextView userRecommendTitle) {
    this.rootView = rootView;
    this.essentialRoot = essentialRoot;
    this.userRecommendServiceIco = userRecommendServiceIco;
    this.userRecommendServiceRoot = userRecommendServiceRoot;
    this.userRecommendServiceScroll = userRecommendServiceScroll;
    this.userRecommendServiceView = userRecommendServiceView;
    this.userRecommendTitle = userRecommendTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserEssentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in the XML are not resolved
    // against any container, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserEssentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params, and adding the view
    // below keeps root pointing at the inflated card rather than at the parent, which inflate
    // returns when it attaches. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_essential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below. For example, if user_recommend_service_root is missing, id
   * still holds its value when the block is left, so the message names that view and the later
   * ones are never searched.
   */
  @NonNull
  public static ItemUserEssentialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    CardView root = (CardView) rootView;

    // The CardView cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view message.
    int id;
    missingId: {
      id = com.alvatia.client.R.id.user_recommend_service_ico;
      ImageView userRecommendServiceIco = rootView.findViewById(com.alvatia.client.R.id.user_recommend_service_ico);
      if (userRecommendServiceIco == null) {
        break missingId;
      }

      id = R.id.user_recommend_service_root;
      LinearLayout userRecommendServiceRoot = rootView.findViewById(R.id.user_recommend_service_root);
      if (userRecommendServiceRoot == null) {
        break missingId;
      }

      id = R.id.user_recommend_service_scroll;
      HorizontalScrollView userRecommendServiceScroll = rootView.findViewById(R.id.user_recommend_service_scroll);
      if (userRecommendServiceScroll == null) {
        break missingId;
      }

      id = R.id.user_recommend_service_view;
      TextView userRecommendServiceView = rootView.findViewById(R.id.user_recommend_service_view);
      if (userRecommendServiceView == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.user_recommend_title;
      TextView userRecommendTitle = rootView.findViewById(com.alvatia.client.R.id.user_recommend_title);
      if (userRecommendTitle == null) {
        break missingId;
      }

      return new ItemUserEssentialBinding((CardView) rootView, root, userRecommendServiceIco,
          userRecommendServiceRoot, userRecommendServiceScroll, userRecommendServiceView,
          userRecommendTitle);
    }
    // Reached only through a break. getResourceName turns the recorded int into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
