/*
 * Binds the dialog_ulimited layout, whose root is a LinearLayout, to fourteen typed child fields
 * covering a refresh layout, a height-limited recycler, empty-state views, several text views and
 * an outside area. inflate inflates the layout detached, optionally adds it to the parent, and
 * then calls bind. bind looks up the children one by one in a fixed order and stops at the first
 * id that is absent, throwing with that id's resource name. The field rlContainer is not looked up
 * at all; it is the root view itself, so it and getRoot return the same object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MaxHeightRecyclerView;

public final class DialogUlimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDataEmpty;

  @NonNull
  public final MaxHeightRecyclerView limitedRecycler;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDataNull;

  @NonNull
  public final LinearLayout llRecyclerview;

  /**
   * Same instance as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvJz;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvQf;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWb;

  @NonNull
  public final SmartRefreshLayout ulimtedSmartrefreshlayout;

  @NonNull
  public final View viewOutside;

  /**
   * Arguments follow the order of the field declarations, which matches the order bind resolves
   * them in; keep all three in step when a view is added or removed.
   */
  private DialogUlimitedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDataEmpty,
      @NonNull MaxHeightRecyclerView limitedRecycler, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llDataNull, @NonNull LinearLayout llRecyclerview,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvDataEmpty, @NonNull TextView tvJz,
      @NonNull TextView tvPublish, @NonNull TextView tvQf, @NonNull TextView tvTips,
      @NonNull TextView tvWb, @NonNull SmartRefreshLayout ulimtedSmartrefreshlayout,
      @NonNull View viewOutside) {
    this.rootView = rootView;
    this.ivDataEmpty = ivDataEmpty;
    this.limitedRecycler = limitedRecycler;
    this.llClose = llClose;
    this.llDataNull = llDataNull;
    this.llRecyclerview = llRecyclerview;
    this.rlContainer = rlContainer;
    this.tvDataEmpty = tvDataEmpty;
    this.tvJz = tvJz;
    this.tvPublish = tvPublish;
    this.tvQf = tvQf;
    this.tvTips = tvTips;
    this.tvWb = tvWb;
    this.ulimtedSmartrefreshlayout = ulimtedSmartrefreshlayout;
    this.viewOutside = viewOutside;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no LayoutParams from the parent until a
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout itself; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_ulimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUlimitedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent, the error names only the
      // first one checked.
      id = com.alvatia.client.R.id.iv_data_empty;
      ImageView ivDataEmpty = rootView.findViewById(id);
      if (ivDataEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.limited_recycler;
      // The generic findViewById casts to MaxHeightRecyclerView, so a view of another class under
      // this id throws ClassCastException, not the missing-view error.
      MaxHeightRecyclerView limitedRecycler = rootView.findViewById(id);
      if (limitedRecycler == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_data_null;
      LinearLayout llDataNull = rootView.findViewById(id);
      if (llDataNull == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_recyclerview;
      LinearLayout llRecyclerview = rootView.findViewById(id);
      if (llRecyclerview == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException even if every child exists.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = com.alvatia.client.R.id.tv_data_empty;
      TextView tvDataEmpty = rootView.findViewById(id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_jz;
      TextView tvJz = rootView.findViewById(id);
      if (tvJz == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_qf;
      TextView tvQf = rootView.findViewById(id);
      if (tvQf == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_Tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_wb;
      TextView tvWb = rootView.findViewById(id);
      if (tvWb == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ulimted_smartrefreshlayout;
      // Same cast rule as above: this id must name a SmartRefreshLayout, or the assignment throws
      // ClassCastException.
      SmartRefreshLayout ulimtedSmartrefreshlayout = rootView.findViewById(id);
      if (ulimtedSmartrefreshlayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_outside;
      View viewOutside = rootView.findViewById(id);
      if (viewOutside == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups returned non-null; rootView is passed twice, once
      // as root and once as rlContainer.
      return new DialogUlimitedBinding((LinearLayout) rootView, ivDataEmpty, limitedRecycler,
          llClose, llDataNull, llRecyclerview, rlContainer, tvDataEmpty, tvJz, tvPublish, tvQf,
          tvTips, tvWb, ulimtedSmartrefreshlayout, viewOutside);
    }
    // id still holds the value assigned just before the failed lookup; if the resources don't know
    // that id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
