/*
 * Holds typed references to the 14 child views of the publish_demand_zhaobiao_time layout plus its
 * LinearLayout root. inflate creates the tree and passes it to bind, which finds each view by id
 * in declaration order. It builds the binding only when all views are present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class PublishDemandZhaobiaoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set only by the private constructor, with a view that bind has already
   * checked for null.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivModeEdit;

  @NonNull
  public final ImageView ivTimeEdit;

  @NonNull
  public final LinearLayout llMainProcess;

  /**
   * bind fills recyclerTime from recycler_time and recyclerWorkday from recycler_workday, so these
   * two fields depend only on those ids, not on where the lists sit in the layout.
   */
  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerWorkday;

  @NonNull
  public final TextView tvConsiderBudget;

  @NonNull
  public final TextView tvLableModeInfo;

  @NonNull
  public final TextView tvLableSolovewayInfo;

  @NonNull
  public final TextView tvPriceTishi;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order.
   */
  private PublishDemandZhaobiaoTimeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivModeEdit, @NonNull ImageView ivTimeEdit,
      @NonNull LinearLayout llMainProcess, @NonNull RecyclerView recyclerTime,
      @NonNull RecyclerView recyclerWorkday, @NonNull TextView tvConsiderBudget,
      @NonNull TextView tvLableModeInfo, @NonNull TextView tvLableSolovewayInfo,
      @NonNull TextView tvPriceTishi, @NonNull TextView tvResult, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivModeEdit = ivModeEdit;
    this.ivTimeEdit = ivTimeEdit;
    this.llMainProcess = llMainProcess;
    this.recyclerTime = recyclerTime;
    this.recyclerWorkday = recyclerWorkday;
    this.tvConsiderBudget = tvConsiderBudget;
    this.tvLableModeInfo = tvLableModeInfo;
    this.tvLableSolovewayInfo = tvLableSolovewayInfo;
    this.tvPriceTishi = tvPriceTishi;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root. When attachToParent is true,
    // the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.publish_demand_zhaobiao_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandZhaobiaoTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report which lookup failed.
    int id;
    // Any null lookup breaks out of this block, and the return inside it runs only when all 14
    // views are found.
    missingId: {
      id = com.alvatia.client.R.id.et_input;
      // A view with this id but of a different type makes the cast throw ClassCastException, not
      // the missing-id error.
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_mode_edit;
      ImageView ivModeEdit = (ImageView) rootView.findViewById(id);
      if (ivModeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_time_edit;
      ImageView ivTimeEdit = (ImageView) rootView.findViewById(id);
      if (ivTimeEdit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_main_process;
      LinearLayout llMainProcess = (LinearLayout) rootView.findViewById(id);
      if (llMainProcess == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_time;
      RecyclerView recyclerTime = (RecyclerView) rootView.findViewById(id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.recycler_workday;
      RecyclerView recyclerWorkday = (RecyclerView) rootView.findViewById(id);
      if (recyclerWorkday == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_consider_budget;
      TextView tvConsiderBudget = (TextView) rootView.findViewById(id);
      if (tvConsiderBudget == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_lable_mode_info;
      TextView tvLableModeInfo = (TextView) rootView.findViewById(id);
      if (tvLableModeInfo == null) {
        break missingId;
      }

      // This one id is read from this module's R. tv_title comes from com.telnoren.base.R and the rest
      // from com.alvatia.client.R.
      id = R.id.tv_lable_soloveway_info;
      TextView tvLableSolovewayInfo = (TextView) rootView.findViewById(id);
      if (tvLableSolovewayInfo == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_price_tishi;
      TextView tvPriceTishi = (TextView) rootView.findViewById(id);
      if (tvPriceTishi == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_result;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_title_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException even
      // after every lookup has succeeded.
      return new PublishDemandZhaobiaoTimeBinding((LinearLayout) rootView, etInput, ivModeEdit,
          ivTimeEdit, llMainProcess, recyclerTime, recyclerWorkday, tvConsiderBudget,
          tvLableModeInfo, tvLableSolovewayInfo, tvPriceTishi, tvResult, tvTitle, tvTitle1,
          tvTitle2);
    }
    // Turns the failing id into its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
