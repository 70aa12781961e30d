/*
 * Binds the fragment_demandrecommend layout, rooted at a NestedScrollView, to typed, non-null view
 * fields. The inflate overloads create the layout and pass its root to bind; bind can also take a
 * root inflated elsewhere. bind looks up each required child by id and wraps the included
 * layout_provider view in its own ItemPersonnelCardBinding. It then either returns a complete
 * instance through the private constructor or throws an exception naming the first absent id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class FragmentDemandrecommendBinding implements ViewBinding {
  /**
   * Private root of the hierarchy, exposed only through getRoot; it is the same object as
   * intentionScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clEmptyZhaobiao;

  @NonNull
  public final ConstraintLayout clService;

  /**
   * Filled from the root itself rather than from an id lookup, so it always equals getRoot.
   */
  @NonNull
  public final NestedScrollView intentionScrollView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivEmptyZhaobiao;

  @NonNull
  public final QMUIRadiusImageView2 ivServiceFace;

  /**
   * A nested binding built from the view found under layout_provider, stored instead of that raw
   * view.
   */
  @NonNull
  public final ItemPersonnelCardBinding layoutProvider;

  @NonNull
  public final QMUIRoundRelativeLayout layoutService;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvButtonZhaobiao;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyZhaobiao;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final ZBJFlowLayout viewSellContent;

  private FragmentDemandrecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clEmptyZhaobiao,
      @NonNull ConstraintLayout clService, @NonNull NestedScrollView intentionScrollView,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivEmptyZhaobiao,
      @NonNull QMUIRadiusImageView2 ivServiceFace, @NonNull ItemPersonnelCardBinding layoutProvider,
      @NonNull QMUIRoundRelativeLayout layoutService, @NonNull TextView tvButton,
      @NonNull TextView tvButtonZhaobiao, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyZhaobiao, @NonNull TextView tvProvider,
      @NonNull TextView tvServicePrice, @NonNull TextView tvServiceTitle,
      @NonNull ZBJFlowLayout viewSellContent) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clEmptyZhaobiao = clEmptyZhaobiao;
    this.clService = clService;
    this.intentionScrollView = intentionScrollView;
    this.ivEmpty = ivEmpty;
    this.ivEmptyZhaobiao = ivEmptyZhaobiao;
    this.ivServiceFace = ivServiceFace;
    this.layoutProvider = layoutProvider;
    this.layoutService = layoutService;
    this.tvButton = tvButton;
    this.tvButtonZhaobiao = tvButtonZhaobiao;
    this.tvEmpty = tvEmpty;
    this.tvEmptyZhaobiao = tvEmptyZhaobiao;
    this.tvProvider = tvProvider;
    this.tvServicePrice = tvServicePrice;
    this.tvServiceTitle = tvServiceTitle;
    this.viewSellContent = viewSellContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemandrecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandrecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays off during inflation so that inflate returns the new root and not the
    // parent. The parent is still passed so that the root's layout_ attributes can resolve.
    View root = inflater.inflate(R.layout.fragment_demandrecommend, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in a fixed order with findViewById over the root's subtree. The first
   * null breaks out of the labelled block, leaving id set to that lookup, and the later lookups
   * are skipped.
   */
  @NonNull
  public static FragmentDemandrecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_empty;
      ConstraintLayout clEmpty = rootView.findViewById(id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_empty_zhaobiao;
      ConstraintLayout clEmptyZhaobiao = rootView.findViewById(id);
      if (clEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.cl_service;
      ConstraintLayout clService = rootView.findViewById(id);
      if (clService == null) {
        break missingId;
      }

      // A cast rather than a lookup, with id untouched, so this step never reports a missing view.
      // A root of another class fails here with ClassCastException.
      NestedScrollView intentionScrollView = (NestedScrollView) rootView;

      id = R.id.iv_empty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_zhaobiao;
      ImageView ivEmptyZhaobiao = rootView.findViewById(id);
      if (ivEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.iv_service_face;
      QMUIRadiusImageView2 ivServiceFace = rootView.findViewById(id);
      if (ivServiceFace == null) {
        break missingId;
      }

      id = R.id.layout_provider;
      // Looked up as a plain View, so the included layout's root may be of any class. It is
      // null-checked here before being handed to ItemPersonnelCardBinding.bind.
      View layoutProvider = rootView.findViewById(id);
      if (layoutProvider == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from this call, not from the
      // missing-view message below.
      ItemPersonnelCardBinding binding_layoutProvider = ItemPersonnelCardBinding.bind(layoutProvider);

      id = R.id.layout_service;
      QMUIRoundRelativeLayout layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_button_zhaobiao;
      TextView tvButtonZhaobiao = rootView.findViewById(id);
      if (tvButtonZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_zhaobiao;
      TextView tvEmptyZhaobiao = rootView.findViewById(id);
      if (tvEmptyZhaobiao == null) {
        break missingId;
      }

      id = R.id.tv_provider;
      TextView tvProvider = rootView.findViewById(id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tv_service_price;
      TextView tvServicePrice = rootView.findViewById(id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.view_sell_content;
      ZBJFlowLayout viewSellContent = rootView.findViewById(id);
      if (viewSellContent == null) {
        break missingId;
      }

      // The constructor receives the nested binding for layout_provider, not the raw view found
      // under that id.
      return new FragmentDemandrecommendBinding((NestedScrollView) rootView, clEmpty, clEmptyZhaobiao,
          clService, intentionScrollView, ivEmpty, ivEmptyZhaobiao, ivServiceFace,
          binding_layoutProvider, layoutService, tvButton, tvButtonZhaobiao, tvEmpty,
          tvEmptyZhaobiao, tvProvider, tvServicePrice, tvServiceTitle, viewSellContent);
    }
    // Example: if tv_provider is absent, id still holds R.id.tv_provider, and the message ends
    // with its package:id/tv_provider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
