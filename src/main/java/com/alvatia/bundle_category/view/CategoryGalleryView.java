/*
 * Shows the case gallery for one column: a pull-to-refresh list of cases under a bar of filter
 * drop-downs for city, category, attribute and sort. The constructor builds the list and
 * drop-downs, then loadView asks CategoryGalleryProxy to fetch data. The proxy reports back
 * through the ICategoryGalleryListener callbacks, which fill the list, append pages and fill the
 * city, category and attribute menus. Each drop-down selection goes back to the proxy as a new
 * search key (city code, category id, attribute value or sort key). Pulling down calls refreshData
 * on the same proxy, and reaching the last item calls moreData. The attribute menu depends on the
 * category menu: the attribute lists are kept from onPopAttrLoad, keyed by category id, and
 * swapped in whenever a category is picked.
 */
package com.alvatia.bundle_category.view;

import android.content.Context;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;
import com.telnoren.platform.af.SimpleBaseAdapter;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.widget.EasyLoad;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_category.adapter.CategoryCaseAdapter;
import com.alvatia.bundle_category.model.CategoryCaseAttrResponse;
import com.alvatia.bundle_category.model.CategoryCaseListResponse;
import com.alvatia.bundle_category.model.PopModel;
import com.alvatia.bundle_category.model.PopTagModel;
import com.alvatia.bundle_category.proxy.CategoryGalleryProxy;
import com.alvatia.bundle_category.proxy.ICategoryGalleryListener;
import com.alvatia.bundle_category.view.parts.CategoryPopupWindow;
import com.alvatia.bundle_category.view.parts.CategoryTagPopupWindow;
import com.alvatia.bundle_category.view.parts.CityPopupWindow;
import com.alvatia.bundle_category.view.parts.GoHead;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * view_category_gallery.xml 案例库大类目 View
 */
public class CategoryGalleryView extends CategoryBaseView implements ICategoryGalleryListener, CategoryTagPopupWindow.ICategorySelectedListener {
    private Context mContext;

    /**
     * Created in initView and shared by every listener below; all fetching and filter changes go
     * through it.
     */
    private CategoryGalleryProxy mCategoryGalleryProxy;

    private PullToRefreshListView mRefreshListView;

    private TextView mLoadingFailImageView;

    /**
     * mCaseAdapter is created on the first non-empty load and reused after that; nullAdapter is
     * built once for empty results and hides every row it draws.
     */
    private CategoryCaseAdapter mCaseAdapter;
    private SimpleBaseAdapter<CategoryCaseListResponse.CategoryCase> nullAdapter;

    private CityPopupWindow mChoosePopupCity;
    private CategoryTagPopupWindow mChoosePopupCategory;
    private CategoryTagPopupWindow mChoosePopupAttr;

    /**
     * Column id that loadView passes to initData.
     */
    private long mColumnId;

    private LinearLayout popWhole;

    private boolean isLoading = false;

    /**
     * Sort options shared by every instance and filled once in the static block from
     * Settings.resources, so those resources must be ready before this class is loaded.
     */
    private static List<PopModel> sortList = new ArrayList<PopModel>();

    public CategoryGalleryView(Context context, long columnId) {
        super(context);
        mContext = context;
        mColumnId = columnId;
        initView();
    }

    @Override
    public View loadView(Context context) {
        return View.inflate(context, R.layout.view_category_gallery, null);
    }

    private EasyLoad easyLoad;

    @Override
    public void loadView() {
        TCAgent.onEvent(getContext(), Settings.resources.getString(R.string.enter_category_example));
        // Only the first call starts a fetch; nothing in this class clears the flag, so later
        // calls only log the event above.
        if (isLoading) return;
        isLoading = true;
        // The overlay is kept in easyLoad because onItemLoad calls success on it, so onItemLoad
        // must not run before this method.
        easyLoad = new EasyLoad(getContext(), (int) getResources().getDimension(R.dimen.easy_load_margin_top)).show();
        mCategoryGalleryProxy.initData(mColumnId);
    }

    private void initView() {
        mCategoryGalleryProxy = new CategoryGalleryProxy(this);

        // initPullList runs first so the list and its listeners exist before the menus are added
        // to pop_whole.
        initPullList();
        initPopMenu();
    }

    @Override
    public void onItemLoad(List<CategoryCaseListResponse.CategoryCase> list) {
        easyLoad.success();
        // When the proxy's requestStatus equals 2, the city title and the highlighted row are
        // synced again after this load.
        if (mCategoryGalleryProxy.requestStatus == 2) changeSelectCity();
        if (list != null && list.size() != 0) {
            mLoadingFailImageView.setVisibility(View.GONE);
            if (mCaseAdapter == null) {
                mCaseAdapter = new CategoryCaseAdapter(mContext);
            }
            mCaseAdapter.setData(list);
            // setAdapter is called on every load, so a fresh result set replaces what the list
            // showed instead of adding to it.
            mRefreshListView.setAdapter(mCaseAdapter);
        } else {
            mLoadingFailImageView.setVisibility(View.VISIBLE);
            if (nullAdapter == null) {
                // The null or empty list is handed to this adapter, and getItemView hides any row
                // it is asked for, so only the fail text stays visible.
                nullAdapter = new SimpleBaseAdapter<CategoryCaseListResponse.CategoryCase>(getContext(), list) {
                    @Override
                    public View getItemView(int position, View convertView, ViewHolder holder) {
                        convertView.setVisibility(View.GONE);
                        return convertView;
                    }

                    @Override
                    public int getItemResource() {
                        return R.layout.null_empty;
                    }
                };
            }
            mRefreshListView.setAdapter(nullAdapter);
        }
        // Ends the refresh indicator in both branches.
        mRefreshListView.onRefreshComplete();
    }

    @Override
    public void onMoreItemLoad(List<CategoryCaseListResponse.CategoryCase> list) {
        // A page is appended only when a first load has already created mCaseAdapter; a null page
        // is skipped.
        if (mCaseAdapter != null && list != null) {
            mCaseAdapter.addData(list);
        }
        // A null or empty page uses the boolean form of onRefreshComplete, and any other page uses
        // the plain form.
        if (list != null && list.size() > 0) {
            mRefreshListView.onRefreshComplete();
        } else {
            mRefreshListView.onRefreshComplete(true);
        }
    }

    @Override
    public void onPopCityLoad(List<UserCity.UserCityData> list) {
        // A null list leaves the city menu unchanged.
        if (list == null) return;
        if (mChoosePopupCity == null) {
            mChoosePopupCity = initCityPopwindow(new ArrayList<UserCity.UserCityData>(), R.string.pop_city_name, 1, popWhole);
        }
        // Removes at most the first entry whose adminCode is 0. The break right after remove stops
        // the for-each iterator from stepping on after the list changed. For example, codes [0,
        // 5000, 0] become [5000, 0].
        for (UserCity.UserCityData sel : list) { // 过滤掉 adminCode 为 0 的项
            if (sel.getAdminCode() == 0) {
                list.remove(sel);
                break;
            }
        }
        mChoosePopupCity.setList(list);
        // Syncs the title and the highlighted row with the proxy's first request city now that the
        // menu has items.
        changeSelectCity();
        mChoosePopupCity.setChooseItemListener(new CityPopupWindow.IOnItemSelectListener() {

            @Override
            public void onItemChooseClick(UserCity.UserCityData city) {
                // The chosen city's admin code becomes the new search city.
                mCategoryGalleryProxy.changeSearchCity(city.getAdminCode());
            }
        });
    }

    /**
     * 设置切换城市的默认值
     */
    private void changeSelectCity() {
        // 标记当前选中项
        List<UserCity.UserCityData> titleList = mChoosePopupCity.getTitleListData();
        // Returns early while the city menu is still empty, for example when onItemLoad calls this
        // before any city list has arrived.
        if (titleList == null || titleList.size() == 0) return;
        UserCity.UserCityData curSel = mCategoryGalleryProxy.getFirstRequestCity();
        mChoosePopupCity.setTitleValue(curSel.getCityName());
        // t stays -1 when no entry matches the current city's adminCode, and that -1 is what
        // setCurPostion receives; setList then runs again with the same list.
        int t = -1;
        for (int i = 0; i < titleList.size(); i++) {
            if (titleList.get(i).getAdminCode() == curSel.getAdminCode()) {
                t = i;
                break;
            }
        }
        mChoosePopupCity.setCurPostion(t);
        mChoosePopupCity.setList(titleList);
    }

    private void initPopMenu() {
        // The title bars are added to pop_whole in this order: city, category, attribute, sort.
        popWhole = (LinearLayout) getContentView().findViewById(R.id.pop_whole);
        mChoosePopupCity = initCityPopwindow(new ArrayList<UserCity.UserCityData>(), R.string.pop_city_name, 1, popWhole);
        mChoosePopupCategory = initTagPopwindow(getContext().getString(R.string.pop_category_name), 1, popWhole, "");
        // Unlike the category menu, which passes an empty emptyStr, the attribute menu gets a
        // non-empty text for that argument.
        mChoosePopupAttr = initTagPopwindow(getContext().getString(R.string.pop_attr_name), 1, popWhole, Settings.resources.getString(R.string.please_select_a_category_first));
        CategoryPopupWindow mChooseSort = initPopwindow(sortList, R.string.pop_order_name, 1, popWhole);
        mChooseSort.setChooseItemListener(new CategoryPopupWindow.IOnItemSelectListener() {
            @Override
            public void onItemChooseClick(PopModel PopModel) {
                // The option's id is the sort key sent to the proxy, and its name is logged as the
                // click value.
                mCategoryGalleryProxy.changeSearchSort(PopModel.id);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("sort_type", PopModel.name));
            }
        });
    }

    private void initPullList() {
        mLoadingFailImageView = (TextView) findViewById(R.id.loading_fail_image_view);
        // An empty vertical header is added to the inner ListView; nothing is put into it here.
        LinearLayout headLayout = new LinearLayout(mContext);
        headLayout.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.FILL_PARENT, ListView.LayoutParams.WRAP_CONTENT));
        headLayout.setOrientation(LinearLayout.VERTICAL);

        mRefreshListView = (PullToRefreshListView) findViewById(R.id.case_list);
        mRefreshListView.getRefreshableView().addHeaderView(headLayout);
        mRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pulling down reloads through the proxy, which answers through onItemLoad.
                mCategoryGalleryProxy.refreshData();
            }
        });
        mRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last item asks for the next page, which answers through
                // onMoreItemLoad.
                mCategoryGalleryProxy.moreData();
            }
        });
        ImageView ibGoHead = (ImageView) findViewById(R.id.go_head);
        // Binds the go_head image to this list.
        new GoHead(ibGoHead, mRefreshListView);
    }

    private CityPopupWindow initCityPopwindow(List<UserCity.UserCityData> list, int titleID, int weight, LinearLayout contentView) {
        String title = getResources().getString(titleID);
        CityPopupWindow popupWindow = new CityPopupWindow(mContext, R.layout.view_city_popup, list, title);
        addPop(popupWindow.getTitleBar(), weight, contentView);
        return popupWindow;
    }

    private CategoryPopupWindow initPopwindow(List<PopModel> list, int titleID, int weight, LinearLayout contentView) {
        String title = getResources().getString(titleID);
        CategoryPopupWindow popupWindow = new CategoryPopupWindow(mContext, R.layout.view_category_popup_listview, list, title);
        addPop(popupWindow.getTitleBar(), weight, contentView);
        return popupWindow;
    }

    private CategoryTagPopupWindow initTagPopwindow(String title, int weight, LinearLayout contentView, String emptyStr) {
        CategoryTagPopupWindow popupTagWindow = new CategoryTagPopupWindow(mContext, title, 0, this, emptyStr);
        addPop(popupTagWindow.getTitleBar(), weight, contentView);
        return popupTagWindow;
    }

    private void addPop(View titleBar, int weight, LinearLayout contentView) {
        // Width 0 with a weight lets the LinearLayout split pop_whole by weight, so four bars of
        // weight 1 each take a quarter.
        LinearLayout.LayoutParams titleLParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        RelativeLayout poplayout = new RelativeLayout(mContext);
        poplayout.addView(titleBar, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        View line = new View(mContext);
        line.setBackgroundColor(mContext.getResources().getColor(R.color.view_line_1));
        // The divider is 1 pixel wide, inset 30 pixels top and bottom, and pinned to the right
        // edge of each title cell.
        RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
        lParam.setMargins(0, 30, 0, 30);
        lParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        poplayout.addView(line, lParam);
        contentView.addView(poplayout, titleLParams);
    }

    @Override
    public void onPopCategoryLoad(List<PopTagModel> Categorys) {
        mChoosePopupCategory.setTagView(mContext, Categorys, 1, 3, 0);
        mChoosePopupCategory.setOnItemSelectListener(new CategoryTagPopupWindow.IOnItemSelectListener() {
            @Override
            public void onItemChooseClick(PopTagModel.TagModel tagModel) {
                // A null tagModel clears the category filter. The attribute menu is then refilled
                // from tagArrSecond with the picked category id, or with key 0 when the filter is
                // cleared. If onPopAttrLoad has not run yet, tagArrSecond is null and the
                // attribute menu is left as it is.
                mCategoryGalleryProxy.changeSearchCategory(tagModel == null ? null : tagModel.id);
                if (tagArrSecond != null)
                    mChoosePopupAttr.updateTagView(mContext, tagArrSecond.get(tagModel == null ? 0 : tagModel.id));
                if (tagModel != null)
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("category_type", String.valueOf(tagModel.name)));
            }
        });
    }

    private LongSparseArray<List<PopTagModel>> tagArrSecond;

    @Override
    public void onPopAttrLoad(LongSparseArray<List<PopTagModel>> Attrs) {
        // Stores the category-to-attributes map that the category listener reads. The attribute
        // listener sends the pick as a CaseAttrVal built from id, name and parent id, or sends
        // null to clear the filter.
        this.tagArrSecond = Attrs;
        mChoosePopupAttr.setOnItemSelectListener(new CategoryTagPopupWindow.IOnItemSelectListener() {
            @Override
            public void onItemChooseClick(PopTagModel.TagModel tagModel) {
                mCategoryGalleryProxy.changeSearchProperty(tagModel == null ? null : new CategoryCaseAttrResponse.CaseAttrVal(tagModel.id, tagModel.name, tagModel.parentId));
                if (tagModel != null)
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("attribute_type", tagModel.parentName + "_" + tagModel.name));
            }
        });
    }

    /**
     * Does nothing; selections reach the proxy through the listeners set in onPopCategoryLoad,
     * onPopAttrLoad and initPopMenu.
     */
    @Override
    public void onCategorySelected(List<PopTagModel.TagModel> tagModels) {

    }

    static {
        // Default and by-time both send dir_addTime; ascending price sends dir_amount with a
        // leading "!".
        sortList.add(new PopModel(Settings.resources.getString(R.string.str_default), "dir_addTime"));
        sortList.add(new PopModel(Settings.resources.getString(R.string.by_time), "dir_addTime"));
        sortList.add(new PopModel(Settings.resources.getString(R.string.by_popularity), "dir_views"));
        sortList.add(new PopModel(Settings.resources.getString(R.string.the_price_descending), "dir_amount"));
        sortList.add(new PopModel(Settings.resources.getString(R.string.ascending_price), "!dir_amount"));
    }
}
