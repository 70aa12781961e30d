/*
 * Gives typed, direct references to the views of the activity_im_settings layout, so callers need
 * no lookups of their own. Either inflate overload inflates that layout and passes the root to
 * bind, or bind can be called on a root that is already inflated. bind looks up each required view
 * by id in a fixed order and builds an instance only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first id it could not find. All fields are final and
 * set once in the private constructor, so the references never change after binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.widget.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance exists
 * only after bind has found every view held below.
 */
public final class ActivityImSettingsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there, so the layout's top element must be a
   * LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final QMUIRoundButton btnFocus;

  @NonNull
  public final ImageView ivCustomerInfo;

  @NonNull
  public final ImageView ivCustomerPerson;

  @NonNull
  public final CircleImageView ivFace;

  @NonNull
  public final LinearLayout layoutBlack;

  @NonNull
  public final LinearLayout layoutClear;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutMsgQuiet;

  @NonNull
  public final LinearLayout layoutOrderReport;

  @NonNull
  public final LinearLayout layoutRemark;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final LinearLayout layoutShopCase;

  @NonNull
  public final LinearLayout layoutShopService;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Three CheckBox fields; the binding only holds them and neither reads nor sets their checked
   * state.
   */
  @NonNull
  public final CheckBox swBlack;

  @NonNull
  public final CheckBox swMsgQuiet;

  @NonNull
  public final CheckBox swTop;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvName;

  /**
   * Kept as a plain View because bind looks it up without a cast, so a view of any type with this
   * id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to build an instance, which is what allows every field to
   * be marked non-null.
   */
  private ActivityImSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull QMUIRoundButton btnFocus, @NonNull ImageView ivCustomerInfo,
      @NonNull ImageView ivCustomerPerson, @NonNull CircleImageView ivFace,
      @NonNull LinearLayout layoutBlack, @NonNull LinearLayout layoutClear,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutMsgQuiet, @NonNull LinearLayout layoutOrderReport,
      @NonNull LinearLayout layoutRemark, @NonNull LinearLayout layoutReport,
      @NonNull LinearLayout layoutShopCase, @NonNull LinearLayout layoutShopService,
      @NonNull LinearLayout layoutTop, @NonNull CheckBox swBlack, @NonNull CheckBox swMsgQuiet,
      @NonNull CheckBox swTop, @NonNull TextView tvCustomerService, @NonNull TextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.back = back;
    this.btnFocus = btnFocus;
    this.ivCustomerInfo = ivCustomerInfo;
    this.ivCustomerPerson = ivCustomerPerson;
    this.ivFace = ivFace;
    this.layoutBlack = layoutBlack;
    this.layoutClear = layoutClear;
    this.layoutHistory = layoutHistory;
    this.layoutInfo = layoutInfo;
    this.layoutMsgQuiet = layoutMsgQuiet;
    this.layoutOrderReport = layoutOrderReport;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.layoutShopCase = layoutShopCase;
    this.layoutShopService = layoutShopService;
    this.layoutTop = layoutTop;
    this.swBlack = swBlack;
    this.swMsgQuiet = swMsgQuiet;
    this.swTop = swTop;
    this.tvCustomerService = tvCustomerService;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object that was handed to bind, not a re-inflated view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityImSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.activity_im_settings, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is added before bind runs, so it stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it holds every id below; findViewById
   * searches the root and all its descendants and returns the first match.
   */
  @NonNull
  public static ActivityImSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break carries out exactly the id that was
    // not found. For example, if back and btnFocus resolve but ivCustomerInfo does not, the break
    // happens at that check, the later views are never looked up, and the exception names
    // iv_customer_info.
    missingId: {
      id = com.taobao.weex.R.id.back;
      // The cast throws ClassCastException if a view with this id exists but is not an ImageView;
      // only an absent view reaches the break.
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.btn_focus;
      QMUIRoundButton btnFocus = (QMUIRoundButton) rootView.findViewById(id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.iv_customer_info;
      ImageView ivCustomerInfo = (ImageView) rootView.findViewById(id);
      if (ivCustomerInfo == null) {
        break missingId;
      }

      id = R.id.iv_customer_person;
      ImageView ivCustomerPerson = (ImageView) rootView.findViewById(id);
      if (ivCustomerPerson == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.iv_face;
      CircleImageView ivFace = (CircleImageView) rootView.findViewById(id);
      if (ivFace == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_black;
      LinearLayout layoutBlack = (LinearLayout) rootView.findViewById(id);
      if (layoutBlack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_clear;
      LinearLayout layoutClear = (LinearLayout) rootView.findViewById(id);
      if (layoutClear == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_history;
      LinearLayout layoutHistory = (LinearLayout) rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_msg_quiet;
      LinearLayout layoutMsgQuiet = (LinearLayout) rootView.findViewById(id);
      if (layoutMsgQuiet == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_order_report;
      LinearLayout layoutOrderReport = (LinearLayout) rootView.findViewById(id);
      if (layoutOrderReport == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_remark;
      LinearLayout layoutRemark = (LinearLayout) rootView.findViewById(id);
      if (layoutRemark == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.layout_report;
      LinearLayout layoutReport = (LinearLayout) rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.layout_shop_case;
      LinearLayout layoutShopCase = (LinearLayout) rootView.findViewById(id);
      if (layoutShopCase == null) {
        break missingId;
      }

      id = R.id.layout_shop_service;
      LinearLayout layoutShopService = (LinearLayout) rootView.findViewById(id);
      if (layoutShopService == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sw_black;
      CheckBox swBlack = (CheckBox) rootView.findViewById(id);
      if (swBlack == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sw_msg_quiet;
      CheckBox swMsgQuiet = (CheckBox) rootView.findViewById(id);
      if (swMsgQuiet == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.sw_top;
      CheckBox swTop = (CheckBox) rootView.findViewById(id);
      if (swTop == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_customer_service;
      TextView tvCustomerService = (TextView) rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the arguments must follow the
      // constructor's parameter order, since many share the LinearLayout type and a swap would
      // still compile.
      return new ActivityImSettingsBinding((LinearLayout) rootView, back, btnFocus,
          ivCustomerInfo, ivCustomerPerson, ivFace, layoutBlack, layoutClear, layoutHistory,
          layoutInfo, layoutMsgQuiet, layoutOrderReport, layoutRemark, layoutReport,
          layoutShopCase, layoutShopService, layoutTop, swBlack, swMsgQuiet, swTop,
          tvCustomerService, tvName, viewLine);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable; the block label and this local share a name but live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the fixed prefix followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
