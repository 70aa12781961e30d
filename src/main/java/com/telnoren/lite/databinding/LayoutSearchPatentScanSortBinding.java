/*
 * Wraps the layout_search_patent_scan_sort view tree, whose root is a LinearLayout, in an object
 * that exposes twenty of its views as typed final fields. Either inflate overload inflates the
 * layout and forwards the root to bind, and bind may also be called directly on a tree that is
 * already inflated. bind finds each view by id in declaration order and constructs the binding
 * only when none of them is missing, so each field is non-null from construction on. A missing id
 * ends the search at once and is reported by resource name in a NullPointerException.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutSearchPatentScanSortBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the view handed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is guaranteed non-null, because bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final TextView btnScanFinish;

  @NonNull
  public final TextView btnScanReset;

  /**
   * The two EditText fields are separate views with their own ids; bind requires both, so a layout
   * with only one of them fails to bind.
   */
  @NonNull
  public final EditText etScanPriceHigh;

  @NonNull
  public final EditText etScanPriceLow;

  @NonNull
  public final LinearLayout llScanPrice;

  @NonNull
  public final RecyclerView rvApplypersontype;

  @NonNull
  public final RecyclerView rvEnforceable;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvScanQuality;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvUpdatetime;

  @NonNull
  public final TextView tvApplypersontype;

  @NonNull
  public final TextView tvEnforceable;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScanQuality;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdatetime;

  /**
   * Typed as plain View, so any kind of view with the vv_bg id satisfies the lookup without a cast
   * to a narrower class.
   */
  @NonNull
  public final View vvBg;

  /**
   * Private constructor reached only from bind; its twenty-one parameters are positional, so
   * reordering them without updating the call in bind would silently swap views of the same type.
   */
  private LayoutSearchPatentScanSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnScanFinish, @NonNull TextView btnScanReset,
      @NonNull EditText etScanPriceHigh, @NonNull EditText etScanPriceLow,
      @NonNull LinearLayout llScanPrice, @NonNull RecyclerView rvApplypersontype,
      @NonNull RecyclerView rvEnforceable, @NonNull RecyclerView rvPrice,
      @NonNull RecyclerView rvScanQuality, @NonNull RecyclerView rvStatus,
      @NonNull RecyclerView rvType, @NonNull RecyclerView rvUpdatetime,
      @NonNull TextView tvApplypersontype, @NonNull TextView tvEnforceable,
      @NonNull TextView tvPrice, @NonNull TextView tvScanQuality, @NonNull TextView tvStatus,
      @NonNull TextView tvType, @NonNull TextView tvUpdatetime, @NonNull View vvBg) {
    this.rootView = rootView;
    this.btnScanFinish = btnScanFinish;
    this.btnScanReset = btnScanReset;
    this.etScanPriceHigh = etScanPriceHigh;
    this.etScanPriceLow = etScanPriceLow;
    this.llScanPrice = llScanPrice;
    this.rvApplypersontype = rvApplypersontype;
    this.rvEnforceable = rvEnforceable;
    this.rvPrice = rvPrice;
    this.rvScanQuality = rvScanQuality;
    this.rvStatus = rvStatus;
    this.rvType = rvType;
    this.rvUpdatetime = rvUpdatetime;
    this.tvApplypersontype = tvApplypersontype;
    this.tvEnforceable = tvEnforceable;
    this.tvPrice = tvPrice;
    this.tvScanQuality = tvScanQuality;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvUpdatetime = tvUpdatetime;
    this.vvBg = vvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is involved, so the inflated root carries no container-derived layout params, and
   * the caller is left to attach getRoot() somewhere.
   */
  @NonNull
  public static LayoutSearchPatentScanSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static LayoutSearchPatentScanSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, so this call returns the layout root
    // itself rather than the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_search_patent_scan_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPatentScanSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried; only a
    // successful pass through every lookup reaches the return inside it.
    missingId: {
      id = R.id.btn_scan_finish;
      TextView btnScanFinish = rootView.findViewById(R.id.btn_scan_finish);
      if (btnScanFinish == null) {
        break missingId;
      }

      id = R.id.btn_scan_reset;
      TextView btnScanReset = rootView.findViewById(R.id.btn_scan_reset);
      if (btnScanReset == null) {
        break missingId;
      }

      id = R.id.et_scan_price_high;
      EditText etScanPriceHigh = rootView.findViewById(R.id.et_scan_price_high);
      if (etScanPriceHigh == null) {
        break missingId;
      }

      id = R.id.et_scan_price_low;
      EditText etScanPriceLow = rootView.findViewById(R.id.et_scan_price_low);
      if (etScanPriceLow == null) {
        break missingId;
      }

      id = R.id.ll_scan_price;
      // findViewById casts to the declared type without checking it, so a view of another class
      // under this id throws ClassCastException here rather than being reported as missing.
      LinearLayout llScanPrice = rootView.findViewById(R.id.ll_scan_price);
      if (llScanPrice == null) {
        break missingId;
      }

      id = R.id.rv_applypersontype;
      RecyclerView rvApplypersontype = rootView.findViewById(R.id.rv_applypersontype);
      if (rvApplypersontype == null) {
        break missingId;
      }

      id = R.id.rv_enforceable;
      RecyclerView rvEnforceable = rootView.findViewById(R.id.rv_enforceable);
      if (rvEnforceable == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = rootView.findViewById(R.id.rv_price);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rv_scan_quality;
      RecyclerView rvScanQuality = rootView.findViewById(R.id.rv_scan_quality);
      if (rvScanQuality == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(R.id.rv_status);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.rv_updatetime;
      RecyclerView rvUpdatetime = rootView.findViewById(R.id.rv_updatetime);
      if (rvUpdatetime == null) {
        break missingId;
      }

      id = R.id.tv_applypersontype;
      TextView tvApplypersontype = rootView.findViewById(R.id.tv_applypersontype);
      if (tvApplypersontype == null) {
        break missingId;
      }

      id = R.id.tv_enforceable;
      TextView tvEnforceable = rootView.findViewById(R.id.tv_enforceable);
      if (tvEnforceable == null) {
        break missingId;
      }

      // Some ids, such as this one, come from an R class other than this package's;
      // getResourceName below still resolves them through rootView's resources.
      id = com.alvatia.client.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(com.alvatia.client.R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_scan_quality;
      TextView tvScanQuality = rootView.findViewById(R.id.tv_scan_quality);
      if (tvScanQuality == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.alvatia.client.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_updatetime;
      TextView tvUpdatetime = rootView.findViewById(R.id.tv_updatetime);
      if (tvUpdatetime == null) {
        break missingId;
      }

      id = R.id.vv_bg;
      View vvBg = rootView.findViewById(R.id.vv_bg);
      if (vvBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when all twenty views
      // were found.
      return new LayoutSearchPatentScanSortBinding((LinearLayout) rootView, btnScanFinish,
          btnScanReset, etScanPriceHigh, etScanPriceLow, llScanPrice, rvApplypersontype,
          rvEnforceable, rvPrice, rvScanQuality, rvStatus, rvType, rvUpdatetime, tvApplypersontype,
          tvEnforceable, tvPrice, tvScanQuality, tvStatus, tvType, tvUpdatetime, vvBg);
    }
    // Example: if et_scan_price_low is absent, the four lookups before it succeed, id holds
    // R.id.et_scan_price_low, and the message ends with a name of the form
    // package:id/et_scan_price_low.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
