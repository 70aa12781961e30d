/*
 * Shows a sticky filter bar with two sort tabs, a condition filter button and a city label, and
 * turns taps on them into OnFilterChangeListener callbacks. The constructors inflate the layout
 * and bind its views before the initial state is set. Exactly one sort tab is selected at a time,
 * and each sort tap reports a FilterLabel whose value is "1" or "4". The condition button opens a
 * lazily created picker built from the current SearchFilterModel. While attached to a window, the
 * bar listens on HermesEventBus for CitySelectedEvent, then stores the city, notifies the listener
 * and relabels the city view.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home_case.view.IndexCaseFilterBarItem;
import com.alvatia.bundle_basic.home_new.view.filter.IndexConditionFilterBarItem;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.model.SearchFilterModel;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.CitySelectedEvent;
import com.alvatia.utils.CityUtils;
import com.alvatia.utils.common.ZbjCommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class CaseFilterBar extends StickyNestScrollChildLayout {
    @BindView(R.id.comprehensive_sort_filter_view)
    IndexCaseFilterBarItem comprehensiveTab;
    @BindView(R.id.hot_sort_filter_view)
    IndexCaseFilterBarItem salesSortTab;
    @BindView(R.id.condition_filter_view)
    IndexConditionFilterBarItem conditionFilterTab;
    @BindView(R.id.city_filter_view)
    TextView cityFilterView;
    @BindView(R.id.condition_filter_layout)
    ViewGroup conditionFilterLayout;

    @BindView(R.id.space_lay)
    View spaceLay;

    /**
     * Created on the first condition tap and reused on later taps.
     */
    private SearchFilterPicker mPickerDialog;

    private OnFilterChangeListener onFilterChangeListener;

    private OnFilterClickListener onFilterClickListener;
    /**
     * Decides whether the condition button is visible and supplies the picker's content. May be
     * null.
     */
    private SearchFilterModel mFilterModel;

    public CaseFilterBar(Context context) {
        super(context, null);
        initView(context);
    }

    public CaseFilterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_case_filter, this);
        // Must follow inflate, because the binding looks up ids inside the layout that inflate
        // just added to this view.
        ButterKnife.bind(this);
        // Starts with the comprehensive tab selected, which matches the request's default sort
        // value "1".
        comprehensiveTab.setSelected(true);
        setCityView(getUserSelectCity());
        conditionFilterTab.setGrivity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with the registration in onAttachedToWindow, so events only reach the bar while
        // it is attached.
        HermesEventBus.getDefault().unregister(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        HermesEventBus.getDefault().register(this);
    }

    private void setCityView(String cityName) {
        // An empty name shows "全国" with the down arrow. Any other name is shown with the up arrow.
        if (!TextUtils.isEmpty(cityName)) {
            cityFilterView.setText(cityName);
            cityFilterView.setCompoundDrawables(null, null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.ico_filter_city_selected_up, 5, 3), null);
        } else {
            cityFilterView.setText("全国");
            cityFilterView.setCompoundDrawables(null, null, ZbjCommonUtils.Companion.getFixWidthHeightDrawble(getContext(), R.drawable.ico_filter_city_selected_down, 5, 3), null);
        }
    }

    /**
     * Returns this so calls can be chained. The condition button and its spacer are shown only
     * when at least one of the two facets is non-null, and a null model hides them.
     */
    public CaseFilterBar setFilterModel(SearchFilterModel model) {
        mFilterModel = model;
        //行业和主题过滤都为空,隐藏筛选按钮
        if (mFilterModel != null) {
            if (mFilterModel.industryFacetInfo != null || mFilterModel.themeFacetInfo != null) {
                conditionFilterLayout.setVisibility(VISIBLE);
                spaceLay.setVisibility(VISIBLE);
            } else {
                conditionFilterLayout.setVisibility(GONE);
                spaceLay.setVisibility(GONE);
            }
        } else {
            conditionFilterLayout.setVisibility(GONE);
            spaceLay.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 综合排序
     */
    public void showComprehensiveFilterView() {
        comprehensiveTab.setSelected(true);
        salesSortTab.setSelected(false);
        String label = comprehensiveTab.getText().toString();
        // The value "1" is the request's default sort code.
        FilterLabel sortSelectdInfo = new FilterLabel(4, label, "1");
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onSortChange(sortSelectdInfo);
            // The condition tab is deselected only when a listener is set. With no listener, the
            // tab's highlight is left as it was.
            conditionFilterTab.setSelected(false);
        }
    }

    /**
     * 销量排序
     */
    public void showSalesView() {
        comprehensiveTab.setSelected(false);
        salesSortTab.setSelected(true);
        String label = salesSortTab.getText().toString();
        // The value "4" is the request's sales-descending sort code.
        FilterLabel sortSelectdInfo = new FilterLabel(4, label, "4");
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onSortChange(sortSelectdInfo);
            conditionFilterTab.setSelected(false);
        }
    }

    public void setConditionSelect(Boolean isSelect) {
        conditionFilterTab.setSelected(isSelect);
    }

    /**
     * 筛选
     */
    public void showConditionFilterView() {
        if (mPickerDialog == null) {
            mPickerDialog = new SearchFilterPicker(getContext());
        }
        // With a null model the picker is shown without a rebuild, so it keeps whatever it was
        // last built with.
        if (mFilterModel != null) {
            mPickerDialog.buildWith(mFilterModel);
        }
        mPickerDialog.show();
    }

    @OnClick({R.id.city_filter_click_view, R.id.comprehensive_sort_filter_view, R.id.hot_sort_filter_view, R.id.condition_filter_layout})
    public void onClick(View view) {

        // Fires before the per-view handling, for every one of the four bound ids.
        if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick();
        }

        switch (view.getId()) {
            case R.id.comprehensive_sort_filter_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comprehensive_ranking", null));
                showComprehensiveFilterView();
                break;
            case R.id.hot_sort_filter_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("hot_ranking", null));
                showSalesView();
                break;
            case R.id.condition_filter_layout:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter", null));
                showConditionFilterView();
                break;
            case R.id.city_filter_click_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("location_filter", null));
                // A new popup is created on each tap and given the currently stored city, which
                // may be null.
                FilterCityWindow filterCityWindow = new FilterCityWindow(getContext());
                filterCityWindow.showLocalPop(this, getSelectedCity(), 0);
                break;
        }
    }


    public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }


    /**
     * Written by setSelectedCity, which also saves it through CityUtils, and by onEvent, which
     * stores it without saving.
     */
    private City selectedCity;

    public City getSelectedCity() {
        return selectedCity;
    }

    public void setSelectedCity(City selectedCity) {
        this.selectedCity = selectedCity;
        CityUtils.saveFilterSelectCity(selectedCity);
    }

    public String getUserSelectCity() {
        // A town id above 0 wins, then the city name, then "全国". For example, town 0 with city
        // name "成都" returns "成都".
        UserCity.UserCityData cityFrom36kr = CommonUtils.getSelectedCity();
        if (cityFrom36kr != null && cityFrom36kr.getTown() > 0) {
            return cityFrom36kr.getTownName();
        }
        if (cityFrom36kr != null && cityFrom36kr.getCityName() != null) {
            return cityFrom36kr.getCityName();
        } else {
            return "全国";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CitySelectedEvent cityEvent) {
        // A null event or a null city is ignored, leaving both the stored city and the label
        // unchanged.
        if (cityEvent == null) {
            return;
        }
        if (cityEvent.city == null) {
            return;
        }
        this.selectedCity = cityEvent.city;

        // The listener hears the new city before the label is updated.
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onCityChange(selectedCity);
        }
        String cityName = selectedCity.getRegion_name();
        // A region named "全部" is labelled with its region_ename instead.
        setCityView("全部".equals(cityName) ? selectedCity.getRegion_ename() : cityName);

    }

    public interface OnFilterChangeListener {
        void onCityChange(City city);

        void onSortChange(FilterLabel label);

        void onConditionChange(SearchBaseRequest request);
    }

    public interface OnFilterClickListener {
        void onFilterClick();
    }

    public static final int TYPE_CASE = 3;
}
