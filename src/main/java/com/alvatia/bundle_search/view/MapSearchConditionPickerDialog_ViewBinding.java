/*
 * Connects MapSearchConditionPickerDialog's annotated fields to views found under a root view,
 * which by default is the dialog window's decor view. Taps on the reset and complete buttons go
 * through debouncing listeners to onReset and onComplete. unbind clears the field references and
 * both listeners and may run only once; a second call throws IllegalStateException.
 */
package com.alvatia.bundle_search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.ExpandableLayout;

public class MapSearchConditionPickerDialog_ViewBinding implements Unbinder {
  private MapSearchConditionPickerDialog target;

  /**
   * Keeps the reset button so unbind can remove its listener; the next field does the same for the
   * complete button.
   */
  private View view2131823746;

  private View view2131823747;

  @UiThread
  public MapSearchConditionPickerDialog_ViewBinding(MapSearchConditionPickerDialog target) {
    // Searches the decor view, so the dialog's content view must already be set, as init() does
    // before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchConditionPickerDialog_ViewBinding(final MapSearchConditionPickerDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the view is missing or has another type, so the layout must
    // contain every id bound here.
    target.mMinPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_min_price, "field 'mMinPriceEt'", EditText.class);
    target.mMaxPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_max_price, "field 'mMaxPriceEt'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_contain, "field 'mRadioGroup'", RadioGroup.class);
    target.mSearchCityExpand = Utils.findRequiredViewAsType(source, R.id.search_city_expandable, "field 'mSearchCityExpand'", ExpandableLayout.class);
    target.mPricePickLayout = Utils.findRequiredViewAsType(source, R.id.price_pick_layout, "field 'mPricePickLayout'", LinearLayout.class);
    target.mSpacer = Utils.findRequiredView(source, R.id.search_spacer, "field 'mSpacer'");
    target.mSearchExtAttrLayout = Utils.findRequiredViewAsType(source, R.id.search_ext_attr_layout, "field 'mSearchExtAttrLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_picker_reset, "method 'onReset'");
    view2131823746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_picker_complete, "method 'onComplete'");
    view2131823747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchConditionPickerDialog target = this.target;
    // A null target means unbind already ran; clearing this.target first makes any repeat call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinPriceEt = null;
    target.mMaxPriceEt = null;
    target.mRadioGroup = null;
    target.mSearchCityExpand = null;
    target.mPricePickLayout = null;
    target.mSpacer = null;
    target.mSearchExtAttrLayout = null;

    view2131823746.setOnClickListener(null);
    view2131823746 = null;
    view2131823747.setOnClickListener(null);
    view2131823747 = null;
  }
}
