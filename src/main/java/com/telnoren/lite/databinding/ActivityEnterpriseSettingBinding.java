/*
 * Wraps the views of the activity_enterprise_setting layout so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each required child by id in a fixed order and only then calls the
 * private constructor. A binding therefore exists only when all six children were found; otherwise
 * bind throws before any object is made, and getRoot returns the LinearLayout the tree hangs from.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityEnterpriseSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton applyNum;

  @NonNull
  public final LinearLayout llBingdApply;

  @NonNull
  public final LinearLayout llBingdingAgreement;

  @NonNull
  public final LinearLayout llBingdingEnterprise;

  @NonNull
  public final BoldQMUITopBar topbarSetting;

  @NonNull
  public final TextView tvBindingCount;

  /**
   * Private so that bind is the only way in, which means every argument was checked for null
   * before it is stored.
   */
  private ActivityEnterpriseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton applyNum, @NonNull LinearLayout llBingdApply,
      @NonNull LinearLayout llBingdingAgreement, @NonNull LinearLayout llBingdingEnterprise,
      @NonNull BoldQMUITopBar topbarSetting, @NonNull TextView tvBindingCount) {
    this.rootView = rootView;
    this.applyNum = applyNum;
    this.llBingdApply = llBingdApply;
    this.llBingdingAgreement = llBingdingAgreement;
    this.llBingdingEnterprise = llBingdingEnterprise;
    this.topbarSetting = topbarSetting;
    this.tvBindingCount = tvBindingCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no container to build layout parameters from, and
    // attachToParent must stay false since there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching is asked for, so the call returns the layout root
    // itself rather than the parent, while the parent still supplies layout parameters; the add is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_enterprise_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one, apply_num ahead of tv_binding_count.
      id = com.alvatia.client.R.id.apply_num;
      QMUIRoundButton applyNum = rootView.findViewById(id);
      if (applyNum == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bingd_apply;
      LinearLayout llBingdApply = rootView.findViewById(id);
      if (llBingdApply == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bingding_agreement;
      LinearLayout llBingdingAgreement = rootView.findViewById(id);
      if (llBingdingAgreement == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_bingding_enterprise;
      LinearLayout llBingdingEnterprise = rootView.findViewById(id);
      if (llBingdingEnterprise == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.topbar_setting;
      BoldQMUITopBar topbarSetting = rootView.findViewById(id);
      if (topbarSetting == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_binding_count;
      TextView tvBindingCount = rootView.findViewById(id);
      if (tvBindingCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityEnterpriseSettingBinding((LinearLayout) rootView, applyNum, llBingdApply,
          llBingdingAgreement, llBingdingEnterprise, topbarSetting, tvBindingCount);
    }
    // id still holds the last value assigned before the break, so the name reported belongs to the
    // view not found, e.g. ll_bingding_agreement when the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
