/*
 * Sticky home filter bar with city, sort, price and condition tabs. ButterKnife routes every tab
 * tap to onClick, which first notifies the click listener and then opens the city popup, opens the
 * sort popup, toggles the price direction, or shows the condition dialog. Results go out through
 * OnFilterChangeListener. The sort and price tabs behave as one exclusive choice: picking a sort
 * deselects price, and tapping price deselects the sort tab. setRequest and setFacetInfoList
 * supply the data the condition dialog is built from.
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
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.view.FilterCityWindow;
import com.alvatia.bundle_search_tab.view.FilterPopWindow;
import com.alvatia.bundle_search_tab.view.SearchTabConditionPickerDialog;
import com.alvatia.client.R;
import com.alvatia.utils.NavigationBarUtils;

import java.util.List;

public class IndexServiceFilterBar extends StickyNestScrollChildLayout {

    /**
     * Optional; every call site checks for null, so selections still update the tabs without a
     * listener.
     */
    private OnFilterChangeListener onFilterChangeListener;
    private OnFilterClickListener onFilterClickListener;

    @BindView(R.id.city_filter_view)
    IndexCityFilterBarItem cityTab;

    @BindView(R.id.comprehensive_filter_view)
    IndexComprehensiveBarItem comprehensiveTab;

    @BindView(R.id.amount_filter_view)
    IndexAmountFilterBarItem amountTab;

    @BindView(R.id.condition_filter_view)
    IndexConditionFilterBarItem conditionFilterTab;

    /**
     * 来源分类
     */
    public static final int TYPE_ALL = 0; //全部
    public static final int TYPE_SHOP = 1; //店铺库
    public static final int TYPE_SERVICE = 2; //服务库
    public static final int TYPE_CASE = 3; //作品库

    /**
     * Created on first use and reused; its condition listener is attached only at creation.
     */
    private SearchTabConditionPickerDialog mPickerDialog;

    /**
     * Passed to the dialog on each show; it stays null if setFacetInfoList was never called.
     */
    private List<FacetInfo> facetInfoList;

    private SearchBaseRequest request;

    public IndexServiceFilterBar(Context context) {
        super(context,null);
        initView(context);
    }

    public IndexServiceFilterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_index_service_filter, this);
        ButterKnife.bind(this);
        // The bar starts with city and sort highlighted; the price tab stays unselected with
        // currMode 0.
        cityTab.setSelected(true);
        comprehensiveTab.setSelected(true);
    }

    public void setRequest(SearchBaseRequest request) {
        this.request = request;
    }

    public void setFacetInfoList(List<FacetInfo> facetInfoList) {
        this.facetInfoList = facetInfoList;
    }

    /**
     * 显示城市
     */
    public void showCityFilterView(){
        // The space below the bar is measured at tap time, because the bar can move as the page
        // scrolls.
        int viewBottomDistant = viewBottomDistant(this);
        FilterCityWindow filterCityWindow = new FilterCityWindow(getContext());
        filterCityWindow.setOnCityChangeListener(new FilterCityWindow.OnCityChangeListener() {
            @Override
            public void onCityChange(City city) {
                // The city tab stays highlighted after a change and shows the new city's name, or
                // the default label.
                cityTab.setSelected(true);
                cityTab.setSelectedCity(city);
                if (null != onFilterChangeListener) {
                    onFilterChangeListener.onCityChange(city);
                }
            }
        });
        filterCityWindow.showLocalPop(this, cityTab.getSelectedCity(), viewBottomDistant);
    }

    /**
     * 显示综合排序
     */
    public void showComprehensiveFilterView() {
        int viewBottomDistant = viewBottomDistant(this);
        // A new popup is created for every tap, seeded with the current sort value.
        FilterPopWindow filterPopWindow = new FilterPopWindow(getContext(), null);
        filterPopWindow.setOnSortChangeListener(new FilterPopWindow.OnSortChangeListener() {
            @Override
            public void onSortChange(FilterLabel label) {
                comprehensiveTab.setSelected(true);
                comprehensiveTab.setSort(label);
                // Choosing a general sort clears the price highlight, but the price tab's
                // direction is kept for its next tap.
                amountTab.setSelected(false);
                if (null != onFilterChangeListener) {
                    onFilterChangeListener.onSortChange(label);
                }
            }
        });
        filterPopWindow.showComprehensivePop(this, comprehensiveTab.getSort(), viewBottomDistant);
    }

    /**
     * 显示价格查找
     */
    public void showAmountView() {
        // setSelected(true) flips the direction before it is read. The first tap goes 0 to DESC
        // and gives "3", the second goes to AESC and gives "2".
        amountTab.setSelected(true);
        comprehensiveTab.setSelected(false);
        String sort = IndexAmountFilterBarItem.MODE_AESC == amountTab.getCurrMode() ? "2" : "3";
        // The direction-derived string is passed as the label's third argument and reported as a
        // sort change.
        FilterLabel label = new FilterLabel(1, "价格", sort);
        if (null != onFilterChangeListener) {
            onFilterChangeListener.onSortChange(label);
        }
    }

    /**
     * 显示条件筛选框
     */
    public void showConditionFilterView() {
        if (mPickerDialog == null) {
            mPickerDialog = new SearchTabConditionPickerDialog(getContext());
            mPickerDialog.setOnConditionChangedListener(new SearchTabConditionPickerDialog.OnConditionChangedListener() {
                @Override
                public void onConditionChanged(SearchBaseRequest request) {
                    if (null != onFilterChangeListener) {
                        onFilterChangeListener.onConditionChange(request);
                    }
                }
            });
        }
        // Rebuilt before every show, so changes from setFacetInfoList or setRequest since the last
        // opening are used.
        mPickerDialog.buildWith(facetInfoList, 2, request);
        mPickerDialog.show();
    }


    @OnClick({R.id.city_filter_view, R.id.comprehensive_filter_view, R.id.amount_filter_view, R.id.condition_filter_view})
    public void onClick(View view) {
        // The click listener hears about every tab tap before any popup opens or sort changes.
        if (null != onFilterClickListener) {
            onFilterClickListener.onFilterClick();
        }
        switch (view.getId()) {
            case R.id.city_filter_view: {
                showCityFilterView();
                break;
            }
            case R.id.comprehensive_filter_view: {
                showComprehensiveFilterView();
                break;
            }
            case R.id.amount_filter_view: {
                showAmountView();
                break;
            }
            case R.id.condition_filter_view: {
                showConditionFilterView();
                break;
            }
            default:
                break;
        }
    }

    /**
     * 获取距离当前布局下方的距离
     *
     * @param v
     * @return
     */
    protected int viewBottomDistant(View v) {
        // The cast below requires the bar's context to be an Activity.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int viewHeight = v.getHeight();
        // Space below the view: screen height minus the view's bottom edge in the window, plus the
        // navigation bar height. For example, screen 1920, top 300, height 100 and nav bar 0 give
        // 1520.
        return screenHeight - (location[1] + viewHeight) + NavigationBarUtils.getNavigationBarHeight((Activity) getContext());
    }

    public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    /**
     * 定义接口回调方法
     */
    public interface OnFilterChangeListener {

        /**
         * Called after the city tab has already stored and displayed the chosen city.
         */
        void onCityChange(City selectedCity);

        /**
         * 综合排序、价格排序
         *
         * @param filterLabel
         */
        void onSortChange(FilterLabel filterLabel);

        /**
         * 条件筛选
         */
        void onConditionChange(SearchBaseRequest request);
    }

    public interface OnFilterClickListener {
        /**
         * Fires on any tab tap, before the tab's own handling.
         */
        void onFilterClick();
    }
}
