/*
 * Shows a two-column staggered list of cases for one category, fetched page by page, with a city
 * filter and a condition filter that both rewrite one shared request. onCreate reads the title and
 * category from the intent, builds the views, wires the list and refresh layout, then sends the
 * first request. Every call goes through requestNormal, which builds normalRequest once and reuses
 * it, so the page number, location and filters persist between calls. The filter listeners change
 * that request, reset the page to 0 and request again. dealData merges each page into the
 * adapter's list and keeps one placeholder item marked exp at the ninth slot.
 */
package com.alvatia.bundle_find.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_find.adapter.FindCaseRycAdapter;
import com.alvatia.bundle_find.model.CaseInfo;
import com.alvatia.bundle_search_tab.activity.SearchTabV2Activity;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabRequest;
import com.alvatia.bundle_search_tab.model.CaseInFirstTabResponse;
import com.alvatia.bundle_search_tab.model.FacetInfo;
import com.alvatia.bundle_search_tab.model.SearchBaseRequest;
import com.alvatia.bundle_search_tab.view.FilterCityWindow;
import com.alvatia.bundle_search_tab.view.SearchTabConditionPickerDialog;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;
import com.alvatia.widget.GerenalTitleView;

import java.util.ArrayList;
import java.util.List;

public class CasesActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Raw list holding the single category id string from the intent. It is handed to the request
     * as its guide category ids until the condition filter replaces them.
     */
    private List categoryIds = new ArrayList();
    private String titleName;
    private LinearLayout emptyView;
    private FindCaseRycAdapter adapter;
    /**
     * Facets from the latest successful response, used to build the condition picker the first
     * time it opens.
     */
    private List<FacetInfo> facets = new ArrayList<>();
    private SmartRefreshLayout smartRefView;
    /**
     * Built lazily by the first requestNormal call and kept for the activity's life; it carries
     * the next page to fetch and all active filters.
     */
    private CaseInFirstTabRequest normalRequest;
    /**
     * Created on the first open of the condition filter and reused afterwards.
     */
    private SearchTabConditionPickerDialog conditionPickerDialog;
    private RecyclerView recyclerView;
    private TextView tvLocal, tvFilter;
    private NestedScrollView scrollView;
    private ImageView goheadImg;
    private LinearLayout filterView;
    /**
     * Set by each successful response: false after a pull-to-refresh, true otherwise, including
     * the first load and filter reloads. dealData uses it to put new items before or after the
     * existing ones.
     */
    private boolean isMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cases);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        // The launching intent must carry extras with "name" and "categoryId"; getExtras returns
        // null otherwise and the next line would fail.
        Bundle bundle = getIntent().getExtras();
        titleName = bundle.getString("name");
        String categoryId = bundle.getString("categoryId");
        categoryIds.add(categoryId);
        // Order matters: the views must be found before dealContent configures them, and the
        // adapter must exist before requestNormal's callback fills it.
        inintView();
        dealContent();
        requestNormal();

    }

    private void inintView() {
        GerenalTitleView gerenalTitleView = findViewById(R.id.title_view);
        tvLocal = findViewById(R.id.tv_local);
        tvFilter = findViewById(R.id.tv_filter);
        filterView = findViewById(R.id.filter_layout);
        smartRefView = findViewById(R.id.smartref_view);
        recyclerView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.ll_empty_default_view);
        goheadImg = findViewById(R.id.img_gohead);
        goheadImg.setOnClickListener(this);
        scrollView = findViewById(R.id.scroll_view);
        gerenalTitleView.setTitle(titleName);
        gerenalTitleView.showHideMoreButton(false);
        gerenalTitleView.setBackClickListener();

        tvLocal.setOnClickListener(this);
        tvFilter.setOnClickListener(this);
    }

    private void dealContent() {
        //设置内容
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new FindCaseRycAdapter(CasesActivity.this,1, titleName);
        recyclerView.setAdapter(adapter);

        // Refresh and load-more send the same request, and neither resets the page. Each asks for
        // whatever page normalRequest holds, which after a success is the following page while one
        // remains. The callback tells the two apart by the layout's refresh state.
        smartRefView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestNormal();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestNormal();
            }
        });
        // The cast picks NestedScrollView's own listener type rather than View's method of the
        // same name.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The back-to-top image appears once the scroll offset reaches three times
            // BaseApplication.HEIGHT. For example, with HEIGHT 800 it shows from 2400 onward and
            // hides below that.
            if (scrollY >= (BaseApplication.HEIGHT * 3)) {
                setVisible(goheadImg, View.VISIBLE);
            } else {
                setVisible(goheadImg, View.GONE);
            }
        });
    }

    /**
     * Calls setVisibility only when the value changes, so the scroll listener, which fires on
     * every scroll step, does not set the same state repeatedly.
     */
    public void setVisible(View view, int visible) {
        if (visible != view.getVisibility()) {
            view.setVisibility(visible);
        }
    }


    private void requestNormal() {
        // Fields set here are fixed once: coordinates, page size 10 and the starting category.
        // Later calls only read and update the existing request.
        if (normalRequest == null) {
            normalRequest = new CaseInFirstTabRequest();
            double lat = 0.00;
            double lon = 0.00;
            // Coordinates default to 0.0. A failed parse, for example a non-numeric latitude
            // string, is swallowed. If it happens on the latitude line, longitude is never read
            // and stays 0.0 too.
            try {
                lat = (UserCache.getInstance() != null && UserCache.getInstance().getLatitude() != null) ? Double.parseDouble(UserCache.getInstance().getLatitude()) : lat;
                lon = (UserCache.getInstance() != null && UserCache.getInstance().getLongitude() != null) ? Double.parseDouble(UserCache.getInstance().getLongitude()) : lon;
            } catch (Exception e) {
            }
            normalRequest.setLat(lat);
            normalRequest.setLon(lon);
            normalRequest.setPagesize(10);
            normalRequest.setGuidCategoryIds(categoryIds);
        }

        int page = normalRequest.getPage();
        normalRequest.setPage(page);

        // Location from the selected city is sent only while no city filter is set; once the city
        // window sets one, these location fields keep their last values. A town id above 0 is
        // preferred over the city id, so town 0 and city 12 give 12. With no selected city both
        // ids are 0.
        List<Integer> cityidfilters = normalRequest.getCityidfilter();
        if (cityidfilters == null || cityidfilters.size() == 0) {
            int provinceId = 0, cityId = 0;
            if (CommonUtils.getSelectedCity() != null) {
                cityId = CommonUtils.getSelectedCity().getTown() > 0 ? CommonUtils.getSelectedCity().getTown() : CommonUtils.getSelectedCity().getCityId();
                provinceId = CommonUtils.getSelectedCity().getProvinceId();
            }
            normalRequest.setLocationCityId(cityId);
            normalRequest.locationProvinceId = provinceId;
        }
        Tina.build().call(normalRequest).callBack(new TinaSingleCallBack<CaseInFirstTabResponse>() {

            @Override
            public void onSuccess(CaseInFirstTabResponse compositeResponse) {
                // Only the refresh state counts as a refresh. Any other state, including the first
                // load, ends a load-more and marks the page as appended.
                if (smartRefView.getState() == RefreshState.Refreshing) {
                    smartRefView.finishRefresh();
                    isMore = false;
                } else {
                    smartRefView.finishLoadMore();
                    isMore = true;
                }
                if (compositeResponse != null && compositeResponse.getData() != null) {
                    int curPage = compositeResponse.getData().getPage();
                    int totalPage = compositeResponse.getData().getTotalPage();
                    int pageSize = normalRequest.getPagesize();
                    // Advances to the next page only while pages remain, so curPage 1 and
                    // totalPage 3 make the next request ask for page 2. On the last page the page
                    // stays put, and setNoMoreData below stops further load-more.
                    if (curPage < totalPage) {
                        normalRequest.setPage(curPage + 1);
                    }
                    // Replaced on each success, but a condition picker that is already built keeps
                    // the facets it was built with.
                    facets = compositeResponse.getData().getFacets();

                    List<? extends CaseInfo> caseInfos = compositeResponse.getData().getList();

                    dealData(caseInfos, curPage);
                    // The empty view follows the adapter's count after the merge.
                    if (adapter.getCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    smartRefView.setNoMoreData(curPage == totalPage);
                }
            }

            @Override
            public void onFail(TinaException e) {
                // A failure only ends the spinner. The list, page and flags stay as they were, so
                // the next attempt asks for the same page.
                if (smartRefView.getState() == RefreshState.Refreshing) {
                    smartRefView.finishRefresh();
                } else {
                    smartRefView.finishLoadMore();
                }
            }
        }).request();
    }

    /**
     * Works on the list returned by adapter.getData(), then hands the merged list to setData.
     */
    private void dealData(List list, int curPage) {
        List newList = new ArrayList();
        List<CaseInfo> old = adapter.getData();
        // A page number of 0, as after a filter change, drops the old items so the new page
        // replaces them.
        if (curPage == 0) {
            old.clear();
        }

        //除开第9个面快，其它位置全部插入数据
        if (!isMore) {
            int size = old.size();
            CaseInfo ninthData = null;
            if (size >= 9) {
                ninthData = old.get(8);
            } else {
                if (size > 0) {
                    ninthData = old.get(size - 1);
                }
            }
            if (ninthData != null && ninthData.isExp()) {
                old.remove(ninthData);
            }
            newList.addAll(list);
            newList.addAll(old);

        } else {
            newList.addAll(old);
            newList.addAll(list);
        }

        // With nine or more items the placeholder sits at index 8, and one is added only if that
        // slot is not already exp, so 12 items become 13 with the placeholder ninth. With 1 to 8
        // items it goes at the end, so 5 items become 6. An empty list gets none.
        if (newList.size() >= 9) {
            if (!((CaseInfo) newList.get(8)).isExp()) {
                CaseInfo ninthData = new CaseInfo();
                ninthData.setExp(true);
                newList.add(8, ninthData);
            }
        } else {
            if (newList.size() > 0) {
                CaseInfo ninthData = new CaseInfo();
                ninthData.setExp(true);
                newList.add(ninthData);
            }
        }
        adapter.setData(newList);
        adapter.notifyDataSetChanged();

    }


    /**
     * Opens the city window. On a pick it rewrites the city and province filters, resets to page 0
     * and reloads, using the normalRequest that onCreate has already built.
     */
    private void localFilterDialog() {
        FilterCityWindow view = new FilterCityWindow(this);
        view.setOnCityChangeListener(city -> {
            setlocalFilterIcon(false);
            tvLocal.setTextColor(getResources().getColor(R.color._ff6900));
            // Empty region ids become 0, and a 0 is sent as -1 in the one-item filter list, so a
            // region with no id sends [-1].
            int cityId = TextUtils.isEmpty(city.getRegion_id()) ? 0 : ZbjStringUtils.parseInt(city.getRegion_id());
            int provinceId = TextUtils.isEmpty(city.queryConvertedParenteId()) ? 0 : ZbjStringUtils.parseInt(city.queryConvertedParenteId());
            List<Integer> cityidfilter = new ArrayList<>();
            List<Integer> provinceidfilter = new ArrayList<>();
            if (cityId == 0) {
                cityidfilter.add(-1);
            } else {
                cityidfilter.add(cityId);
            }
            normalRequest.setCityidfilter(cityidfilter);
            if (provinceId == 0) {
                provinceidfilter.add(-1);
            } else {
                provinceidfilter.add(provinceId);
            }
            normalRequest.setProvinceidfilter(provinceidfilter);

            normalRequest.setSort("1");
            normalRequest.setPage(0);
            // For the region whose name is the "全部" (all) label, the text view shows region_ename
            // instead of the name.
            if ("全部".equals(city.getRegion_name())) {
                tvLocal.setText(city.getRegion_ename());

            } else {
                tvLocal.setText(city.getRegion_name());
            }
            requestNormal();
        });

        int bottomDistant = ZbjCommonUtils.Companion.viewBottomDistant(CasesActivity.this, filterView);
        view.showLocalPop(tvLocal, null, bottomDistant);


    }

    private void otherFilterDialog() {

        // The picker is built once from the facets and filters current at that moment; later opens
        // reuse it as built.
        if (conditionPickerDialog == null) {
            conditionPickerDialog = new SearchTabConditionPickerDialog(this);
            SearchBaseRequest searchBaseRequest = getSearchBaseRequest();
            conditionPickerDialog.buildWith(facets, SearchTabV2Activity.TYPE_CASE, searchBaseRequest);
        }
        // The listener is set again on each open, replacing the earlier one. A picked condition
        // copies the platform, price range, navigation ids and category ids into normalRequest,
        // sets sort "1", resets to page 0 and reloads. The new category ids replace the intent's
        // category.
        conditionPickerDialog.setOnConditionChangedListener(request -> {
            tvFilter.setTextColor(getResources().getColor(R.color._ff6900));
            Drawable rightDrawable = getResources().getDrawable(R.drawable.case_sx_orange_icon);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            tvFilter.setCompoundDrawables(null, null, rightDrawable, null);

            int platformValue = request.getPlatform();
            Double priceMax = request.getPriceMax();
            Double priceMin = request.getPriceMin();
            List<String> navigationIds = request.getNavigationIds();
            List<String> navigationValueIds = request.getNavigationValueIds();
            List<String> guidCategoryIds = request.getGuidCategoryIds();

            normalRequest.setPlatform(platformValue);
            normalRequest.setSort("1");
            normalRequest.setPriceMax(priceMax);
            normalRequest.setPriceMin(priceMin);
            normalRequest.setNavigationIds(navigationIds);
            normalRequest.setNavigationValueIds(navigationValueIds);
            normalRequest.setGuidCategoryIds(guidCategoryIds);
            normalRequest.setPage(0);
            requestNormal();
        });
        if (!conditionPickerDialog.isShowing()) {
            conditionPickerDialog.show();
        }

    }

    /**
     * Copies the current filters of normalRequest into a new SearchBaseRequest so the picker
     * starts from them; without a request it uses platform 1, prices 0 and empty lists. User type,
     * the newest flag and minimum open days are always sent as 0, false and 0.
     */
    private SearchBaseRequest getSearchBaseRequest() {
        SearchBaseRequest searchBaseRequest = new SearchBaseRequest();

        int platformValue = 1;
        double priceMax = 0;
        double priceMin = 0;
        List<String> navigationIds = new ArrayList<>();
        List<String> navigationValueIds = new ArrayList<>();
        List<String> guidCategoryIds = new ArrayList<>();
        List<Integer> cityidfilter = new ArrayList<>();
        if (normalRequest != null) {
            platformValue = normalRequest.getPlatform();
            priceMax = normalRequest.getPriceMax();
            priceMin = normalRequest.getPriceMin();
            navigationIds = normalRequest.getNavigationIds();
            navigationValueIds = normalRequest.getNavigationValueIds();
            guidCategoryIds = normalRequest.getGuidCategoryIds();
            cityidfilter = normalRequest.getCityidfilter();
        }
        int userTypeValue = 0;
        boolean isNewest = false;
        int minOpenShopDaysValue = 0;
        searchBaseRequest.setUserType(userTypeValue);
        searchBaseRequest.setPlatform(platformValue);
        searchBaseRequest.setPriceMax(priceMax);
        searchBaseRequest.setPriceMin(priceMin);
        searchBaseRequest.setNewest(isNewest);
        searchBaseRequest.setMinOpenShopDays(minOpenShopDaysValue);
        searchBaseRequest.setNavigationIds(navigationIds);
        searchBaseRequest.setNavigationValueIds(navigationValueIds);
        searchBaseRequest.setGuidCategoryIds(guidCategoryIds);
        searchBaseRequest.setCityidfilter(cityidfilter);
        return searchBaseRequest;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_local:
                // The arrow icon is switched first, then the click is logged and the city window
                // is shown.
                setlocalFilterIcon(true);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("location_filter", null));
                localFilterDialog();
                break;
            case R.id.tv_filter:
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("filter", null));
                otherFilterDialog();
                break;
            case R.id.img_gohead:
                // Scrolls the NestedScrollView back to the top; the scroll listener then hides
                // this button because the offset falls below the threshold.
                scrollView.scrollTo(0, 0);
                break;

        }
    }

    /**
     * isUp true sets the case_orange_down_arrow_icon resource and false sets the up arrow. Bounds
     * are set to each drawable's minimum size because setCompoundDrawables does not size drawables
     * itself.
     */
    private void setlocalFilterIcon(boolean isUp) {
        Resources resources = getResources();
        Drawable rightDrawable;
        if (isUp) {
            rightDrawable = resources.getDrawable(R.drawable.case_orange_down_arrow_icon);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        } else {
            rightDrawable = resources.getDrawable(R.drawable.case_orange_up_arrow_icon);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        }
        tvLocal.setCompoundDrawables(null, null, rightDrawable, null);
    }

}
