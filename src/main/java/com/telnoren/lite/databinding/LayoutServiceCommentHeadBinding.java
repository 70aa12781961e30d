/*
 * Holds typed references to the views of the layout_service_comment_head layout: a LinearLayout
 * root with eight required child views. Both inflate overloads end in bind. bind finds each child
 * by ID, checks that it is present and passes them all to the private constructor, and getRoot
 * then returns the root. A layout missing any of the eight views fails inside bind with an
 * exception naming the first absent ID, so no partly filled binding is ever returned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class LayoutServiceCommentHeadBinding implements ViewBinding {
  /**
   * The exact view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZBJFlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final RatingBar progressbarTotalscore;

  @NonNull
  public final ImageView shopGoodOpenImageview;

  @NonNull
  public final LinearLayout shopGoodOpenRoot;

  @NonNull
  public final TextView textImpression;

  @NonNull
  public final TextView textImpressionNumber;

  @NonNull
  public final TextView tvTotalscore;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each final
   * field holds a real view from the start.
   */
  private LayoutServiceCommentHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ZBJFlowLayout flowLayout, @NonNull LinearLayout layoutTag,
      @NonNull RatingBar progressbarTotalscore, @NonNull ImageView shopGoodOpenImageview,
      @NonNull LinearLayout shopGoodOpenRoot, @NonNull TextView textImpression,
      @NonNull TextView textImpressionNumber, @NonNull TextView tvTotalscore) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.layoutTag = layoutTag;
    this.progressbarTotalscore = progressbarTotalscore;
    this.shopGoodOpenImageview = shopGoodOpenImageview;
    this.shopGoodOpenRoot = shopGoodOpenRoot;
    this.textImpression = textImpression;
    this.textImpressionNumber = textImpressionNumber;
    this.tvTotalscore = tvTotalscore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceCommentHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not added
    // to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceCommentHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_service_comment_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceCommentHeadBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and break leaves the block, id
    // still holds the ID of that first missing view for the message below.
    int id;
    missingId: {
      // This ID is taken from com.alvatia.client.R, not this module's R. The lookup works only if
      // the view in the layout carries that same ID value.
      id = com.alvatia.client.R.id.flowLayout;
      ZBJFlowLayout flowLayout = rootView.findViewById(com.alvatia.client.R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = rootView.findViewById(R.id.layout_tag);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.progressbar_totalscore;
      RatingBar progressbarTotalscore = rootView.findViewById(R.id.progressbar_totalscore);
      if (progressbarTotalscore == null) {
        break missingId;
      }

      id = R.id.shop_good_open_imageview;
      ImageView shopGoodOpenImageview = rootView.findViewById(R.id.shop_good_open_imageview);
      if (shopGoodOpenImageview == null) {
        break missingId;
      }

      id = R.id.shop_good_open_root;
      LinearLayout shopGoodOpenRoot = rootView.findViewById(R.id.shop_good_open_root);
      if (shopGoodOpenRoot == null) {
        break missingId;
      }

      id = R.id.text_impression;
      TextView textImpression = rootView.findViewById(R.id.text_impression);
      if (textImpression == null) {
        break missingId;
      }

      id = R.id.text_impression_number;
      TextView textImpressionNumber = rootView.findViewById(R.id.text_impression_number);
      if (textImpressionNumber == null) {
        break missingId;
      }

      id = R.id.tv_totalscore;
      TextView tvTotalscore = rootView.findViewById(R.id.tv_totalscore);
      if (tvTotalscore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutServiceCommentHeadBinding((LinearLayout) rootView, flowLayout, layoutTag,
          progressbarTotalscore, shopGoodOpenImageview, shopGoodOpenRoot, textImpression,
          textImpressionNumber, tvTotalscore);
    }
    // Reached only through a break. getResourceName returns a package:type/entry string, so if
    // flowLayout is found but layout_tag is not, the message ends in id/layout_tag after the
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
