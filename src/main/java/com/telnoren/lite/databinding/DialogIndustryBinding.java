/*
 * Binds dialog_industry, a RelativeLayout holding two RecyclerViews and a plain View, to typed
 * fields. inflate builds the tree, and bind looks up each child once and throws on the first one
 * that is missing. This class sets no adapter or layout manager on either list.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogIndustryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView industryRecyclerLeft;

  @NonNull
  public final RecyclerView industryRecyclerRight;

  /**
   * Typed as plain View, so bind accepts a widget of any class carrying this ID.
   */
  @NonNull
  public final View temp;

  private DialogIndustryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView industryRecyclerLeft, @NonNull RecyclerView industryRecyclerRight,
      @NonNull View temp) {
    this.rootView = rootView;
    this.industryRecyclerLeft = industryRecyclerLeft;
    this.industryRecyclerRight = industryRecyclerRight;
    this.temp = temp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachToParent true adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All three IDs here come from com.alvatia.client.R, so each must equal the ID that
      // dialog_industry assigns, or bind throws.
      id = com.alvatia.client.R.id.industry_recycler_left;
      RecyclerView industryRecyclerLeft = rootView.findViewById(id);
      if (industryRecyclerLeft == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.industry_recycler_right;
      RecyclerView industryRecyclerRight = rootView.findViewById(id);
      if (industryRecyclerRight == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.temp;
      View temp = rootView.findViewById(id);
      if (temp == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if dialog_industry's root is not a RelativeLayout.
      return new DialogIndustryBinding((RelativeLayout) rootView, industryRecyclerLeft,
          industryRecyclerRight, temp);
    }
    // id holds the last constant tried; if only temp is missing, the message names temp, because
    // both RecyclerView checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
