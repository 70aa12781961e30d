/*
 * Binds the views of the city-switching screen to fields of a SwitchCityActivity, wires three of
 * them to the activity's click handlers, and undoes all of it in unbind. The one-argument
 * constructor searches the activity's window decor view. The two-argument one searches any given
 * root and fails if a required view is missing or has the wrong type. The three clicked views are
 * kept in this object so unbind can detach their listeners after clearing the activity's fields.
 */
package com.alvatia.bundle_basic.switch_city.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvatia.bundle_basic.switch_city.view.SwitchRecyclerView;
import com.alvatia.client.R;

public class SwitchCityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private SwitchCityActivity target;

  /**
   * The clicked views are held only so unbind can remove their listeners once the activity's own
   * fields are already null.
   */
  private View closeClickView;
  private View searchClickView;
  private View searchCancelClickView;

  @UiThread
  public SwitchCityActivity_ViewBinding(SwitchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchCityActivity_ViewBinding(final SwitchCityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.switch_city_close, "field 'switchCityClose' and method 'OnCityClose'");
    target.switchCityClose = Utils.castView(view, R.id.switch_city_close, "field 'switchCityClose'", ImageView.class);
    closeClickView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls OnCityClose once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCityClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_city_search, "field 'searchCityImage' and method 'OnCitySearch'");
    target.searchCityImage = Utils.castView(view, R.id.switch_city_search, "field 'searchCityImage'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCitySearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_city_search_cancel, "field 'searchCityCancel' and method 'OnCitySearchCancel'");
    target.searchCityCancel = Utils.castView(view, R.id.switch_city_search_cancel, "field 'searchCityCancel'", TextView.class);
    searchCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCitySearchCancel();
      }
    });
    // The remaining views get no listener, so unbind only nulls their fields.
    target.searchCityEdit = Utils.findRequiredViewAsType(source, R.id.switch_city_et_search, "field 'searchCityEdit'", EditText.class);
    target.searchResultView = Utils.findRequiredView(source, R.id.search_result_view, "field 'searchResultView'");
    target.searchEmptyView = Utils.findRequiredView(source, R.id.search_empty_view, "field 'searchEmptyView'");
    target.switchCityList = Utils.findRequiredViewAsType(source, R.id.switch_city_recycler_view, "field 'switchCityList'", SwitchRecyclerView.class);
    target.cityIndexLayout = Utils.findRequiredViewAsType(source, R.id.switch_city_index_layout, "field 'cityIndexLayout'", LinearLayout.class);
    target.cityIndexView = Utils.findRequiredViewAsType(source, R.id.switch_city_index_text, "field 'cityIndexView'", TextView.class);
    target.searchCityList = Utils.findRequiredViewAsType(source, R.id.switch_city_search_list_view, "field 'searchCityList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchCityActivity target = this.target;
    // Clearing target before anything else makes unbind one-shot: a repeat call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCityClose = null;
    target.searchCityImage = null;
    target.searchCityCancel = null;
    target.searchCityEdit = null;
    target.searchResultView = null;
    target.searchEmptyView = null;
    target.switchCityList = null;
    target.cityIndexLayout = null;
    target.cityIndexView = null;
    target.searchCityList = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    searchCancelClickView.setOnClickListener(null);
    searchCancelClickView = null;
  }
}
