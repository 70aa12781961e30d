/*
 * Shows a drop-down popup for picking a city from a two-level list of province groups and their
 * cities, and reports the pick. showLocalPop is the entry point: on the first call it fetches the
 * region list through requestCity, puts a pinned group in front of it with initWholeCountry, and
 * then builds the popup in showPop. Later calls reuse the cached provinceList. The row and child
 * indices found by initSelectedCity, or stored by the last click, decide which rows open
 * highlighted. A location button in the child list asks for permission, gets a fix, turns it into
 * a city and swaps that city into the pinned group.
 */
package com.alvatia.bundle_find.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.utils.CommonUtils;
import com.telnoren.platform.utils.UserCity;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_map.utils.ConvertLocationUtil;
import com.alvatia.bundle_search.model.City;
import com.alvatia.bundle_search.model.SearchCityParent;
import com.alvatia.bundle_search_tab.adapter.CityChildsListViewAdapter;
import com.alvatia.bundle_search_tab.adapter.CityParentListViewAdapter;
import com.alvatia.bundle_search_tab.model.CityRequest;
import com.alvatia.bundle_search_tab.model.CityResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.CitySelectedEvent;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.NavigationBarUtils;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class FindFilterCityWindow {

    /**
     * Adapters for the left (group) and right (city) lists; they are rebuilt on every showPop and
     * read later by click and location callbacks.
     */
    CityParentListViewAdapter rootAdapter;
    CityChildsListViewAdapter subAdapter;
    /**
     * Group whose cities the right list is showing, so a later city click records the right
     * rootIndex.
     */
    int rootSelectedPosition = 0;

    /**
     * Highlighted group and city positions; -1 means no match. They persist across popups so the
     * last pick opens selected.
     */
    int rootIndex = -1;
    int childIndex = -1;
    private Context mContext;
    private OnCityChangedListener mOnCityChangedListener;
    private List<SearchCityParent> provinceList;
    private City selectedCity;
    private MapLocationUtil mapLocationUtil;
    private int popupHeight;
    /**
     * Last city clicked in any instance, shared statically and also posted in the selection event.
     */
    public static City city;
    private View mParentView;
    /**
     * Region id of the last city reported; starts empty so the first real pick always fires.
     */
    String childSelectCityCode = "";

    public void setOnCityChangedListener(OnCityChangedListener mOnCityChangedListener) {
        this.mOnCityChangedListener = mOnCityChangedListener;
    }

    public FindFilterCityWindow(Context context) {
        this.mContext = context;
    }

    /**
     * 请求城市
     */
    public void requestCity() {

        // Asynchronous fetch. On success the list is rebuilt from scratch, so repeated calls never
        // stack groups, and the popup opens only if showLocalPop has already given an anchor view.
        Tina.build().call(new CityRequest()).callBack(new TinaSingleCallBack<CityResponse>() {
            @Override
            public void onSuccess(CityResponse obj) {

                if (obj != null && obj.getData() != null) {
                    initWholeCountry();
                    provinceList.addAll(obj.getData().getRegionList());
                    if (mParentView != null)
                        showPop();
                }
            }

            @Override
            public void onFail(TinaException exception) {

                // A failed fetch only shows a toast; provinceList stays null, so the next
                // showLocalPop tries again.
                Toast.makeText(mContext.getApplicationContext(), mContext.getString(R.string.data_error), Toast
                        .LENGTH_LONG).show();
            }
        }).request();

    }

    /**
     * 添加常用分组（本地优先和用户所在城市）
     */
    private void initWholeCountry() {

        // Starts a fresh list. The pinned group with id "0" always sits at index 0 and holds two
        // children: the fixed "0" entry, then the user's city slot at index 1, which
        // requestUserCity later replaces.
        provinceList = new ArrayList<>();
        SearchCityParent searchCityParent = new SearchCityParent();
        searchCityParent.setParent_name("常用");
        searchCityParent.setParent_id("0");
        searchCityParent.setRegion_name("常用");
        searchCityParent.setRegion_id("0");
        List<City> commonCities = new ArrayList<>();
        City localFirst = new City();
        localFirst.setParent_id("0");
        localFirst.setParent_name("本地优先");
        localFirst.setRegion_id("0");
        localFirst.setRegion_name("本地优先");
        commonCities.add(localFirst);

        // Reads the saved city data that requestUserCity stores through CommonUtils.setLocalData.
        UserCity.UserCityData userCityData = CommonUtils.getLocalData();

        City city = new City();

        if (userCityData != null) {

            // Both ids at 0 count as no known location. The slot is then labelled with the failure
            // text and given ids "-1" so it matches no real region.
            if (userCityData.getCityId() == 0 && userCityData.getProvinceId() == 0) {
                city.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
                city.setParent_id("-1");
                city.setRegion_id("-1");
            } else {
                city.setParent_id(userCityData.getProvinceId() + "");
                city.setRegion_id(userCityData.getCityId() +
                        "");
                city.setParent_name(userCityData.getProvinceName());
                city.setRegion_name(userCityData.getCityName()); // 初始化用户位置
            }
        } else {
            city.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
            city.setParent_id("-1");
            city.setRegion_id("-1");
        }


        commonCities.add(city);
        searchCityParent.setChildren(commonCities);
        provinceList.add(0, searchCityParent);
    }

    /**
     * Returns this for chaining. The anchor view, height and selection are stored first because
     * showPop may run later, from the network callback.
     */
    public FindFilterCityWindow showLocalPop(View parentView, City selectedCity, int popupHeight) {
        this.mParentView = parentView;
        this.popupHeight = popupHeight;
        this.selectedCity = selectedCity;
        if (provinceList == null || provinceList.size() == 0) {
            requestCity();
        } else {
            showPop();
        }
        return this;
    }


    /**
     * 初始化选中的数据位置
     */
    private void initSelectedCity() {
        if (provinceList == null || provinceList.size() == 0) {
            return;
        }
        // Matches the group by the selected city's parent id and the city by its region id. Every
        // group's children are searched, and the last match wins. An index is only assigned on a
        // match and never cleared here.
        for (int i = 0; i < provinceList.size(); i++) {
            SearchCityParent searchCityParent = provinceList.get(i);
            if (searchCityParent != null && selectedCity != null && selectedCity.getParent_id() != null
                    && selectedCity.getParent_id().equals(searchCityParent.getRegion_id())) {
                rootIndex = i;
            }
            if (searchCityParent != null && searchCityParent.getChildren() != null) {
                List<City> citys = searchCityParent.getChildren();
                for (int j = 0; j < citys.size(); j++) {
                    City city = citys.get(j);
                    if (city != null && selectedCity != null && selectedCity.getRegion_id() != null
                            && selectedCity.getRegion_id().equals(city.getRegion_id())) {
                        childIndex = j;
                    }
                }
            }
        }
    }


    /**
     * 选择页面
     */
    private void showPop() {
        initSelectedCity();
        // Falls back to the first group when nothing matched.
        rootSelectedPosition = rootIndex != -1 ? rootIndex : 0;

        View popView = View.inflate(mContext, R.layout.search_city_pop, null);

        // MATCH_PARENT wide and popupHeight tall. The last argument makes it focusable, so it
        // takes touches and back presses.
        final PopupWindow popWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, popupHeight,
                true) {
            @Override
            public void dismiss() {
                super.dismiss();
            }
        };
        popWindow.setAnimationStyle(R.style.alphaAnimation);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // A non-null background is set so that outside touches and back presses can close the
        // popup.
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        try {
            // If showing fails, for example because the anchor view is not attached, the method
            // returns before any list or listener is set up.
            popWindow.showAsDropDown(mParentView);
        } catch (Exception e) {
            return;
        }

        // A touch on the popup's root that no child list takes closes it. Returning false leaves
        // the event unconsumed.
        popView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception exception) {

                    }
                }
                return false;
            }
        });

        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });


        ListView rootListView = (ListView) popView.findViewById(R.id.root_listview);
        ListView subListView = (ListView) popView.findViewById(R.id.sub_listview);
        class RootItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The adapter is expected to tag each row with its Integer position; any other tag
                // type makes this cast fail.
                int position = (int) v.getTag();
                FindFilterCityWindow.this.rootSelectedPosition = position;
                rootAdapter.setSelectedPosition(position);
                SearchCityParent row = (SearchCityParent) rootAdapter.getItem(position);
                if (row != null) {
                    List<City> childs = row.getChildren();
                    subAdapter.addAllData(childs);
                }
            }
        }
        rootAdapter = new CityParentListViewAdapter(mContext, new RootItemClickListener());
        rootAdapter.addAllData(provinceList);



        class SubItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Sequence on a city click: remember both indices for the next open, highlight the
                // row, then report the city only if it differs from the last one reported, and
                // always dismiss.
                int position = (int) view.getTag();

                FindFilterCityWindow.this.rootIndex = rootSelectedPosition;
                FindFilterCityWindow.this.childIndex = position;
                subAdapter.setSelectedPosition(position);
                city = subAdapter.getItem(position);
                if(city!=null){
                    subAdapter.setParent_id(city.getParent_id());
                }


                // Example: clicking a city with region id "12" twice posts one event and one
                // listener call; the second click only closes the popup.
                if (city != null && !childSelectCityCode.equals(city.getRegion_id())) {

                    childSelectCityCode = city.getRegion_id();

                    final CitySelectedEvent cityEvent = new CitySelectedEvent();
                    cityEvent.city = city;

                    // The event goes to the event bus first, then to the local listener, then a
                    // click log records the city name.
                    HermesEventBus.getDefault().post(cityEvent);
                    if (mOnCityChangedListener != null) {
                        mOnCityChangedListener.onCityChanged(city);
                    }

                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("city_selected", city.getRegion_name()));

                }

                if (popWindow != null && popWindow.isShowing()) {
                    try {
                        popWindow.dismiss();
                    } catch (Exception exception) {

                    }
                }
            }
        }

        class RequestLocationClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Casts the top activity to BaseActivity; location starts only after the
                // permission is granted, and a cancel does nothing.
                final BaseActivity activity = (BaseActivity) ZbjContainer.getInstance().getTopActivity();
                activity.checkLocationPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        new ZbjBaseActivity.OnPermissionCheckCallback() {
                            @Override
                            public void onGrant() {
                                requestCitySite();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }
        subAdapter = new CityChildsListViewAdapter(mContext, new SubItemClickListener(), new RequestLocationClickListener());

        rootListView.setAdapter(rootAdapter);
        subListView.setAdapter(subAdapter);

        // Loads the right list with the matched group's cities, or with group 0's when nothing
        // matched.
        if (rootIndex != -1) {
            SearchCityParent row = (SearchCityParent) rootAdapter.getItem(rootIndex);
            if (row != null) {
                List<City> childs = row.getChildren();
                subAdapter.addAllData(childs);
            }
        } else {
            SearchCityParent row = (SearchCityParent) rootAdapter.getItem(0);
            if (row != null) {
                List<City> childs = row.getChildren();
                subAdapter.addAllData(childs);
            }
        }

        if(rootIndex!=-1){
            // Passes the matched group's region id to the city adapter, as the city click does
            // with the picked city's parent id.
            subAdapter.setParent_id(provinceList.get(rootIndex).getRegion_id());
        }

        // Highlights and scrolls both lists to the stored indices, which can be -1 when there was
        // no match.
        rootAdapter.setSelectedPosition(rootIndex);
        subAdapter.setSelectedPosition(childIndex);

        rootListView.setSelection(rootIndex);
        subListView.setSelection(childIndex);
    }


    private BDLocationListener listener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Location types named as failures, plus the literal codes 162 and 505, show a toast
            // and stop updates. Any other type is taken as a valid fix.
            switch (location.getLocType()) {
                // 定位失败的类型
                case BDLocation.TypeNone:
                case BDLocation.TypeNetWorkException:
                case BDLocation.TypeCriteriaException:
                case BDLocation.TypeOffLineLocationFail:
                case BDLocation.TypeOffLineLocationNetworkFail:
                case 162:
                case BDLocation.TypeServerError:
                case 505:
                    ZbjToast.show(mContext, "无法获取定位信息");
                    if (mapLocationUtil != null) {
                        mapLocationUtil.stopLocation();
                    }
                    break;
                default:
                    // 获取经纬度
                    double mLongitude = location.getLongitude();
                    double mLatitude = location.getLatitude();
                    // Caches the coordinates as strings in UserCache before stopping updates and
                    // resolving the city.
                    UserCache.getInstance().setLatitude(mLatitude + "");
                    UserCache.getInstance().setLongitude(mLongitude + "");
                    // 停止定位
                    if (mapLocationUtil != null) {
                        mapLocationUtil.stopLocation();
                    }
                    // 请求服务器得到定位结果
                    requestUserCity(mLongitude, mLatitude);
                    break;
            }
        }

    };



    /**
     * 请求定位坐标
     */
    private void requestCitySite() {
        // Builds a new location client on every request, with this class's listener, GPS enabled,
        // bd09ll coordinates and mixed mode, then starts it.
        mapLocationUtil = new MapLocationUtil.Builder(mContext)
                .setScanSpan(1)
                .setListener(listener)
                .setTimeOut(10000)
                .setNeedAddress(true)
                .setOpenGps(true)
                .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix)
                .create();

        mapLocationUtil.startLocation();
    }

    /**
     * 通过位置信息获取城市
     *
     * @param longitude
     * @param latitude
     */
    private void requestUserCity(double longitude, double latitude) {

        // Note the argument order: convert takes latitude first, while this method receives
        // longitude first.
        ConvertLocationUtil.convert(latitude, longitude, new ConvertLocationUtil.OnCallbackListener() {
            @Override
            public void onCallBack(UserCity.UserCityData data) {
                // Saves the resolved data first, so a later initWholeCountry builds the pinned
                // slot from it.
                CommonUtils.setLocalData(data);

                SearchCityParent row = (SearchCityParent) rootAdapter.getItem(0);
                if (row != null) {
                    List<City> children = row.getChildren();
                    if (children != null && children.size() > 0) {
                        // Index 1 is the user city slot that initWholeCountry placed after the
                        // fixed first entry. It is removed and a rebuilt City is appended, keeping
                        // it at index 1.
                        if (children.get(1) != null) {
                            if (null != data) {
                                children.remove(1);
                                City city = new City();
                                if (data.getCityId() == 0 && data.getProvinceId() == 0) {
                                    city.setRegion_name(mContext.getResources().getString(R.string.gps_failed));
                                    city.setParent_id("-1");
                                    city.setRegion_id("-1");
                                } else {
                                    city.setParent_id(data.getProvinceId() + "");
                                    city.setRegion_id(data.getCityId() + "");
                                    city.setParent_name(data.getProvinceName());
                                    city.setRegion_name(data.getCityName()); // 将获取到的信息放入

                                }

                                children.add(city);

                            }

                        }
                    }

                    // Refills the right list with the pinned group's cities, whichever group was
                    // on screen before.
                    subAdapter.addAllData(children);
                }
            }

            @Override
            public void onError() {
                ZbjToast.show(mContext, "获取城市信息失败");
            }
        });

    }

    /**
     * Returns the pixels between the view's bottom edge and the screen bottom, plus the navigation
     * bar height. Example: screen height 1920, view top 300, height 100, bar 120 gives 1920 - 400
     * + 120 = 1640.
     */
    public static int viewBottomDistant(Activity aty, View view) {
        //屏幕高度
        WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        //控件在屏幕中的位置
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int viewTop = location[1];
        //控件高度
        int viewHeight = view.getHeight();

        int viewBottom = viewTop + viewHeight;
        int d = (screenHeight - viewBottom)
                // 加上底部导航栏高度
               + NavigationBarUtils.getNavigationBarHeight(aty);

        return d;
    }

    /**
     * 城市选择变化监听
     */
    public interface OnCityChangedListener {
        /**
         * Called after the city event is posted, only when the picked region id differs from the
         * last one reported.
         */
        public void onCityChanged(City data);
    }
}
