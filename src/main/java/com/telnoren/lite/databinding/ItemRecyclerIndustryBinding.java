/*
 * Turns the item_recycler_industry layout, rooted in a LinearLayout, into an object holding its
 * check image, inner container, count layout, tag float layout and two text views. Both inflate
 * overloads inflate the layout unattached and call bind, which can also take an existing root.
 * bind searches six ids in order and throws a NullPointerException naming the first missing one.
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

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.telnoren.lite.R;

/**
 * Instances come only from bind through the private constructor, so each public field holds a view
 * that was found.
 */
public final class ItemRecyclerIndustryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlCount;

  /**
   * The lookup assigns straight to QMUIFloatLayout, so a view carrying this id but of another type
   * throws ClassCastException instead of breaking to the missing-id message.
   */
  @NonNull
  public final QMUIFloatLayout searchFindTagLay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectCount;

  private ItemRecyclerIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlCount,
      @NonNull QMUIFloatLayout searchFindTagLay, @NonNull TextView tvName,
      @NonNull TextView tvSelectCount) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llContainer = llContainer;
    this.rlCount = rlCount;
    this.searchFindTagLay = searchFindTagLay;
    this.tvName = tvName;
    this.tvSelectCount = tvSelectCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerIndustryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that was
      // missing.
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Here llContainer is found by lookup, through com.alvatia.client.R, rather than being the
      // root. findViewById also checks the root itself, so a root carrying this id would be
      // returned.
      id = com.alvatia.client.R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.search_find_tag_lay;
      QMUIFloatLayout searchFindTagLay = rootView.findViewById(id);
      if (searchFindTagLay == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_count;
      TextView tvSelectCount = rootView.findViewById(id);
      if (tvSelectCount == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the root cast throws ClassCastException
      // for a root that is not a LinearLayout.
      return new ItemRecyclerIndustryBinding((LinearLayout) rootView, ivCheck, llContainer, rlCount,
          searchFindTagLay, tvName, tvSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
