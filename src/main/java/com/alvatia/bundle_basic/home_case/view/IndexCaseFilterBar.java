/*
 * A filter bar with two sort tabs and one condition tab. Tapping a sort tab marks it selected,
 * clears the other, and sends a FilterLabel to the change listener. Tapping the condition tab
 * opens a picker dialog, created on first use, that is built from the facets and a copy of the
 * current request. When the dialog reports new conditions, the bar stores them, highlights the
 * condition tab if any navigation ids are set, and forwards the request. Every click first
 * notifies the click listener and logs a click event.
 */
package com.alvatia.bundle_basic.home_case.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dortarel.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.home_new.view.filter.IndexConditionFilterBarItem;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.view.SearchTabConditionPickerDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

import java.util.ArrayList;
import java.util.List;

public class IndexCaseFilterBar extends StickyNestScrollChildLayout {

    @BindView(R.id.comprehensive_sort_filter_view)
    IndexCaseFilterBarItem comprehensiveTab;

    @BindView(R.id.hot_sort_filter_view)
    IndexCaseFilterBarItem salesSortTab;


    @BindView(R.id.condition_filter_view)
    IndexConditionFilterBarItem conditionFilterTab;


    /**
     * Passed to the picker dialog's buildWith as the search type.
     */
    public static final int TYPE_CASE = 3;

    //综合
    public static final String RES_COMPREHENSIVE = "-1";
    //热门
    public static final String RES_HOT = "4";

    /**
     * The current filter state. It is replaced by a copy whenever the dialog has been initialised,
     * and by the dialog's result on change.
     */
    private SearchBaseRequest request;

    private SearchTabConditionPickerDialog mPickerDialog;
    private List<FacetInfo> facetInfoList;
    private OnFilterClickListener onFilterClickListener;
    private OnFilterChangeListener onFilterChangeListener;


    public IndexCaseFilterBar(Context context) {
        super(context, null);
        initView(context);
    }

    public IndexCaseFilterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_index_shop_filter, this);
        ButterKnife.bind(this);
        // The comprehensive sort starts out selected.
        comprehensiveTab.setSelected(true);
    }

    /**
     * Stores the inputs and rebuilds the dialog from them if the dialog already exists; before the
     * first open only the fields are stored.
     */
    public void setFacetInfoAndRequest(SearchBaseRequest request, List<FacetInfo> facetInfoList) {
        this.request = request;
        this.facetInfoList = facetInfoList;
        initConditionFacets();
    }

    public void showComprehensiveFilterView() {
        comprehensiveTab.setSelected(true);
        salesSortTab.setSelected(false);

        String name = comprehensiveTab.getText().toString();
        FilterLabel filterLabel = new FilterLabel(Integer.parseInt(RES_HOT), name, RES_COMPREHENSIVE);
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onSortChange(filterLabel);
            // The condition tab is deselected only when a change listener is registered.
            conditionFilterTab.setSelected(false);
        }
    }

    public void showSalesView() {
        comprehensiveTab.setSelected(false);
        salesSortTab.setSelected(true);

        String name = salesSortTab.getText().toString();
        FilterLabel filterLabel = new FilterLabel(2, name, RES_HOT);
        if (onFilterChangeListener != null) {
            onFilterChangeListener.onSortChange(filterLabel);
            conditionFilterTab.setSelected(false);
        }
    }

    public void showConditionFilterView() {

        // The dialog is created on first open, and its change callback is registered once.
        if (mPickerDialog == null) {
            mPickerDialog = new SearchTabConditionPickerDialog(getContext());
            initConditionFacets();
            // The lambda parameter shadows the field, so this.request refers to the field.
            mPickerDialog.setOnConditionChangedListener(request -> {
                if (request != null) {
                    this.request = request;
                    // The tab is highlighted when at least one navigation id is chosen; a null or
                    // empty list clears it.
                    if (this.request.getNavigationIds() != null && this.request.getNavigationIds().size() > 0) {
                        conditionFilterTab.setSelected(true);
                    } else {
                        conditionFilterTab.setSelected(false);
                    }
                    if (onFilterChangeListener != null)
                        onFilterChangeListener.onConditionChange(this.request);
                }
            });
        }

        // Rebuilt before every show, so the dialog reflects the latest request and facets.
        initConditionFacets();
        mPickerDialog.show();
    }

    @OnClick({R.id.comprehensive_sort_filter_view, R.id.hot_sort_filter_view, R.id.condition_filter_view})
    public void onClick(View view) {
        // Runs for all three tabs before the tab-specific handling.
        if (onFilterClickListener != null) {
            onFilterClickListener.onFilterClick();
        }
        switch (view.getId()) {
            case R.id.comprehensive_sort_filter_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_comprehensive_ranking", null));
                showComprehensiveFilterView();
                break;
            case R.id.hot_sort_filter_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_Transaction_sorting", null));
                showSalesView();
                break;
            case R.id.condition_filter_view:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("index_filter", null));
                showConditionFilterView();
                break;
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick();
    }

    public void setOnFilterChangeListener(OnFilterChangeListener onFilterChangeListener) {
        this.onFilterChangeListener = onFilterChangeListener;
    }

    public void setOnFilterClickListener(OnFilterClickListener onFilterClickListener) {
        this.onFilterClickListener = onFilterClickListener;
    }

    public interface OnFilterChangeListener {
        void onSortChange(FilterLabel filterLabel);

        void onConditionChange(SearchBaseRequest request);
    }

    /**
     * 构建默认筛选条件
     */
    private void initConditionFacets() {
        // Works on a copy so the dialog's edits do not alter the stored request until the copy is
        // adopted below.
        SearchBaseRequest copyRequest = copyRequest();
        if (mPickerDialog != null) {
            mPickerDialog.buildWith(facetInfoList, TYPE_CASE, copyRequest);
            if (mPickerDialog.isInited()) {
                mPickerDialog.updateExtAtrrPick(facetInfoList);
                mPickerDialog.setSelectValue(copyRequest);
                mPickerDialog.initSelectedValues();

                // Adopted only once the dialog reports it is initialised; before that the stored
                // request stays as it was.
                this.request = copyRequest;
            }
        }
    }

    /**
     * Copies sort, platform, category and city filter, clears the price limits and sets newest to
     * false. A null source gives a blank request.
     */
    private SearchBaseRequest copyRequest() {
        SearchBaseRequest searchBaseRequest = new SearchBaseRequest();
        if (this.request != null) {
            searchBaseRequest.setSort(this.request.getSort());
            searchBaseRequest.setPlatform(this.request.getPlatform());
            searchBaseRequest.setPriceMax(null);
            searchBaseRequest.setPriceMin(null);
            searchBaseRequest.setNewest(false);


            // Navigation id lists are copied into new lists, and a null list becomes an empty one.
            List<String> navigationIds = new ArrayList<>();
            if (this.request.getNavigationIds() != null) {
                navigationIds.addAll(this.request.getNavigationIds());
            }

            searchBaseRequest.setNavigationIds(navigationIds);
            List<String> navigationValueIds = new ArrayList<>();
            if (this.request.getNavigationValueIds() != null) {
                navigationValueIds.addAll(this.request.getNavigationValueIds());
            }
            searchBaseRequest.setNavigationValueIds(navigationValueIds);
            searchBaseRequest.setGuidCategoryIds(this.request.getGuidCategoryIds());
            searchBaseRequest.setCityidfilter(this.request.getCityidfilter());
        }
        return searchBaseRequest;
    }
}
