/*
 * A sticky-scrolling filter bar with a city tab, three mutually exclusive sort tabs and a
 * condition tab. Every tap goes to onClick, which first notifies OnFilterClickListener and logs a
 * click event. It then opens the city popup, opens the condition picker dialog or switches the
 * highlighted sort tab. Results leave through OnFilterChangeListener as a City, a
 * SearchBaseRequest or a FilterLabel. The condition dialog is rebuilt on each opening from
 * whatever facetInfoList and request hold at that moment, so set both before the condition tab can
 * be tapped.
 */
package com.alvatia.bundle_basic.home_new.view.filter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.view.FilterCityWindow;
import com.alvatia.bundle_search_tab.view.SearchTabConditionPickerDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.NavigationBarUtils;

import java.util.List;

public class IndexShopFilterBar extends StickyNestScrollChildLayout {
  public final static int TYPE_ALL = 0; // 全部
  public final static int TYPE_SHOP = 1; // 服务商
  public final static int TYPE_SERVICE = 2; //服务
  public final static int TYPE_CASE = 3; // 案例
  @BindView(R.id.city_filter_view)
  IndexCityFilterBarItem cityTab;
  @BindView(R.id.comprehensive_sort_filter_view)
  IndexShopFilterBarItem comprehensiveTab;
  @BindView(R.id.sales_sort_filter_view)
  IndexShopFilterBarItem salesSortTab;
  @BindView(R.id.evaluate_sort_filter_view)
  IndexShopFilterBarItem evaluateSortTab;
  @BindView(R.id.condition_filter_view)
  IndexConditionFilterBarItem conditionFilterTab;

  /**
   * Called on every tab tap, before that tab's own action runs; it may stay null.
   */
  private OnFilterClickListener onFilterClickListener;
  /**
   * Receives the picked city, the changed condition request or the chosen sort label; every call
   * site skips it when it is null.
   */
  private OnFilterChangeListener onFilterChangeListener;
  /**
   * Created lazily on the first condition tap and reused afterwards, so its change listener is
   * attached only once.
   */
  private SearchTabConditionPickerDialog mPickerDialog;
  private List<FacetInfo> facetInfoList;
  /**
   * Stored as given and read only when the condition dialog opens.
   */
  private SearchBaseRequest request;

  public IndexShopFilterBar(Context context) {
    super(context, null);
    initView(context);
  }

  public IndexShopFilterBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  private void initView(Context context) {
    // Inflates the layout into this view itself, so the ButterKnife.bind call below can find the
    // tabs among its children; bind must come after inflate.
    LayoutInflater.from(context).inflate(R.layout.layout_index_shop_filter, this);
    ButterKnife.bind(this);
    cityTab.setSelected(true);
    // Starts with comprehensive as the highlighted sort tab, and the sort methods below keep
    // exactly one sort tab highlighted.
    comprehensiveTab.setSelected(true);
  }

  public void setRequest(SearchBaseRequest request) {
    this.request = request;
  }

  public void setFacetInfoList(List<FacetInfo> facetInfoList) {
    this.facetInfoList = facetInfoList;
  }

  public void showCityFilterView() { //获取控件距离下面的距离
    // Measured on each tap, so the popup height follows wherever the bar currently sits after
    // scrolling.
    int top = viewBottomDistant(this);
    FilterCityWindow window = new FilterCityWindow(getContext());
    window.setOnCityChangeListener(new FilterCityWindow.OnCityChangeListener() {
      @Override
      public void onCityChange(City city) {
        // Runs only when a city is picked: the tab is re-marked and shows the new city before
        // listeners hear of it.
        cityTab.setSelected(true);
        cityTab.setSelectedCity(city);
        if (onFilterChangeListener != null) {
          onFilterChangeListener.onCityChange(city);
        }
      }
    });
    // Passes the currently shown city so the popup can open with it.
    window.showLocalPop(this, cityTab.getSelectedCity(), top);
  }

  /**
   * Selects this tab and deselects the other two sort tabs, then sends a label built from the
   * tab's visible text plus fixed values that differ for each sort method.
   */
  public void showComprehensiveFilterView() {
    comprehensiveTab.setSelected(true);
    evaluateSortTab.setSelected(false);
    salesSortTab.setSelected(false);
    // The label name is taken from the tab's current text, so changing that text in the layout
    // also changes what listeners receive.
    String name = comprehensiveTab.getText().toString();
    FilterLabel label = new FilterLabel(4, name, "1");
    if (onFilterChangeListener != null) {
      onFilterChangeListener.onSortChange(label);
    }
  }

  public void showSalesView() {
    comprehensiveTab.setSelected(false);
    salesSortTab.setSelected(true);
    evaluateSortTab.setSelected(false);
    String name = salesSortTab.getText().toString();
    FilterLabel label = new FilterLabel(2, name, "5");
    if (onFilterChangeListener != null) {
      onFilterChangeListener.onSortChange(label);
    }
  }

  public void showEvaluateView() {
    comprehensiveTab.setSelected(false);
    salesSortTab.setSelected(false);
    evaluateSortTab.setSelected(true);
    String name = evaluateSortTab.getText().toString();
    FilterLabel label = new FilterLabel(3, name, "4");
    if (onFilterChangeListener != null) {
      onFilterChangeListener.onSortChange(label);
    }
  }

  public void showConditionFilterView() {
    if (mPickerDialog == null) {
      mPickerDialog = new SearchTabConditionPickerDialog(getContext());
      mPickerDialog
              .setOnConditionChangedListener(new SearchTabConditionPickerDialog.OnConditionChangedListener() {
        @Override
        public void onConditionChanged(SearchBaseRequest request) {
          if (onFilterChangeListener != null) {
            onFilterChangeListener.onConditionChange(request);
          }
        }
      });
    }
    // Runs on every opening, not only the first, so later changes to facetInfoList or request
    // reach the dialog.
    mPickerDialog.buildWith(facetInfoList, 1, request);
    mPickerDialog.show();
  }

  @OnClick({ R.id.city_filter_view, R.id.comprehensive_sort_filter_view, R.id.sales_sort_filter_view, R.id.evaluate_sort_filter_view, R.id.condition_filter_view })
  public void onClick(View v) {
    if (onFilterClickListener != null) {
      onFilterClickListener.onFilterClick();
    }
    // Each case logs a click under a fixed key and then runs its action; any other id gets only
    // the callback above.
    switch (v.getId()) {
      case R.id.city_filter_view:
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_location_filter", null));
        showCityFilterView();
        break;
      case R.id.condition_filter_view:
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_filter", null));
        showConditionFilterView();
        break;
      case R.id.comprehensive_sort_filter_view:
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_comprehensive_ranking", null));
        showComprehensiveFilterView();
        break;
      case R.id.sales_sort_filter_view:
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_Transaction_sorting", null));
        showSalesView();
        break;
      case R.id.evaluate_sort_filter_view:
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_good_ranking", null));
        showEvaluateView();
        break;
    }
  }

  /**
   * 计算控件距离最底部的距离
   */
  protected int viewBottomDistant(View v) {
    // Example: a display height of 1920 with the bar at y 300 and height 120 gives a bottom of
    // 420. With a 96-pixel navigation bar the result is 1920 - 420 + 96 = 1596. The cast below
    // requires the context to be an Activity.
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    int height = wm.getDefaultDisplay().getHeight();// 屏幕height
    int offsets[] = new int[2];
    v.getLocationInWindow(offsets);
    int y = offsets[1];// 控件距屏幕顶端距离
    int h = v.getHeight();// 控件height
    int bh = y + h;// 控件底部距离屏幕顶端距离
    int dh = height - bh + NavigationBarUtils.getNavigationBarHeight((Activity) getContext());// 控件距离屏幕底端距离
    return dh;
  }

  public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
    this.onFilterChangeListener = onFilterChangeListener;
  }

  public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
    this.onFilterClickListener = onFilterClickListener;
  }

  public interface OnFilterClickListener {

    void onFilterClick();

  }

  /**
   * Implementers must provide all three methods, even if they only care about one kind of change.
   */
  public interface OnFilterChangeListener {

    void onCityChange(City city);

    void onConditionChange(SearchBaseRequest request);

    void onSortChange(FilterLabel label);
  }
}
