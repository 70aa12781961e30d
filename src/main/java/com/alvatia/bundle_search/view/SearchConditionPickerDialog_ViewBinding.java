/*
 * Connects SearchConditionPickerDialog's fields to views under a root view: price inputs, the
 * qualification radio group, the city panel and its arrow, city texts, hot-city and city grids,
 * the province text and the attribute container. Taps on the city reset icon, the reset button and
 * the complete button go through debouncing listeners to onCitySet, onReset and onComplete. unbind
 * nulls every field and removes all three listeners, and a second call throws
 * IllegalStateException.
 */
package com.alvatia.bundle_search.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.client.R;
import com.alvatia.widget.ExpandableLayout;

public class SearchConditionPickerDialog_ViewBinding implements Unbinder {
  private SearchConditionPickerDialog target;

  /**
   * Holds the city reset icon so unbind can remove its listener; the next two fields do the same
   * for the reset and complete buttons.
   */
  private View view2131823733;

  private View view2131823746;

  private View view2131823747;

  @UiThread
  public SearchConditionPickerDialog_ViewBinding(SearchConditionPickerDialog target) {
    // Uses the window's decor view as the root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchConditionPickerDialog_ViewBinding(final SearchConditionPickerDialog target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing view or a wrong type stops binding, so the layout must
    // define each of these ids.
    target.mMinPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_min_price, "field 'mMinPriceEt'", EditText.class);
    target.mMaxPriceEt = Utils.findRequiredViewAsType(source, R.id.search_condition_max_price, "field 'mMaxPriceEt'", EditText.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_contain, "field 'mRadioGroup'", RadioGroup.class);
    target.mSearchCityExpand = Utils.findRequiredViewAsType(source, R.id.search_city_expandable, "field 'mSearchCityExpand'", ExpandableLayout.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.search_head_arrow, "field 'mArrow'", ImageView.class);
    // One view acts as both the mCityReset field and the onCitySet click target; castView checks
    // that it is an ImageView before the field is set.
    view = Utils.findRequiredView(source, R.id.city_reset, "field 'mCityReset' and method 'onCitySet'");
    target.mCityReset = Utils.castView(view, R.id.city_reset, "field 'mCityReset'", ImageView.class);
    view2131823733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCitySet();
      }
    });
    target.mCityExpandableTxt = Utils.findRequiredViewAsType(source, R.id.search_expandable_text_flag, "field 'mCityExpandableTxt'", TextView.class);
    target.mCityTxt = Utils.findRequiredViewAsType(source, R.id.btn_city_checked, "field 'mCityTxt'", TextView.class);
    target.mHotCityPick = Utils.findRequiredViewAsType(source, R.id.search_hot_city_pick, "field 'mHotCityPick'", GridView.class);
    target.mCityPick = Utils.findRequiredViewAsType(source, R.id.search_city_pick, "field 'mCityPick'", GridView.class);
    target.mPricePickLayout = Utils.findRequiredViewAsType(source, R.id.price_pick_layout, "field 'mPricePickLayout'", LinearLayout.class);
    target.mSpacer = Utils.findRequiredView(source, R.id.search_spacer, "field 'mSpacer'");
    target.mSearchPanelProvinceTxt = Utils.findRequiredViewAsType(source, R.id.search_condition_panel_province_txt, "field 'mSearchPanelProvinceTxt'", TextView.class);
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
    SearchConditionPickerDialog target = this.target;
    // A null target means the bindings are already cleared; setting this.target to null first
    // makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMinPriceEt = null;
    target.mMaxPriceEt = null;
    target.mRadioGroup = null;
    target.mSearchCityExpand = null;
    target.mArrow = null;
    target.mCityReset = null;
    target.mCityExpandableTxt = null;
    target.mCityTxt = null;
    target.mHotCityPick = null;
    target.mCityPick = null;
    target.mPricePickLayout = null;
    target.mSpacer = null;
    target.mSearchPanelProvinceTxt = null;
    target.mSearchExtAttrLayout = null;

    // All three listeners are removed so the views no longer call back into the dialog after
    // unbinding.
    view2131823733.setOnClickListener(null);
    view2131823733 = null;
    view2131823746.setOnClickListener(null);
    view2131823746 = null;
    view2131823747.setOnClickListener(null);
    view2131823747 = null;
  }
}
