/*
 * Connects ChooseSpecificationDialog's fields and click handling to views found under a source
 * view. Twelve dialog fields are assigned, and the add, subtract, buy and close views all forward
 * their clicks to the dialog's single onClick(View). The clickable views are also kept in this
 * object's own fields, so that unbind can remove their listeners after clearing the dialog's
 * fields.
 */
package com.alvatia.bundle_server_new.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;

public class ChooseSpecificationDialog_ViewBinding implements Unbinder {
  private ChooseSpecificationDialog target;

  /**
   * Kept so that unbind can detach this view's click listener, which holds a reference to the
   * dialog.
   */
  private View numAddView;

  private View numSubView;

  private View buyServiceView;

  /**
   * The close view has no field on the dialog, so this is its only reference here.
   */
  private View closeView;

  @UiThread
  public ChooseSpecificationDialog_ViewBinding(ChooseSpecificationDialog target) {
    // The dialog's views live under its window's decor view, so the window must exist when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseSpecificationDialog_ViewBinding(final ChooseSpecificationDialog target,
      View source) {
    this.target = target;

    View view;
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mContentLayout'", OnSizeChangeLayout.class);
    target.mPriceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'mPriceType'", TextView.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.service_price, "field 'mServicePrice'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.mServiceSave = Utils.findRequiredView(source, R.id.service_save_price, "field 'mServiceSave'");
    target.mPriceUnit = Utils.findRequiredViewAsType(source, R.id.service_price_unit, "field 'mPriceUnit'", TextView.class);
    // The description names both the field and the handler, so a missing view reports both; the
    // view is found once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.num_add, "field 'mNumAdd' and method 'onClick'");
    target.mNumAdd = Utils.castView(view, R.id.num_add, "field 'mNumAdd'", ImageView.class);
    numAddView = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores a click that arrives
    // while an earlier one is still being handled. All four clickable views call the same onClick,
    // which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'mEditNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.num_sub, "field 'mNumSub' and method 'onClick'");
    target.mNumSub = Utils.castView(view, R.id.num_sub, "field 'mNumSub'", ImageView.class);
    numSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mServiceStock = Utils.findRequiredViewAsType(source, R.id.service_stock, "field 'mServiceStock'", TextView.class);
    target.mServiceSpecification = Utils.findRequiredViewAsType(source, R.id.service_specification, "field 'mServiceSpecification'", LinearLayout.class);
    target.mSpecStockInfo = Utils.findRequiredViewAsType(source, R.id.spec_stock_info, "field 'mSpecStockInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_service, "field 'mCommitText' and method 'onClick'");
    target.mCommitText = Utils.castView(view, R.id.buy_service, "field 'mCommitText'", TextView.class);
    buyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Looked up only for its click handler; it is not stored on the dialog.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseSpecificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mContentLayout = null;
    target.mPriceType = null;
    target.mServicePrice = null;
    target.mServiceSave = null;
    target.mPriceUnit = null;
    target.mNumAdd = null;
    target.mEditNum = null;
    target.mNumSub = null;
    target.mServiceStock = null;
    target.mServiceSpecification = null;
    target.mSpecStockInfo = null;
    target.mCommitText = null;

    // Removing the listeners drops their hold on the dialog, and nulling the stored views leaves
    // this object holding no views either.
    numAddView.setOnClickListener(null);
    numAddView = null;
    numSubView.setOnClickListener(null);
    numSubView = null;
    buyServiceView.setOnClickListener(null);
    buyServiceView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
