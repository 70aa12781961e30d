/*
 * Wraps the layout_search_dynamic_sort view tree, whose root is a FrameLayout, in an object that
 * exposes fourteen of its views as typed final fields. Callers get one from either inflate
 * overload, which inflates the layout and passes its root to bind, or by calling bind on a view
 * that is already inflated. bind looks up every view by id in a fixed order and builds the object
 * only once all of them are found, so every field stays non-null for the object's whole life. The
 * first id that cannot be found stops the lookup and raises a NullPointerException that names it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutSearchDynamicSortBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same view object that was passed
   * to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is never null, because bind refuses to construct a binding
   * when the view is absent.
   */
  @NonNull
  public final QMUIRoundLinearLayout llScanPrice;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final QMUIRoundButton qrbOk;

  @NonNull
  public final QMUIRoundButton qrbReset;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every argument has been found; the parameter
   * order must match the single call in bind exactly.
   */
  private LayoutSearchDynamicSortBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundLinearLayout llScanPrice, @NonNull NestedScrollView nsvMain,
      @NonNull QMUIRoundButton qrbOk, @NonNull QMUIRoundButton qrbReset,
      @NonNull RecyclerView rvLevel, @NonNull RecyclerView rvStatus, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvType, @NonNull TextView tvEndDate, @NonNull TextView tvLevel,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llScanPrice = llScanPrice;
    this.nsvMain = nsvMain;
    this.qrbOk = qrbOk;
    this.qrbReset = qrbReset;
    this.rvLevel = rvLevel;
    this.rvStatus = rvStatus;
    this.rvTime = rvTime;
    this.rvType = rvType;
    this.tvEndDate = tvEndDate;
    this.tvLevel = tvLevel;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutSearchDynamicSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater only so the root's layout params can be generated
   * from it. Attaching is done here with addView rather than by the inflater, so with
   * attachToParent true the parent must be non-null.
   */
  @NonNull
  public static LayoutSearchDynamicSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; otherwise it would return the parent
    // instead of the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_search_dynamic_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchDynamicSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the id that failed; the throw below runs only on that path.
    missingId: {
      id = R.id.ll_scan_price;
      QMUIRoundLinearLayout llScanPrice = rootView.findViewById(R.id.ll_scan_price);
      if (llScanPrice == null) {
        break missingId;
      }

      id = R.id.nsv_main;
      NestedScrollView nsvMain = rootView.findViewById(R.id.nsv_main);
      if (nsvMain == null) {
        break missingId;
      }

      // This id, and several later ones, are read from an R class other than this package's; the
      // recorded int is still resolved through rootView's resources when it is reported.
      id = com.alvatia.client.R.id.qrb_ok;
      QMUIRoundButton qrbOk = rootView.findViewById(com.alvatia.client.R.id.qrb_ok);
      if (qrbOk == null) {
        break missingId;
      }

      id = R.id.qrb_reset;
      QMUIRoundButton qrbReset = rootView.findViewById(R.id.qrb_reset);
      if (qrbReset == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = rootView.findViewById(R.id.rv_level);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(R.id.rv_status);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(R.id.rv_time);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = rootView.findViewById(R.id.rv_type);
      if (rvType == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(com.alvatia.client.R.id.tv_end_date);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(com.alvatia.client.R.id.tv_start_date);
      if (tvStartDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.alvatia.client.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_time;
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_type;
      TextView tvType = rootView.findViewById(com.alvatia.client.R.id.tv_type);
      if (tvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example when bind
      // is given the root of another layout that happens to hold all of these ids.
      return new LayoutSearchDynamicSortBinding((FrameLayout) rootView, llScanPrice, nsvMain,
          qrbOk, qrbReset, rvLevel, rvStatus, rvTime, rvType, tvEndDate, tvLevel, tvStartDate,
          tvStatus, tvTime, tvType);
    }
    // Example: if only rv_time is missing, the lookups before it succeed, id is left as
    // R.id.rv_time, and the message reads "Missing required view with ID: " followed by a name of
    // the form package:id/rv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
