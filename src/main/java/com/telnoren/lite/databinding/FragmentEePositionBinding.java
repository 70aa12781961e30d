/*
 * Binds the views of the fragment_ee_position layout to typed final fields, so callers reach them
 * without their own lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up every required view by id, in the order of
 * the constructor parameters. It stops at the first absent one by throwing a NullPointerException
 * that names that id. The included empty-state view is wrapped in its own CouponEmptyViewBinding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telnoren.lite.R;

public final class FragmentEePositionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final CheckBox cbScan;

  /**
   * Holds a binding for the included empty-state layout rather than a bare View, built by passing
   * the include's root view to CouponEmptyViewBinding.bind.
   */
  @NonNull
  public final CouponEmptyViewBinding emptyLayout;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Kept as a plain View with no cast, so a widget of any type with this id passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioGroup rgScan;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RecyclerView rvPosition;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  private FragmentEePositionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAddress,
      @NonNull CheckBox cbScan, @NonNull CouponEmptyViewBinding emptyLayout,
      @NonNull TextView etSearch, @NonNull RelativeLayout headLayout, @NonNull ImageView imgBack,
      @NonNull ImageView ivAdd, @NonNull View line, @NonNull LinearLayout llSearch,
      @NonNull RadioButton rbNewest, @NonNull RadioButton rbSuggest, @NonNull RadioGroup rgScan,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlScan,
      @NonNull RecyclerView rvPosition, @NonNull RecyclerView rvType,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cbAddress = cbAddress;
    this.cbScan = cbScan;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.headLayout = headLayout;
    this.imgBack = imgBack;
    this.ivAdd = ivAdd;
    this.line = line;
    this.llSearch = llSearch;
    this.rbNewest = rbNewest;
    this.rbSuggest = rbSuggest;
    this.rgScan = rgScan;
    this.rlAddress = rlAddress;
    this.rlScan = rlScan;
    this.rvPosition = rvPosition;
    this.rvType = rvType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEePositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the returned view is the
    // layout's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_ee_position, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEePositionBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that after a break it still names the view that was missing.
    int id;
    // Each missing view breaks out of this labeled block to the error path below, and only a full
    // run reaches the return. For example, if rb_suggest is absent, cb_address through rb_newest
    // are found, id is left at R.id.rb_suggest and the exception reports that name.
    missingId: {
      id = R.id.cb_address;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if the view under this id is not a CheckBox.
      CheckBox cbAddress = (CheckBox) rootView.findViewById(id);
      if (cbAddress == null) {
        break missingId;
      }

      id = R.id.cb_scan;
      CheckBox cbScan = (CheckBox) rootView.findViewById(id);
      if (cbScan == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.empty_layout;
      View emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include's root is bound as its own binding before the remaining lookups run.
      CouponEmptyViewBinding binding_emptyLayout = CouponEmptyViewBinding.bind(emptyLayout);

      id = com.alvatia.client.R.id.et_search;
      TextView etSearch = (TextView) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.head_layout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = (RadioButton) rootView.findViewById(id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rb_suggest;
      RadioButton rbSuggest = (RadioButton) rootView.findViewById(id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rg_scan;
      RadioGroup rgScan = (RadioGroup) rootView.findViewById(id);
      if (rgScan == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) rootView.findViewById(id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rv_position;
      RecyclerView rvPosition = (RecyclerView) rootView.findViewById(id);
      if (rvPosition == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = (RecyclerView) rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since several
      // parameters share a type and a swap would still compile.
      return new FragmentEePositionBinding((LinearLayout) rootView, cbAddress, cbScan,
          binding_emptyLayout, etSearch, headLayout, imgBack, ivAdd, line, llSearch, rbNewest,
          rbSuggest, rgScan, rlAddress, rlScan, rvPosition, rvType, smartRefreshLayout, tvSearch,
          tvType);
    }
    // getResourceName gives the id's full package:type/entry name for the message; no partial
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
