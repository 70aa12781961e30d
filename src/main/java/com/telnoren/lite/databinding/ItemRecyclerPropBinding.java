/*
 * Turns the item_recycler_prop layout, rooted in a RelativeLayout, into an object holding its prop
 * image, two package containers, seven text views and one AngleTextView. Both inflate overloads
 * inflate the layout unattached, optionally add it to parent and pass the root to bind, which also
 * accepts a root inflated elsewhere. bind searches eleven ids in a fixed order and either returns
 * a binding holding every view or throws a NullPointerException naming the first id that found
 * nothing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.AngleTextView;

/**
 * The private constructor is called only from bind, so every public field of a returned binding
 * holds a found view.
 */
public final class ItemRecyclerPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemProp;

  @NonNull
  public final LinearLayout llComeonPackage;

  @NonNull
  public final RelativeLayout rlPackageComeon;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCheer;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvEquitiesCount;

  @NonNull
  public final TextView tvEquitiesTime;

  @NonNull
  public final TextView tvOrderSum;

  /**
   * Typed as AngleTextView: bind assigns the lookup straight to that type, so a tv_used view of
   * another type throws ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final AngleTextView tvUsed;

  private ItemRecyclerPropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemProp,
      @NonNull LinearLayout llComeonPackage, @NonNull RelativeLayout rlPackageComeon,
      @NonNull TextView tvBuyTime, @NonNull TextView tvCheer, @NonNull TextView tvCondition,
      @NonNull TextView tvEffect, @NonNull TextView tvEquitiesCount,
      @NonNull TextView tvEquitiesTime, @NonNull TextView tvOrderSum, @NonNull AngleTextView tvUsed) {
    this.rootView = rootView;
    this.ivItemProp = ivItemProp;
    this.llComeonPackage = llComeonPackage;
    this.rlPackageComeon = rlPackageComeon;
    this.tvBuyTime = tvBuyTime;
    this.tvCheer = tvCheer;
    this.tvCondition = tvCondition;
    this.tvEffect = tvEffect;
    this.tvEquitiesCount = tvEquitiesCount;
    this.tvEquitiesTime = tvEquitiesTime;
    this.tvOrderSum = tvOrderSum;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPropBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, and bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.item_recycler_prop, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null for this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first; with tv_condition and tv_used both missing, for example, the
      // search stops at tv_condition, the sixth of eleven, and the message names only
      // tv_condition.
      id = R.id.iv_item_prop;
      ImageView ivItemProp = rootView.findViewById(id);
      if (ivItemProp == null) {
        break missingId;
      }

      id = R.id.ll_comeon_package;
      LinearLayout llComeonPackage = rootView.findViewById(id);
      if (llComeonPackage == null) {
        break missingId;
      }

      id = R.id.rl_package_comeon;
      RelativeLayout rlPackageComeon = rootView.findViewById(id);
      if (rlPackageComeon == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      // tv_cheer and tv_effect come from com.alvatia.client.R, and the rest come from this
      // module's R.
      id = com.alvatia.client.R.id.tv_cheer;
      TextView tvCheer = rootView.findViewById(id);
      if (tvCheer == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_equities_count;
      TextView tvEquitiesCount = rootView.findViewById(id);
      if (tvEquitiesCount == null) {
        break missingId;
      }

      id = R.id.tv_equities_time;
      TextView tvEquitiesTime = rootView.findViewById(id);
      if (tvEquitiesTime == null) {
        break missingId;
      }

      id = R.id.tv_order_sum;
      TextView tvOrderSum = rootView.findViewById(id);
      if (tvOrderSum == null) {
        break missingId;
      }

      id = R.id.tv_used;
      AngleTextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemRecyclerPropBinding((RelativeLayout) rootView, ivItemProp, llComeonPackage,
          rlPackageComeon, tvBuyTime, tvCheer, tvCondition, tvEffect, tvEquitiesCount,
          tvEquitiesTime, tvOrderSum, tvUsed);
    }
    // Reached only through a break; getResourceName expands the failed id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
