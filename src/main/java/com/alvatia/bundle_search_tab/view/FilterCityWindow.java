/*
 * Shows a three-level region picker (group, city, district) as a drop-down popup under an anchor
 * view and reports the region the user picks. showLocalPop stores the anchor, height and city to
 * highlight; if the region tree is not loaded yet, requestCity builds it from the data cache or
 * from a network response and then shows the popup. The tree is built by initWholeCountry, which
 * puts a "常用" group first, and by excuteCity, which reshapes each province's children. showPop
 * finds the current selection, fills three list views through their adapters and, when a city
 * without districts or a district is clicked, posts a CitySelectedEvent, calls the listener and
 * dismisses.
 */
package com.alvatia.bundle_search_tab.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.bundle_map.utils.ConvertLocationUtil;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search.model.SearchCityParent;
import com.alvatia.bundle_search_tab.adapter.CityChildsListViewAdapter;
import com.alvatia.bundle_search_tab.adapter.CityParentListViewAdapter;
import com.alvatia.bundle_search_tab.adapter.CitySubListViewAdapter;
import com.alvatia.bundle_search_tab.manager.SearchABManager;
import com.alvatia.bundle_search_tab.model.CityRequest;
import com.alvatia.bundle_search_tab.model.CityResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.DataCacheConfig;
import com.alvatia.event.CitySelectPopDismissEvent;
import com.alvatia.event.CitySelectedEvent;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * An instance keeps the region tree and the selection state between popups, so a second
 * showLocalPop reuses provinceList without another request.
 */
public class FilterCityWindow {
    private OnCityChangeListener onCityChangeListener;
    /**
     * Top level of the region tree. initWholeCountry is the only place that creates it, so index 0
     * is the "常用" group and the response's regions follow. It stays null until the first load.
     */
    private List<SearchCityParent> provinceList;
    /**
     * Popup height as passed to showLocalPop; showPop turns 0 into WRAP_CONTENT.
     */
    private int popupHeight;

    /**
     * These adapters are recreated on each showPop, and the click listener classes reach them
     * through these fields.
     */
    CityParentListViewAdapter rootAdapter;
    CitySubListViewAdapter subAdapter;
    CityChildsListViewAdapter childAdapter;

    /**
     * 直辖市
     */
    public static ArrayList<String> zxs = new ArrayList<String>();

    static {
        //增加直辖市
        zxs.add("北京");
        zxs.add("上海");
        zxs.add("天津");
        zxs.add("重庆");
        zxs.add("澳门");
    }

    /**
     * Values for setSelectLevelType. With CITY, any click in the second column ends the selection.
     * With TOWN, which is the default, a city that has districts opens the third column instead.
     */
    public static final int SELECT_LEVEL_TYPE_CITY = 1;
    public static final int SELECT_LEVEL_TYPE_TOWN = 2;
    /**
     * The item last clicked in the second or third column. It is static, so every instance of this
     * window shares it.
     */
    public static City city;

    /**
     * Column positions while the popup is open; clicks in the lower columns copy them into
     * rootIndex and subIndex.
     */
    int rootSelectedPosition = 0;
    int subSelectedPosition = 0;

    /**
     * Tree indexes of the selection, where -1 means nothing found. initSelectedCity sets them
     * before each show and clicks update them.
     */
    int rootIndex = -1;
    int subIndex = -1;
    int childIndex = -1;
    /**
     * Region ids of the last reported second-column and third-column choices, empty at first.
     * Clicking the same id again only dismisses the popup, with no event and no listener call.
     */
    public String subSelectCityCode = "";
    public String childSelectCityCode = "";
    /**
     * Anchor for showAsDropDown. It is null until showLocalPop, so a load that requestCity
     * finishes before then builds the tree but shows nothing.
     */
    private View mParentView;
    private Context mContext;
    private int selectLevelType = SELECT_LEVEL_TYPE_TOWN;
    /**
     * City to highlight. When it is null, initSelectedCity fills it from
     * CityUtils.getSelectedCity() and keeps that value for later shows.
     */
    private City selectedCity;

    public FilterCityWindow(Context context) {
        this.mContext = context;
    }

    /**
     * Returns this so calls can be chained. The value is read in showPop and in each second-column
     * click, so it should be set before showLocalPop.
     */
    public FilterCityWindow setSelectLevelType(int selectLevelType) {
        this.selectLevelType = selectLevelType;
        return this;
    }

    /**
     * With a cached CityResponse, the tree is built and shown at once, and the network request
     * only refreshes the cache for a later load. Without one, the tree is built in onSuccess. Both
     * paths rebuild provinceList from scratch through initWholeCountry before the regions are
     * appended.
     */
    public void requestCity() {
        Object object = ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY);
        if (object != null && object instanceof CityResponse) {
            CityResponse cityResponse = (CityResponse) object;
            initWholeCountry();
            provinceList.addAll(cityResponse.getData().getRegionList());
            excuteCity();
            if (mParentView != null) {
                showPop();
            }

            Tina.build().call(new CityRequest()).
                    callBack(new TinaSingleCallBack<CityResponse>() {
                @Override
                public void onSuccess(CityResponse cityResponse) {
                    if (cityResponse != null && cityResponse.getData() != null) {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.ALL_CITY_KEY, cityResponse, -1);
                    }
                }

                @Override
                public void onFail(TinaException baseException) {
                }
            })
                    .request();
            // Returns here so the request below is not sent a second time.
            return;
        }

        Tina.build().call(new CityRequest()).
                callBack(new TinaSingleCallBack<CityResponse>() {
            @Override
            public void onSuccess(CityResponse cityResponse) {
                if (cityResponse != null && cityResponse.getData() != null) {
                    ZbjDataCache.getInstance().saveModelData(DataCacheConfig.ALL_CITY_KEY, cityResponse, -1);
                    initWholeCountry();
                    provinceList.addAll(cityResponse.getData().getRegionList());
                    excuteCity();
                    if (mParentView != null) {
                        showPop();
                    }
                }
            }

            @Override
            public void onFail(TinaException baseException) {
                // provinceList is left untouched on failure. If nothing had been loaded, the next
                // showLocalPop tries again.
                ZbjToast.show(mContext.getApplicationContext(), mContext.getString(R.string.data_error));
            }
        })
                .request();

    }


    /**
     * Reshapes every loaded province in place. For names in zxs, the districts of the first city
     * are moved up into the second column: children [C{D1,D2}] become [C, D1, D2] with C's
     * children cleared. For every other group except "常用", a "全部" entry carrying the province's id
     * goes first, cities named the same as their province are left out, and each city that has
     * districts gets its own "全部" entry at district position 0.
     */
    private void excuteCity() {
        for (int i = 0; i < provinceList.size(); i++) {
            SearchCityParent parCity = provinceList.get(i);
            if (zxs.contains(parCity.getRegion_name())) {
                //处理不是全国的城市列表，将其合并处理
                List<City> cityList = new ArrayList<>();
                if (parCity.getChildren() != null) {
                    cityList.addAll(parCity.getChildren());
                }
                // Only the first city is unpacked. If it has no districts, the province keeps its
                // original list.
                if (cityList.size() > 0) {
                    List<City> children = cityList.get(0).getChildren();
                    //处理直辖市，将其城市下面的区放在第一级处理
                    if (children != null && children.size() > 0) {
                        cityList.get(0).setChildren(null);
                        cityList.addAll(children);
                        parCity.setChildren(cityList);
                    }
                }
            } else {
                if (!"常用".equals(parCity.getRegion_name())) {
                    List<City> cities = new ArrayList<>();
                    // Marker for the whole province. region_id and parent_id both hold the
                    // province id, and region_ename holds the province name; initSelectedCity
                    // recognises such entries by the name "全部".
                    City city = new City();
                    city.setRegion_ename(parCity.getRegion_name());
                    city.setRegion_id(parCity.getRegion_id());
                    city.setRegion_name("全部");
                    city.setParent_id(parCity.getRegion_id());
                    city.setParent_name(parCity.getRegion_name());
                    cities.add(city);
                    List<City> childrens = new ArrayList<>();
                    for (City subCity : parCity.getChildren()) {
                        // A city named like its province is dropped from the second column, but
                        // the check below still adds a "全部" entry to its districts.
                        if (!subCity.getRegion_name().equals(parCity.getRegion_name())) {
                            childrens.add(subCity);
                        }
                        if (subCity.getChildren() != null && subCity.getChildren().size() > 0) {
                            City allOfCity = new City();
                            allOfCity.setRegion_ename(subCity.getRegion_name());
                            allOfCity.setRegion_id(subCity.getRegion_id());
                            allOfCity.setRegion_name("全部");
                            allOfCity.setParent_id(subCity.getRegion_id());
                            allOfCity.setParent_name(subCity.getRegion_name());
                            // Inserted at index 0, so the third column starts with the whole-city
                            // choice.
                            subCity.getChildren().add(0, allOfCity);
                        }
                    }
                    cities.addAll(childrens);
                    parCity.setChildren(cities);
                }
            }
        }
    }

    /**
     * Starts a fresh provinceList that holds only the "常用" group, with ids "0". Its children are
     * "全国", optionally preceded by the saved selection, and then a location entry. The location
     * entry is left out when the saved selection's id equals the located city or town id, so it
     * sits at index 1 or 2.
     */
    private void initWholeCountry() {
        provinceList = new ArrayList<>();
        SearchCityParent city = new SearchCityParent();
        city.setParent_name("常用");
        city.setParent_id("0");
        city.setRegion_name("常用");
        city.setRegion_id("0");


        List<City> cities = new ArrayList<>();

        City whole = new City();
        whole.setParent_id("0");
        whole.setParent_name("常用");
        whole.setRegion_id("0");
        whole.setRegion_name("全国");
        whole.setConvertParentId("0");
        whole.setConvertParentName("常用");
        cities.add(whole);

        boolean isAdd = false;

        UserCity.UserCityData localData = CommonUtils.getLocalData();

        City chosenCity = com.alvatia.utils.CityUtils.getSelectedCity();

        if (chosenCity != null) {
            // The saved choice is put ahead of "全国" only when it belongs to "常用" itself (parent
            // "0") and is not "全国".
            if ("0".equals(chosenCity.getParent_id()) && !"0".equals(chosenCity.getRegion_id())) {
                cities.add(0, chosenCity);
            }
        }

        if (localData != null && chosenCity != null && !"0".equals(chosenCity.getRegion_id())) {
            // The ids are compared as strings; for example, a located city id of 123 is compared
            // as "123".
            if (chosenCity.getRegion_id().equals(localData.getCityId() + "")
                    || chosenCity.getRegion_id().equals(localData.getTown() + "")) {
                isAdd = true;
            }
        }

        if (!isAdd) {
            City current = new City();
            current.setParent_id("0");
            current.setParent_name("常用");
            if (localData != null) {
                //定位失败 ，已经兼容自己城市id获取失败
                if (localData.getCityId() == 0 && localData.getProvinceId() == 0) {
                    current.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
                    // Id "-1" keeps the failure entry apart from the real region ids that are
                    // matched elsewhere against "0" or located ids.
                    current.setRegion_id("-1");
                    current.setConvertParentId("0");
                    current.setConvertParentName("常用");
                } else {
                    current.setRegion_id(localData.getCityId() + "");
                    //显示本地定位的城市
                    current.setRegion_name(localData.getCityName());
                    // The convert fields carry the located province, while parent_id stays "0" so
                    // that the entry is listed under "常用".
                    current.setConvertParentId(localData.getProvinceId() + "");
                    current.setConvertParentName(localData.getProvinceName());
                }
            } else {
                current.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
                current.setRegion_id("-1");
                current.setConvertParentId("0");
                current.setConvertParentName("常用");
            }


            cities.add(current);
        }

        city.setChildren(cities);
        // Added before requestCity appends the response regions, so the root column starts with
        // this group.
        provinceList.add(0, city);
    }


    /**
     * The anchor, height and highlight are stored first because requestCity shows the popup from
     * its callback using these fields. A null or empty tree starts loading; otherwise the existing
     * tree is shown again.
     */
    public void showLocalPop(View view, City city, int popupHeight) {
        this.mParentView = view;
        this.popupHeight = popupHeight;
        this.selectedCity = city;
        if (provinceList == null || provinceList.size() == 0) {
            requestCity();
        } else {
            showPop();

        }
    }

    /**
     * Searches levels two and three for selectedCity and sets the three indexes, which stay -1
     * when nothing matches. A "全部" entry matches a second-level item with the same id (childIndex
     * 0), or else marks its parent's group with subIndex 0; because the loop goes on, a later
     * match overwrites an earlier one. For other cities, the first second-level id match returns
     * at once. A parent match selects that item and looks for the id among its districts, for
     * example giving (i, j, k).
     */
    private void initSelectedCity() {
        if (provinceList == null || provinceList.size() == 0){
            return;
        }
        rootIndex = -1;
        subIndex = -1;
        childIndex = -1;
        if (selectedCity == null) {
            selectedCity = com.alvatia.utils.CityUtils.getSelectedCity();
        }
        for (int i = 0; i < provinceList.size(); i++) {
            SearchCityParent level1 = provinceList.get(i);
            if (level1 != null && level1.getChildren() != null) {
                List<City> level2 = level1.getChildren();
                for (int j = 0; j < level2.size(); j++) {
                    City level2Item = level2.get(j);
                    if (level2Item != null) {
                        if (selectedCity != null && selectedCity.getRegion_id() != null) {
                            if ("全部".equals(selectedCity.getRegion_name())) {
                                if (selectedCity.getRegion_id().equals(level2Item.getRegion_id())) {
                                    rootIndex = i;
                                    subIndex = j;
                                    childIndex = 0;
                                } else if (selectedCity.getParent_id().equals(level2Item.getRegion_id())) {
                                    rootIndex = i;
                                    subIndex = 0;
                                }
                            } else {
                                if (selectedCity.getRegion_id().equals(level2Item.getRegion_id())) {
                                    rootIndex = i;
                                    subIndex = j;
                                    return;
                                } else if (selectedCity.getParent_id().equals(level2Item.getRegion_id())) {
                                    rootIndex = i;
                                    subIndex = j;
                                    if (level2Item != null && level2Item.getChildren() != null) {
                                        List<City> level3 = level2Item.getChildren();
                                        for (int k = 0; k < level3.size(); k++) {
                                            City level3Item = level3.get(k);
                                            if (selectedCity.getRegion_id().equals(level3Item.getRegion_id())) {
                                                childIndex = k;
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 显示城市选择弹窗
     */
    private void showPop() {
        // The indexes are recomputed from selectedCity on every show, so clicks made during an
        // earlier popup do not decide the highlight.
        initSelectedCity();
        // Positions default to 0, so a second-column click made before any root click is recorded
        // under root 0.
        rootSelectedPosition = rootIndex != -1 ? rootIndex : 0;
        subSelectedPosition = subIndex != -1 ? subIndex : 0;
        View view = View.inflate(mContext, R.layout.search_city_pop, null);
        if (popupHeight == 0) {
            popupHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        // The true argument makes the popup focusable. Together with the background drawable set
        // below, the outside-touchable flag lets a touch outside the popup close it.
        final PopupWindow popWindow = new PopupWindow(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                popupHeight, true) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        popWindow.setAnimationStyle(R.style.alphaAnimation);// 设置动画
        popWindow.setFocusable(true);// 可获取焦点
        popWindow.setOutsideTouchable(true);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        try {
            // If showing throws, the method returns before any listener or adapter is set up.
            popWindow.showAsDropDown(mParentView);
        } catch (Exception e) {
            return;
        }
        // A touch that reaches the root layout, rather than one handled by a list row, dismisses
        // the popup. Returning false leaves the event unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
                return false;
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Posted on every dismissal, whether it follows a selection, an outside touch or a
                // touch on the root layout.
                HermesEventBus.getDefault().post(new CitySelectPopDismissEvent());
            }
        });
        final ListView rootListView = (ListView) view.findViewById(
                R.id.root_listview);
        final ListView subListView = (ListView) view
                .findViewById(R.id.sub_listview);
        final ListView childListView = (ListView) view
                .findViewById(R.id.child_listview);


        // Each row carries its position as an Integer tag. A root click refills the second column
        // with that group's children and hides the third column without reporting anything;
        // rootIndex changes only when a deeper item is clicked.
        class RootItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                rootSelectedPosition = position;
                rootAdapter.setSelectedPosition(position);
                //获取第二级的section列表
                SearchCityParent model = (SearchCityParent) rootAdapter.getItem(position);
                if (model != null) {
                    List<City> list = model.getChildren();
                    //条目中存放的二级城市
                    subAdapter.addAllData(list);
                }
                //隐藏三级城市
                childListView.setVisibility(View.GONE);
            }
        }
        rootAdapter = new CityParentListViewAdapter(mContext, new RootItemClickListener());
        rootAdapter.addAllData(provinceList);

        // Copies the column positions into rootIndex and subIndex. It then either finishes, when
        // the level is CITY or the city has no districts (report if the id changed, log, dismiss),
        // or opens the third column with the city's districts.
        class SubItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                subSelectedPosition = position;
                rootIndex = rootSelectedPosition;
                subIndex = subSelectedPosition;
                subAdapter.setSelectedPosition(position);
                city = subAdapter.getItem(position);
                if (city != null) {
                    subAdapter.setParent_id(city.getParent_id());
                }

                if (selectLevelType == SELECT_LEVEL_TYPE_CITY || city.getChildren() == null || city.getChildren().isEmpty()) {
                    childListView.setVisibility(View.GONE);
                    if (city != null && !subSelectCityCode.equals(city.getRegion_id())) {
                        subSelectCityCode = city.getRegion_id();
                        CitySelectedEvent citySelectedEvent = new CitySelectedEvent();
                        citySelectedEvent.city = city;
                        HermesEventBus.getDefault().post(citySelectedEvent);
                        if (onCityChangeListener != null) {
                            onCityChangeListener.onCityChange(city);
                        }

                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("city_selected", city.getRegion_name() + SearchABManager.getSeparatorEN()));
                    }
                    if (popWindow != null && popWindow.isShowing()) {
                        try {
                            popWindow.dismiss();
                        } catch (Exception e) {

                        }
                    }
                    return;
                }
                if (selectLevelType == SELECT_LEVEL_TYPE_CITY) {
                    return;
                }
                childListView.setVisibility(View.VISIBLE);
                if (city != null) {
                    List<City> list = city.getChildren();
                    childAdapter.addAllData(list);
                }
            }
        }

        // Both lower adapters use this listener. It resolves the cached coordinates again only
        // when both parse to positive values, so negative coordinates are skipped as well.
        class RequestLocationClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                final double latitude = ZbjStringUtils.parseDouble(
                        UserCache.getInstance().getLatitude());
                final double longitude = ZbjStringUtils.parseDouble(
                        UserCache.getInstance().getLongitude());
                // 经纬度为0.0的时候，不进行请求
                if (latitude <= 0 || longitude <= 0) {
                    return;
                }
                requestCitySite();
            }
        }

        subAdapter = new CitySubListViewAdapter(mContext, new SubItemClickListener(), new RequestLocationClickListener());

        // Works like the second-column click but always finishes. It reports the district if its
        // id differs from childSelectCityCode, logs it under "area_selected" and dismisses the
        // popup.
        class ChildItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                rootIndex = rootSelectedPosition;
                subIndex = subSelectedPosition;
                childIndex = position;
                childAdapter.setSelectedPosition(position);
                city = childAdapter.getItem(position);
                if (city != null) {
                    childAdapter.setParent_id(city.getParent_id());
                }
                if (city != null && !childSelectCityCode.equals(city.getRegion_id())) {
                    childSelectCityCode = city.getRegion_id();
                    CitySelectedEvent citySelectedEvent = new CitySelectedEvent();
                    citySelectedEvent.city = city;
                    HermesEventBus.getDefault().post(citySelectedEvent);
                    if (onCityChangeListener != null) {
                        onCityChangeListener.onCityChange(city);
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("area_selected", city.getRegion_name() + SearchABManager.getSeparatorEN()));
                }
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
            }
        }

        childAdapter = new CityChildsListViewAdapter(mContext, new ChildItemClickListener(), new RequestLocationClickListener());

        rootListView.setAdapter(rootAdapter);
        subListView.setAdapter(subAdapter);
        childListView.setAdapter(childAdapter);

        // Restores the columns for the selection found. The second column shows the selected
        // group's children, and with TOWN level the third column opens for the selected city
        // whenever subIndex was found.
        if (rootIndex != -1) {
            SearchCityParent model = (SearchCityParent) rootAdapter.getItem(rootIndex);
            if (model != null) {
                List<City> list = model.getChildren();
                subAdapter.addAllData(list);
            }
            if (subIndex != -1) {
                City subModel = subAdapter.getItem(subIndex);
                boolean onlyCity = selectLevelType == SELECT_LEVEL_TYPE_TOWN;
                if (onlyCity && subModel != null) {
                    List<City> towns = subModel.getChildren();
                    childAdapter.addAllData(towns);
                    childListView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // With no match, the first group, "常用", fills the second column.
            SearchCityParent model = (SearchCityParent) rootAdapter.getItem(0);
            if (model != null) {
                List<City> list = model.getChildren();
                //条目中存放的二级城市
                subAdapter.addAllData(list);
            }

        }

        if (rootIndex != -1) {
            try {
                // setParent_id receives the region id of the selected group, and below that the id
                // of the selected city; an index error is only printed.
                subAdapter.setParent_id(provinceList.get(rootIndex).getRegion_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (childIndex != -1) {
            try {
                childAdapter.setParent_id(provinceList.get(rootIndex).getChildren().get(subIndex).getRegion_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // -1 is passed through for any column where nothing was found.
        rootAdapter.setSelectedPosition(rootIndex);
        subAdapter.setSelectedPosition(subIndex);
        childAdapter.setSelectedPosition(childIndex);

        //设置当前显示的位置
        rootListView.setSelection(rootIndex);
        subListView.setSelection(subIndex);
        childListView.setSelection(childIndex);
    }


    /**
     * 获取当前城市定位的信息
     */
    private void requestCitySite() {
        double longitude = ZbjStringUtils.parseDouble(
                UserCache.getInstance().getLongitude());
        double latitude = ZbjStringUtils.parseDouble(
                UserCache.getInstance().getLatitude());
        // Longitude is passed first here, and requestUserCity puts latitude first again when
        // calling ConvertLocationUtil.convert.
        requestUserCity(longitude, latitude);
    }


    //由经纬度逆转化地址
    private void requestUserCity(double longitude, double latitude) {
        // Saves the resolved location as local data, then rewrites the location entry of the "常用"
        // group held by rootAdapter. The second column is refilled with that group even if another
        // group was being shown.
        ConvertLocationUtil.convert(latitude, longitude, new ConvertLocationUtil.OnCallbackListener() {
            @Override
            public void onCallBack(UserCity.UserCityData userCityData) {
                //将本地的信息缓存
                CommonUtils.setLocalData(userCityData);
                //选择区失败的地址兼容为市
                SearchCityParent model = (SearchCityParent) rootAdapter.getItem(0);
                if (model != null) {
                    List<City> list = model.getChildren();
                    if (list != null && list.size() > 1) {
                        // The location entry follows "全国", which is at index 0 unless a saved
                        // selection precedes it.
                        int locIndex = "0".equals(list.get(0).getRegion_id()) ? 1 : 2;
                        if (list.size() > locIndex && list.get(locIndex) != null && userCityData != null) {
                            // Replaces the location entry after "全国" and adds the new one at the
                            // end of "常用". When both ids are 0, the new entry gets ids "-1" and
                            // the failure label.
                            list.remove(locIndex);
                            City item = new City();
                            if (userCityData.getCityId() == 0 && userCityData.getProvinceId() == 0) {
                                item.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
                                // On failure the parent id is set to "-1" too, while
                                // initWholeCountry keeps parent "0" for its failure entry.
                                item.setParent_id("-1");
                                item.setRegion_id("-1");
                            } else {
                                item.setParent_id(userCityData.getProvinceId() + "");
                                //将id设置为获取到的城市ID
                                item.setRegion_id(userCityData.getCityId() + "");

                                item.setParent_name(userCityData.getProvinceName());
                                //显示本地定位的市
                                item.setRegion_name(userCityData.getCityName());
                            }
                            list.add(item);

                        }
                    }
                    //条目中存放的二级城市
                    subAdapter.addAllData(list);
                }
            }

            @Override
            public void onError() {
                ZbjToast.show(mContext, "获取城市信息失败");
            }
        });
    }


    /**
     * Called right after CitySelectedEvent is posted, with the same City, once for each changed
     * selection.
     */
    public interface OnCityChangeListener {
        void onCityChange(City city);
    }


    /**
     * Only one listener is kept. A later call replaces it, and null turns the callback off.
     */
    public void setOnCityChangeListener(OnCityChangeListener onCityChangeListener) {
        this.onCityChangeListener = onCityChangeListener;
    }


}
