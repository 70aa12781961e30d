/*
 * Gives typed access to the twenty views of the publish_demand_base_zhaomu layout. These are four
 * LinearLayouts, three RelativeLayouts, one EditText, eleven TextViews and one plain View. The
 * inflate overloads build the tree from this module's layout resource and hand its root to bind.
 * bind looks up each child in field order, switching between two R classes, and builds the binding
 * only if every lookup returns a view. The binding keeps no state other than these final
 * references, which are set once by the private constructor.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Instances come only from bind, because the constructor is private; the class is final, so no
 * subclass can add fields left unset.
 */
public final class PublishDemandBaseZhaomuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInputPrice;

  @NonNull
  public final LinearLayout llMonthTotalPrice;

  @NonNull
  public final RelativeLayout stepView1DayTime;

  @NonNull
  public final TextView stepView1DayTimeText;

  @NonNull
  public final TextView stepView1DayTimeTextTips;

  @NonNull
  public final RelativeLayout stepView1EmployTime;

  @NonNull
  public final TextView stepView1EmployTimeText;

  @NonNull
  public final TextView stepView1EmployTimeTextTips;

  @NonNull
  public final TextView stepViewZhaomuTitleDesError;

  @NonNull
  public final RelativeLayout steponeZhaopinPrice;

  @NonNull
  public final LinearLayout steponeZhaopinPriceHeader;

  /**
   * The only EditText among the fields, so it is the single child here that takes typed input; the
   * others are containers or TextViews.
   */
  @NonNull
  public final EditText steponeZhaopinPriceText;

  @NonNull
  public final TextView steponeZhaopinPriceTextTips;

  @NonNull
  public final TextView totalMonthPrice;

  @NonNull
  public final TextView totalMonthPriceUnit;

  @NonNull
  public final TextView tvRewardRemindinfo;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceUnit;

  @NonNull
  public final View viewLineSpacePrice;

  /**
   * Twenty arguments, eleven of them TextViews, must be passed in exactly the order bind uses.
   * Swapping two TextView arguments still compiles but points a field at the wrong view, which no
   * check here would catch.
   */
  private PublishDemandBaseZhaomuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInputPrice, @NonNull LinearLayout llMonthTotalPrice,
      @NonNull RelativeLayout stepView1DayTime, @NonNull TextView stepView1DayTimeText,
      @NonNull TextView stepView1DayTimeTextTips, @NonNull RelativeLayout stepView1EmployTime,
      @NonNull TextView stepView1EmployTimeText, @NonNull TextView stepView1EmployTimeTextTips,
      @NonNull TextView stepViewZhaomuTitleDesError, @NonNull RelativeLayout steponeZhaopinPrice,
      @NonNull LinearLayout steponeZhaopinPriceHeader, @NonNull EditText steponeZhaopinPriceText,
      @NonNull TextView steponeZhaopinPriceTextTips, @NonNull TextView totalMonthPrice,
      @NonNull TextView totalMonthPriceUnit, @NonNull TextView tvRewardRemindinfo,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceUnit,
      @NonNull View viewLineSpacePrice) {
    this.rootView = rootView;
    this.llInputPrice = llInputPrice;
    this.llMonthTotalPrice = llMonthTotalPrice;
    this.stepView1DayTime = stepView1DayTime;
    this.stepView1DayTimeText = stepView1DayTimeText;
    this.stepView1DayTimeTextTips = stepView1DayTimeTextTips;
    this.stepView1EmployTime = stepView1EmployTime;
    this.stepView1EmployTimeText = stepView1EmployTimeText;
    this.stepView1EmployTimeTextTips = stepView1EmployTimeTextTips;
    this.stepViewZhaomuTitleDesError = stepViewZhaomuTitleDesError;
    this.steponeZhaopinPrice = steponeZhaopinPrice;
    this.steponeZhaopinPriceHeader = steponeZhaopinPriceHeader;
    this.steponeZhaopinPriceText = steponeZhaopinPriceText;
    this.steponeZhaopinPriceTextTips = steponeZhaopinPriceTextTips;
    this.totalMonthPrice = totalMonthPrice;
    this.totalMonthPriceUnit = totalMonthPriceUnit;
    this.tvRewardRemindinfo = tvRewardRemindinfo;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceUnit = tvTotalPriceUnit;
    this.viewLineSpacePrice = viewLineSpacePrice;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored, which is the view a caller adds to
   * its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created with no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root; with true it would
    // return the parent, and bind would then search the parent instead.
    View root = inflater.inflate(R.layout.publish_demand_base_zhaomu, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same visual result as letting the inflater attach, but
      // keeps the layout root as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDemandBaseZhaomuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Exiting the block skips the constructor call and falls through to the exception.
    missingId: {
      // IDs are split between this module's R and com.alvatia.client.R; ll_input_price,
      // stepone_zhaopin_price, its header, total_month_price_unit, tv_total_price_unit and
      // view_line_space_price use the former. Each must resolve to the ID actually used in the
      // inflated layout.
      id = R.id.ll_input_price;
      LinearLayout llInputPrice = rootView.findViewById(R.id.ll_input_price);
      if (llInputPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_month_total_price;
      // Where two R classes both define an entry of this name, they need not share an integer, so
      // swapping the class used here could make findViewById miss the view.
      LinearLayout llMonthTotalPrice = rootView.findViewById(com.alvatia.client.R.id.ll_month_total_price);
      if (llMonthTotalPrice == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_day_time;
      RelativeLayout stepView1DayTime = rootView.findViewById(com.alvatia.client.R.id.step_view_1_day_time);
      if (stepView1DayTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_day_time_text;
      TextView stepView1DayTimeText = rootView.findViewById(com.alvatia.client.R.id.step_view_1_day_time_text);
      if (stepView1DayTimeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_day_time_text_tips;
      TextView stepView1DayTimeTextTips = rootView.findViewById(com.alvatia.client.R.id.step_view_1_day_time_text_tips);
      if (stepView1DayTimeTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_employ_time;
      RelativeLayout stepView1EmployTime = rootView.findViewById(com.alvatia.client.R.id.step_view_1_employ_time);
      if (stepView1EmployTime == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_employ_time_text;
      TextView stepView1EmployTimeText = rootView.findViewById(com.alvatia.client.R.id.step_view_1_employ_time_text);
      if (stepView1EmployTimeText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_1_employ_time_text_tips;
      TextView stepView1EmployTimeTextTips = rootView.findViewById(com.alvatia.client.R.id.step_view_1_employ_time_text_tips);
      if (stepView1EmployTimeTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.step_view_zhaomu_title_des_error;
      TextView stepViewZhaomuTitleDesError = rootView.findViewById(com.alvatia.client.R.id.step_view_zhaomu_title_des_error);
      if (stepViewZhaomuTitleDesError == null) {
        break missingId;
      }

      id = R.id.stepone_zhaopin_price;
      RelativeLayout steponeZhaopinPrice = rootView.findViewById(R.id.stepone_zhaopin_price);
      if (steponeZhaopinPrice == null) {
        break missingId;
      }

      id = R.id.stepone_zhaopin_price_header;
      LinearLayout steponeZhaopinPriceHeader = rootView.findViewById(R.id.stepone_zhaopin_price_header);
      if (steponeZhaopinPriceHeader == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.stepone_zhaopin_price_text;
      // Found through the other R class, although its sibling stepone_zhaopin_price and that
      // sibling's header both use this module's R.
      EditText steponeZhaopinPriceText = rootView.findViewById(com.alvatia.client.R.id.stepone_zhaopin_price_text);
      if (steponeZhaopinPriceText == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.stepone_zhaopin_price_text_tips;
      TextView steponeZhaopinPriceTextTips = rootView.findViewById(com.alvatia.client.R.id.stepone_zhaopin_price_text_tips);
      if (steponeZhaopinPriceTextTips == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.total_month_price;
      TextView totalMonthPrice = rootView.findViewById(com.alvatia.client.R.id.total_month_price);
      if (totalMonthPrice == null) {
        break missingId;
      }

      id = R.id.total_month_price_unit;
      TextView totalMonthPriceUnit = rootView.findViewById(R.id.total_month_price_unit);
      if (totalMonthPriceUnit == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_reward_remindinfo;
      TextView tvRewardRemindinfo = rootView.findViewById(com.alvatia.client.R.id.tv_reward_remindinfo);
      if (tvRewardRemindinfo == null) {
        break missingId;
      }

      // Only the first absent view is reported. For example, if tv_total_price and
      // view_line_space_price are both missing, the message names tv_total_price, because its
      // lookup runs first and ends the block.
      id = com.alvatia.client.R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(com.alvatia.client.R.id.tv_total_price);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_unit;
      TextView tvTotalPriceUnit = rootView.findViewById(R.id.tv_total_price_unit);
      if (tvTotalPriceUnit == null) {
        break missingId;
      }

      id = R.id.view_line_space_price;
      View viewLineSpacePrice = rootView.findViewById(R.id.view_line_space_price);
      if (viewLineSpacePrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a root of another type throws
      // ClassCastException here, after all twenty lookups succeeded.
      return new PublishDemandBaseZhaomuBinding((LinearLayout) rootView, llInputPrice,
          llMonthTotalPrice, stepView1DayTime, stepView1DayTimeText, stepView1DayTimeTextTips,
          stepView1EmployTime, stepView1EmployTimeText, stepView1EmployTimeTextTips,
          stepViewZhaomuTitleDesError, steponeZhaopinPrice, steponeZhaopinPriceHeader,
          steponeZhaopinPriceText, steponeZhaopinPriceTextTips, totalMonthPrice,
          totalMonthPriceUnit, tvRewardRemindinfo, tvTotalPrice, tvTotalPriceUnit,
          viewLineSpacePrice);
    }
    // id holds the ID of the lookup that returned null, because each step assigns it before
    // searching. getResourceName maps it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
