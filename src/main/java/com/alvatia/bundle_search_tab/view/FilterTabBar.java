/*
 * Builds and drives a row of filter tabs inside the `label_lay` container, choosing the set of
 * tabs from the presenter's class: shop, service, or none. Each tab view is tagged with its
 * `FilterLabel`, and all later lookups find views through `findViewWithTag`. A tap logs the click
 * and then either opens a window or dialog (city window, comprehensive popup, condition picker),
 * or updates the shared `sort` code. After a sort update it pushes that label to the presenter and
 * recolours every tab. Public setters let the host restore state from outside: sort, comprehensive
 * text, city, filter-applied marker and facet data. They all work through the same `sort` field
 * and label list.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search_tab.activity.SearchTabActivity;
import com.alvatia.bundle_search_tab.base.BasePresenter;
import com.alvatia.bundle_search_tab.contract.TabBaseContract;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.FilterLabel;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.presenter.TabOfServicePresenter;
import com.alvatia.bundle_search_tab.presenter.TabOfShopPresenter;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.NavigationBarUtils;
import com.alvatia.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterTabBar {
    /**
     * Facet data passed to the condition picker; it stays null until `setFacetInfoList` is called.
     */
    protected List<FacetInfo> facetInfoList;
    private Context mContext;
    private SearchTabActivity hostActivity;
    private RelativeLayout baseTabFilterLay;
    private LinearLayout labelLay;
    /**
     * Current sort code shared by the click handlers, `updateStatu`, `unSelectedOtherLabel` and
     * the public setters; it is null until the first click or setter.
     */
    private String sort;
    private TabBaseContract.Presenter mPresenter;
    //页面类型
    private int pageType;
    /**
     * Remains null when `pageType` is 0, because `initLableList` then creates no list.
     */
    private List<FilterLabel> mLabelList;
    /**
     * Cached by `getCityItemView` on first successful lookup.
     */
    private FilterItemView cityItemView;

    /**
     * Created on the first `showFilterView` call and reused afterwards.
     */
    private SearchTabConditionPickerDialog mPickerDialog;

    public FilterTabBar(SearchTabActivity hostActivity, RelativeLayout baseTabFilterLay, TabBaseContract.Presenter presenter) {
        // The host's base context, not the activity, is what every later view and resource call
        // uses.
        mContext = hostActivity.getBaseContext();
        this.hostActivity = hostActivity;

        this.baseTabFilterLay = baseTabFilterLay;
        this.mPresenter = presenter;
        labelLay = (LinearLayout) baseTabFilterLay.findViewById(R.id.label_lay);
        // Clears views left by an earlier bar built on the same layout, so tabs are not
        // duplicated.
        labelLay.removeAllViews();
        // This order is required: `pageType` decides the label list, and the list decides which
        // views are created.
        initType();
        initLableList();
        createLabelView();
    }

    private void initType() {
        if (mPresenter instanceof TabOfShopPresenter) {
            pageType = 1;
        } else if (mPresenter instanceof TabOfServicePresenter) {
            pageType = 2;
        } else {
            pageType = 0;
        }
    }

    /**
     * Label ids select the branch in the click handler. The shop page gets ids 0, 2, 3, 4, 5 and
     * the service page gets 4, 1, 0, 5. Only id 4 starts with a value, "1".
     */
    private void initLableList() {
        switch (pageType) {
            case 1:
                mLabelList = new ArrayList<>();
                mLabelList.add(new FilterLabel(0, "本地优先"));
                mLabelList.add(new FilterLabel(2, "成交"));
                mLabelList.add(new FilterLabel(3, "好评"));
                mLabelList.add(new FilterLabel(4, "综合", "1"));
                mLabelList.add(new FilterLabel(5, "筛选"));
                break;
            case 2:
                mLabelList = new ArrayList<>();
                mLabelList.add(new FilterLabel(4, "综合", "1"));
                mLabelList.add(new FilterLabel(1, "价格"));
                mLabelList.add(new FilterLabel(0, "所在地"));
                mLabelList.add(new FilterLabel(5, "筛选"));
                break;

            case 3:
                mLabelList = new ArrayList<>();
                mLabelList.add(new FilterLabel(4, "综合", "1"));
                mLabelList.add(new FilterLabel(1, "价格"));
                mLabelList.add(new FilterLabel(0, "所在地"));
                mLabelList.add(new FilterLabel(5, "筛选"));
                break;

            default:
                break;
        }
    }

    private boolean isShop() {
        return 1 == pageType;
    }

    private void createLabelView() {
        // With no labels, for example when `pageType` is 0, the container stays empty.
        if (mLabelList == null || mLabelList.size() == 0) return;
        if (isShop()) {
            labelLay.setBackgroundColor(Color.parseColor("#fff6f6f6"));
        }
        for (int i = 0; i < mLabelList.size(); i++) {
            FilterLabel label = mLabelList.get(i);
            FilterItemView itemView = new FilterItemView(mContext);
            itemView.setTag(label);
            LinearLayout.LayoutParams layoutParams;
            // On the shop page the first tab (id 0) wraps its content with 15dp and 60dp margins.
            // Every other tab has weight 1, so four service tabs each take a quarter of the width.
            if (isShop() && i == 0) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = ScreenUtils.dp2px(mContext, 15);
                layoutParams.rightMargin = ScreenUtils.dp2px(mContext, 60);
            } else {
                layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            }
            layoutParams.gravity = Gravity.CENTER;
            itemView.setLayoutParams(layoutParams);
            itemView.setGravity(Gravity.CENTER);
            boolean isService = (mPresenter instanceof TabOfServicePresenter);
            itemView.setTextAndIco(label.getLable(), mContext.getResources().getColor(R.color._666666), itemView.getIconByTag(label, isService));
            // Tabs 0 and 4 start highlighted in orange; the rest keep the grey colour set just
            // above.
            if (label.getId() == 4 || label.getId() == 0) {//本地优先和综合
                itemView.setText(label.getLable(), mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange));
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tag set at creation gives the label back, so one listener serves every
                    // tab.
                    FilterLabel filterLabel = (FilterLabel) v.getTag();
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter_tab_change", filterLabel.getLable()));
                    switch (filterLabel.getId()) {

                        case 0: //本地优先
                            if (isShopPage()) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("location_filter", SearchABManager.getEN()));
                            }
                            // The city window is sized to reach from under the bar to the screen
                            // bottom, and the city tab's icon switches to its open state.
                            int bottomDistant = viewBottomDistant(baseTabFilterLay);
                            new FilterCityWindow(mContext).showLocalPop(baseTabFilterLay, hostActivity.getSelectedCity(), bottomDistant);
                            FilterItemView cityItemView = getCityItemView();
                            if (cityItemView != null) {
                                cityItemView.setIco(R.drawable.ico_filter_city_selected_up);
                            }
                            break;
                        case 1://价格升降
                            // Toggles between "3" and "2". Any other prior value, including null
                            // or "1", becomes "3", so the first tap always yields "3".
                            if ("3".equals(sort)) {
                                sort = "2";
                            } else {
                                sort = "3";
                            }
                            // The label's value must be set and sent to the presenter before the
                            // tabs are restyled from the new `sort`.
                            updateStatu(mPresenter, filterLabel);
                            unSelectedOtherLabel(filterLabel);
                            break;
                        case 2://成交
                            if (isShopPage()) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("Transaction_sorting", SearchABManager.getEN()));
                            }
                            sort = "5";
                            updateStatu(mPresenter, filterLabel);
                            unSelectedOtherLabel(filterLabel);
                            break;
                        case 3://好评
                            if (isShopPage()) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("good_ranking", SearchABManager.getEN()));
                            }
                            sort = "4";
                            updateStatu(mPresenter, filterLabel);
                            unSelectedOtherLabel(filterLabel);
                            break;
                        case 4://综合
                            if (isShopPage()) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("comprehensive_ranking", SearchABManager.getEN()));
                            }
                            // On the service page, sort is not changed here; the popup reports the
                            // choice through its event. `sort` defaults to "1" only so the popup
                            // can pre-check a radio.
                            if (mPresenter instanceof TabOfServicePresenter) {//服务 综合 为下拉选择
                                if (TextUtils.isEmpty(sort)) {
                                    sort = "1";
                                }
                                int bottomDistance = viewBottomDistant(baseTabFilterLay);
                                new FilterPopWindow(mContext, mPresenter).showComprehensivePop(baseTabFilterLay, sort, bottomDistance);

                            } else {
                                // On other pages this tab applies code "1" at once.
                                sort = "1";
                                updateStatu(mPresenter, filterLabel);
                                unSelectedOtherLabel(filterLabel);
                            }
                            break;
                        case 5://筛选
                            if (isShopPage()) {
                                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter", SearchABManager.getEN()));
                            }
                            showFilterView();
                            break;
                        // An unknown id only recolours the tabs; `sort` and the presenter are left
                        // unchanged.
                        default:
                            unSelectedOtherLabel(filterLabel);
                            break;
                    }
                }
            });
            labelLay.addView(itemView);
        }
    }

    private boolean isShopPage() {
        return pageType == 1;
    }

    /**
     * Returns screen height minus the view's bottom in the window, plus navigation bar height. For
     * example, 1920 screen, y 300, height 120 and bar 0 give 1500 px.
     */
    protected int viewBottomDistant(View view) {
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int y = location[1];
        int height = view.getHeight();
        //搜索框到屏幕底部距离
        int distant = screenHeight - (y + height) + NavigationBarUtils.getNavigationBarHeight(hostActivity);
        return distant;
    }

    /**
     * Matching is by label id. The matching tab turns orange with a sort-dependent icon. Others
     * turn grey, and tab id 0 is skipped so the city tab keeps its own text and colour.
     */
    private void unSelectedOtherLabel(FilterLabel label) {
        if (label == null) {
            return;
        }
        for (FilterLabel filterLabel : mLabelList) {
            FilterItemView itemView = (FilterItemView) labelLay.findViewWithTag(filterLabel);
            if (filterLabel.getId() == label.getId()) {
                itemView.setTextAndIco(null, mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange), itemView.getUpdateIconBySort(filterLabel.getId(), sort, pageType));
            } else {
                String comprehensiveStr = null;
                // On the service page the comprehensive tab's text is reset, undoing sale or
                // evaluate text set by `setComprehensiveValue`.
                if (mPresenter instanceof TabOfServicePresenter && filterLabel.getId() == 4) {
                    comprehensiveStr = "综合";
                }
                if (filterLabel.getId() == 0) {
                    continue;
                }
                itemView.setTextAndIco(comprehensiveStr, mContext.getResources().getColor(R.color._666666), itemView.getUpdateIconBySort(filterLabel.getId(), sort, pageType));
            }
        }
    }

    /**
     * Writes the shared `sort` into the label, which is the tab's own tag object, then calls
     * `onFilterChanged` on the matching presenter type. Any other presenter type receives nothing.
     */
    private void updateStatu(BasePresenter presenter, FilterLabel label) {
        label.setValue(sort);
        if (presenter instanceof TabOfShopPresenter) {
            ((TabOfShopPresenter) presenter).onFilterChanged(label);
        } else if (presenter instanceof TabOfServicePresenter) {
            ((TabOfServicePresenter) presenter).onFilterChanged(label);
        }
    }

    public List<FacetInfo> getFacetInfoList() {
        return facetInfoList;
    }

    public void setFacetInfoList(List<FacetInfo> facetInfoList) {
        // If the picker is open, it gets the new list right away; otherwise the list is used on
        // the next `showFilterView`.
        this.facetInfoList = facetInfoList;
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.updateExtAtrrKeepPick(facetInfoList);
        }

    }

    public void showFilterView() {
        if (mPickerDialog == null) {
            mPickerDialog = new SearchTabConditionPickerDialog(hostActivity);
        }
        // Rebuilt on every show from the current facets, page type and the presenter's request, so
        // it reflects changes made since the last time it opened.
        mPickerDialog.buildWith(facetInfoList, pageType, mPresenter.getSearchBaseRequest());
        mPickerDialog.show();

    }

    public void setSelectedCity(City city) {
        // The city is stored in the host first, so the check below reads the new value. A null
        // city or an empty region id falls back to the default text.
        hostActivity.setSelectedCity(city);
        FilterItemView itemView = getCityItemView();
        if (itemView == null) {
            return;
        }
        if (hostActivity.getSelectedCity() != null && !TextUtils.isEmpty(hostActivity.getSelectedCity().getRegion_id())) {
            itemView.setTextAndIco(city.getRegion_name(), mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange), itemView.getUpdateIconBySelected(0, true));
        } else {
            itemView.setTextAndIco("本地优先", mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange), itemView.getUpdateIconBySelected(0, true));

        }
    }

    public FilterItemView getCityItemView() {
        // The first label with id 0 is looked up once and cached. If no such label exists, the
        // field stays null and the search repeats on each call.
        if (cityItemView == null) {
            for (FilterLabel filterLabel : mLabelList) {
                if (filterLabel.getId() == 0) {
                    cityItemView = (FilterItemView) labelLay.findViewWithTag(filterLabel);
                    break;
                }
            }
        }
        return cityItemView;
    }

    /**
     * 修改综合文字
     */
    public void setComprehensiveValue(FilterLabel filterLabel) {
        if (filterLabel == null) {
            return;
        }
        // The label's value becomes the shared sort. The comprehensive tab text then follows it:
        // "1" gives `title_comprehensive`, "5" `sale_first`, "4" `evaluate_first`, and any other
        // code the comprehensive title.
        sort = filterLabel.getValue();
        for (FilterLabel temp : mLabelList) {
            if (temp.getId() == 4) {
                FilterItemView itemView = (FilterItemView) labelLay.findViewWithTag(temp);
                String filterStr = mContext.getResources().getString(R.string.title_comprehensive);
                if (null != itemView) {
                    if ("1".equals(sort)) {
                        filterStr = mContext.getResources().getString(R.string.title_comprehensive);
                    } else if ("5".equals(sort)) {
                        filterStr = mContext.getResources().getString(R.string.sale_first);
                    } else if ("4".equals(sort)) {
                        filterStr = mContext.getResources().getString(R.string.evaluate_first);
                    }

                    itemView.setTextAndIco(filterStr, mContext.getResources().getColor(com.lanvevio.bobowitkey.R.color.orange), itemView.getUpdateIconBySort(4, sort, pageType));
                    // Recolours every other tab grey against the new sort; the comprehensive tab's
                    // text set just above stays in place.
                    unSelectedOtherLabel(temp);
                }
            }
        }

    }

    public void setFilterItemStatu(SearchBaseRequest request) {
        // Stays false for a null request, so the filter tab is then shown as not applied.
        boolean isChanged = false;

        if (request != null) {
            boolean isFacetSelected = false;

            //第一级的筛选
            boolean isSubTypeSelected = request.getPlatform() != 0;

            //第二级或第三级
            if (isSubTypeSelected || (request.getNavigationIds() != null && request.getNavigationIds().size() > 0)) {
                isSubTypeSelected = true;
            }
            if (isSubTypeSelected || (request.getNavigationValueIds() != null && request.getNavigationValueIds().size() > 0)) {
                isSubTypeSelected = true;
            }

            // Which extra request fields count depends on the page. Shop adds user type, max or
            // min price and minimum open-shop days; service adds user type, price bounds and
            // `isNewest`. Any other page uses only the sub-type result. For example, a service
            // page with only a min price of 100 is marked as changed.
            switch (pageType) {
                case 1://	多一个userType 一个店铺开张时间
                    isFacetSelected = isSubTypeSelected || request.getUserType() != 0;
                    isFacetSelected = isFacetSelected || request.getPriceMax() != 0;
                    isFacetSelected = isFacetSelected || request.getPriceMin() != 0;
                    isFacetSelected = isFacetSelected || request.getMinOpenShopDays() != 0;
                    break;
                case 2:

                    isFacetSelected = isSubTypeSelected || request.getUserType() != 0;
                    isFacetSelected = isFacetSelected || request.getPriceMax() != 0;
                    isFacetSelected = isFacetSelected || request.getPriceMin() != 0;
                    isFacetSelected = isFacetSelected || request.isNewest();
                    break;

                case 3:
                    isFacetSelected = isSubTypeSelected ||
                            request.getPriceMax() != 0;
                    isFacetSelected = isFacetSelected || request.getPriceMin() != 0;
                    break;
                default:
                    isFacetSelected = isSubTypeSelected;
                    break;
            }


            isChanged = isFacetSelected;
        }

        // Only the first tab with id 5 that has a view is updated, after which the method returns.
        for (FilterLabel filterLabel : mLabelList) {
            if (filterLabel.getId() == 5) {
                FilterItemView itemView = (FilterItemView) labelLay.findViewWithTag(filterLabel);
                if (null != itemView) {
                    itemView.updateFilterItem(5, isChanged);
                    return;
                }
            }
        }
    }

    public void setSelectedSort(String sort) {
        // Routes a restored sort code to the page-specific handler; a page type of 0 ignores it.
        switch (pageType) {
            case 1:
                setShopOrCaseFilterLable(sort);
                break;
            case 2:
                setServiceFilterLable(sort);
                break;
            case 3:
                setShopOrCaseFilterLable(sort);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the first label with the given id, or null when the current page has no such tab.
     */
    private FilterLabel getFilterLableById(int id) {
        for (FilterLabel lable : mLabelList) {
            if (lable.getId() == id) {
                return lable;
            }

        }
        return null;
    }

    private void setServiceFilterLable(String sort) {
        // Codes "1", "4" and "5" restyle the comprehensive tab through a new `FilterLabel`,
        // leaving the tag label's value untouched. Codes "2" and "3" restyle the price tab. Any
        // other code leaves `sort` unchanged.
        if ("1".equals(sort) || "4".equals(sort) || "5".equals(sort)) {//综合
            FilterLabel comprehensiveLable = getFilterLableById(4);
            if (comprehensiveLable != null) {
                this.sort = sort;
                setComprehensiveValue(
                        new FilterLabel(comprehensiveLable.getId(), comprehensiveLable.getLable(), this.sort)
                );

            }
        } else if ("2".equals(sort) || "3".equals(sort)) {//价格
            FilterLabel priceLable = getFilterLableById(1);
            if (priceLable != null) {
                this.sort = sort;
                unSelectedOtherLabel(priceLable);

            }
        }

    }

    private void setShopOrCaseFilterLable(String sort) {
        // Maps "1" to tab 4, "2"/"3" to tab 1, "4" to tab 3 and "5" to tab 2. The shop label list
        // has no id 1, so there "2" or "3" finds nothing and `sort` keeps its old value.
        FilterLabel lable = null;
        if ("1".equals(sort)) {//综合
            lable = getFilterLableById(4);
        } else if ("2".equals(sort) || "3".equals(sort)) {
            lable = getFilterLableById(1);
        } else if ("4".equals(sort)) {
            lable = getFilterLableById(3);
        } else if ("5".equals(sort)) {
            lable = getFilterLableById(2);
        }
        if (lable != null) {
            this.sort = sort;
            unSelectedOtherLabel(lable);
        }
    }
}
