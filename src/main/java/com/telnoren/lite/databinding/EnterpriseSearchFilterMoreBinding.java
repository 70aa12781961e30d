/*
 * Wraps the views of the enterprise_search_filter_more layout in one object, so callers reach each
 * required view through a typed final field instead of searching the tree themselves. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up every view by id
 * in a fixed order and passes them all to the private constructor. bind also works on a tree that
 * was inflated elsewhere. The instance holds no state beyond these references, which are set once.
 * If any required view is absent, bind throws a NullPointerException naming the first absent id,
 * and no binding is created.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class EnterpriseSearchFilterMoreBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot; bind casts the view it
   * receives to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRoundButton btReset;

  @NonNull
  public final TextView btSearch;

  @NonNull
  public final QMUIFloatLayout createtimeFloatLayout;

  @NonNull
  public final QMUIFloatLayout dangerousFloatLayout;

  /**
   * The two EditText fields are the only editable inputs bound here; this class never reads or
   * sets their text.
   */
  @NonNull
  public final EditText etMaxCosting;

  @NonNull
  public final EditText etMinCosting;

  @NonNull
  public final QMUIFloatLayout fangweiFloatLayout;

  @NonNull
  public final LinearLayout llAddressContain;

  @NonNull
  public final LinearLayout llCostContainer;

  @NonNull
  public final LinearLayout llResultContainer;

  @NonNull
  public final QMUIFloatLayout registFloatLayout;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvDanger;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHasCreatetime;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the arguments are stored unchanged, and no view is modified or given listeners.
   */
  private EnterpriseSearchFilterMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btReset, @NonNull TextView btSearch,
      @NonNull QMUIFloatLayout createtimeFloatLayout,
      @NonNull QMUIFloatLayout dangerousFloatLayout, @NonNull EditText etMaxCosting,
      @NonNull EditText etMinCosting, @NonNull QMUIFloatLayout fangweiFloatLayout,
      @NonNull LinearLayout llAddressContain, @NonNull LinearLayout llCostContainer,
      @NonNull LinearLayout llResultContainer, @NonNull QMUIFloatLayout registFloatLayout,
      @NonNull ScrollView scrollview, @NonNull TextView tvDanger, @NonNull TextView tvEndDate,
      @NonNull TextView tvHasCreatetime, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvRegister,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.btReset = btReset;
    this.btSearch = btSearch;
    this.createtimeFloatLayout = createtimeFloatLayout;
    this.dangerousFloatLayout = dangerousFloatLayout;
    this.etMaxCosting = etMaxCosting;
    this.etMinCosting = etMinCosting;
    this.fangweiFloatLayout = fangweiFloatLayout;
    this.llAddressContain = llAddressContain;
    this.llCostContainer = llCostContainer;
    this.llResultContainer = llResultContainer;
    this.registFloatLayout = registFloatLayout;
    this.scrollview = scrollview;
    this.tvDanger = tvDanger;
    this.tvEndDate = tvEndDate;
    this.tvHasCreatetime = tvHasCreatetime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvRegister = tvRegister;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received, already narrowed to RelativeLayout by the cast in bind.
    return rootView;
  }

  @NonNull
  public static EnterpriseSearchFilterMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // LayoutParams; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSearchFilterMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach: parent then only supplies LayoutParams,
    // and inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.enterprise_search_filter_more, parent, false);
    // Attaching after inflation keeps root pointing at the layout view; attachToParent true with a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static EnterpriseSearchFilterMoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed; each step writes id before it searches.
    missingId: {
      id = com.alvatia.client.R.id.bt_reset;
      // findViewById checks rootView itself and then its whole subtree; its generic result is cast
      // to the field's type at this assignment, so a view of another class with this id throws
      // ClassCastException rather than reaching the null check.
      QMUIRoundButton btReset = rootView.findViewById(id);
      if (btReset == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.bt_search;
      TextView btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.createtime_floatLayout;
      QMUIFloatLayout createtimeFloatLayout = rootView.findViewById(id);
      if (createtimeFloatLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.dangerous_floatLayout;
      QMUIFloatLayout dangerousFloatLayout = rootView.findViewById(id);
      if (dangerousFloatLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_max_costing;
      EditText etMaxCosting = rootView.findViewById(id);
      if (etMaxCosting == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.et_min_costing;
      EditText etMinCosting = rootView.findViewById(id);
      if (etMinCosting == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.fangwei_floatLayout;
      QMUIFloatLayout fangweiFloatLayout = rootView.findViewById(id);
      if (fangweiFloatLayout == null) {
        break missingId;
      }

      // This id is taken from this package's R, unlike its neighbours, so it must match the id the
      // layout really assigns or the lookup returns null.
      id = R.id.ll_address_contain;
      LinearLayout llAddressContain = rootView.findViewById(id);
      if (llAddressContain == null) {
        break missingId;
      }

      id = R.id.ll_cost_container;
      LinearLayout llCostContainer = rootView.findViewById(id);
      if (llCostContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.ll_result_container;
      LinearLayout llResultContainer = rootView.findViewById(id);
      if (llResultContainer == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.regist_floatLayout;
      QMUIFloatLayout registFloatLayout = rootView.findViewById(id);
      if (registFloatLayout == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_danger;
      TextView tvDanger = rootView.findViewById(id);
      if (tvDanger == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_has_createtime;
      TextView tvHasCreatetime = rootView.findViewById(id);
      if (tvHasCreatetime == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several views are absent: if both
      // tv_label1 and tv_status are missing, only tv_label1 is named, because it is looked up
      // first.
      id = R.id.tv_label1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_label3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.alvatia.client.R.id.view_space;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the RelativeLayout cast of rootView is
      // the last check, and a root of another type throws ClassCastException here.
      return new EnterpriseSearchFilterMoreBinding((RelativeLayout) rootView, btReset, btSearch,
          createtimeFloatLayout, dangerousFloatLayout, etMaxCosting, etMinCosting,
          fangweiFloatLayout, llAddressContain, llCostContainer, llResultContainer,
          registFloatLayout, scrollview, tvDanger, tvEndDate, tvHasCreatetime, tvLabel1, tvLabel2,
          tvLabel3, tvLabel4, tvRegister, tvStartDate, tvStatus, viewSpace);
    }
    // Reached only through a break, so id is the first absent view's id; getResourceName turns it
    // into a package:type/entry string, or throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: every returned binding has
    // all of its fields filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
