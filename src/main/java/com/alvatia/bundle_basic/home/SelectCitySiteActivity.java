/*
 * Shows a city picker: a four-column grid of cities loaded from the server, under a full-width
 * header that shows the saved or located city. onCreate builds the grid and header, fills the
 * header from the saved selection and, once location permission is granted, fetches the city list.
 * Only after a successful fetch does it start the location client, whose listener turns
 * coordinates into a city, updates the header and moves that city forward in the grid with an
 * icon. Tapping a city posts an update event, saving the selection unless launched with
 * changeFindCity, then closes. Adapter position 0 is the header, so list indexes are adapter
 * positions minus one.
 */
package com.alvatia.bundle_basic.home;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.telnoren.platform.af.ZbjBaseActivity;
import com.telnoren.platform.utils.UserCity;
import com.alvatia.click.ZbjClickElement;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle_basic.home.fragment.logic.IndexLogic;
import com.alvatia.bundle_basic.home.fragment.model.CitySiteResponse;
import com.alvatia.bundle_map.utils.ConvertLocationUtil;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.event.LocationFindUpdateEvent;
import com.alvatia.event.LocationUpdateEvent;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.MapLocationUtil;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.util.ArrayList;
import java.util.List;

import xiaofei.library.hermeseventbus.HermesEventBus;

@Deprecated
public class SelectCitySiteActivity extends BaseActivity {
    /**
     * Header views are assigned in initHeaderView, so they stay null until initRecyclerView has
     * run.
     */
    private TextView        mHeaderTitle;
    private TextView        mHeaderContent;
    private RecyclerView    mRV;
    private ImageView       mLocationIcon;
    private TextView        locationFailure, location;

    /**
     * Stays null until startLocationClient runs after a successful city fetch, so every use is
     * null-checked.
     */
    private MapLocationUtil mapLocationUtil;

    private IndexLogic      indexLogic;
    /**
     * Chosen from the launching intent; it decides which event a city tap posts and whether the
     * tap is saved as the selected city.
     */
    private boolean         isChangeFindCity    = false;   //是否是切换发现页城市

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.activity_select_city_site);
        // Extras may be absent, in which case the default of false is kept.
        Bundle b = getIntent().getExtras();
        if (b != null){
            isChangeFindCity = b.getBoolean("changeFindCity", false);
        }

        Toolbar toolbar = findViewById(R.id.tool_bar);
        toolbar.setTitle("");
        indexLogic = new IndexLogic(this);
        TextView tvTitle = toolbar.findViewById(R.id.tool_bar_custom_title);
        tvTitle.setText(R.string.switch_city);

        tvTitle.setTextColor(getResources().getColor(R.color._333333));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // initRecyclerView must come before setPlaceholder, because it creates the header whose
        // text views setPlaceholder writes to.
        initRecyclerView();
        setPlaceholder();

        // The city list, and through it location, is requested only when permission is granted; on
        // cancel the grid holds just the header.
        checkLocationPermission("android.permission.ACCESS_FINE_LOCATION", new ZbjBaseActivity.OnPermissionCheckCallback() {
            @Override
            public void onGrant() {
                requestCitySite();
            }
            @Override
            public void onCancel() {}
        });
    }

    /**
     * Shows the saved city in the header before any location arrives; with no saved city, or an
     * empty name, the nationwide default text set in initHeaderView remains.
     */
    private void setPlaceholder () {
        UserCity.UserCityData selectData = ZbjCommonUtils.getSelectedCity();
        if (selectData != null) {
            String cityName = selectData.getCityName();
            if (TextUtils.isEmpty(cityName) == false) {
                mHeaderTitle.setText(cityName);
                mHeaderContent.setText(getString(R.string.select_city_site_header_string, cityName));
            }
        }
    }

    private void initRecyclerView() {
        if (mRV == null) {
            mRV = findViewById(R.id.activity_select_city_site_recycler_view);
        }

        // Four columns; the span lookup installed by adapter.setLayoutManager lets the header fill
        // a whole row, so 9 cities give a header row and rows of 4, 4 and 1.
        GridLayoutManager mGLM = new GridLayoutManager(this, 4);
        SpaceItemDecoration mSID = new SpaceItemDecoration();
        mRV.addItemDecoration(mSID);
        mRV.setLayoutManager(mGLM);
        // The adapter starts with an empty list so only the header shows until requestCitySite
        // delivers data through mappingAdapter.
        List<CitySiteBean> arrayList = new ArrayList<CitySiteBean>();
        SelectCitySiteAdapter adapter = new SelectCitySiteAdapter(this, arrayList);
        // The header must be set before the span lookup and adapter are used, since
        // getItemViewType only reports a header once headerView is non-null.
        initHeaderView(adapter);
        adapter.setLayoutManager(mGLM);
        adapter.setOnItemClickListener(bean -> {
            if (bean != null) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("switch_city", bean.getCityName()));

                // The tapped bean is copied field by field back into the shared city type; this
                // copy is used only in the branch that saves the selection.
                UserCity.UserCityData cityData = new UserCity.UserCityData();
                cityData.setCityId(bean.getCityId());
                cityData.setCityName(bean.getCityName());
                cityData.setProvinceId(bean.getProvinceId());
                cityData.setProvinceName(bean.getProvinceName());
                cityData.setTown(bean.getTown());
                cityData.setTownName(bean.getTownName());
                cityData.setAdminCode(bean.getAdminCode());
                cityData.setSwitchType(bean.isSwitchType());

                // When launched with changeFindCity, the saved selection is left untouched and
                // only LocationFindUpdateEvent is posted.
                if (isChangeFindCity) {
                    HermesEventBus.getDefault().post(new LocationFindUpdateEvent(bean));
                } else {
                    ZbjCommonUtils.setSelectData(cityData);
                    HermesEventBus.getDefault().post(new LocationUpdateEvent(bean));
                }

                finish();
            }
        });
        mRV.setAdapter(adapter);
    }

    private void initHeaderView(SelectCitySiteAdapter adapter) {
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // Inflating against the content view with attachToRoot false gives the header layout
        // params without adding it there; the adapter places it instead.
        View headerView = LayoutInflater.from(this).inflate(
                R.layout.layout_select_city_site_header_view, viewGroup, false);
        // Tapping the header restarts location only after a successful fetch has created
        // mapLocationUtil; before that it only logs the click.
        headerView.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ZbjClickElement("reposition",null));
            if (mapLocationUtil != null) {
                mapLocationUtil.startLocation();
            }
        });

        mLocationIcon =  headerView.findViewById(R.id.adapter_select_city_site_header_location_icon);
        // The icon and both status labels start hidden; the listener and convertLocation reveal
        // them as results arrive.
        mLocationIcon.setVisibility(View.GONE);

        mHeaderTitle = headerView.findViewById(R.id.adapter_select_city_site_header_title);

        locationFailure = headerView.findViewById(R.id.adapter_select_city_site_header_location_failure);
        locationFailure.setVisibility(View.GONE);
        location = headerView.findViewById(R.id.adapter_select_city_site_header_location);
        location.setVisibility(View.GONE);

        mHeaderContent = headerView.findViewById(R.id.adapter_select_city_site_header_content);
        // Default header text until setPlaceholder or a location result replaces it with a city
        // name.
        mHeaderContent.setText(getString(R.string.select_city_site_header_string, "全国"));

        adapter.setHeaderView(headerView);
    }

    private BDLocationListener listener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Each listed location type, per the comment below, is handled as a failure; any other
            // type is taken as a fix.
            int status = bdLocation.getLocType();
            switch (status) {
                // 定位失败的返回码
                case 0:
                case 62:
                case 63:
                case 67:
                case 68:
                case 162:
                case 167:
                case 505:
                    // On failure the in-progress label is swapped for the failure label and
                    // updates are stopped, so a retry has to come from tapping the header.
                    location.setVisibility(View.GONE);
                    locationFailure.setVisibility(View.VISIBLE);
                    if (mapLocationUtil != null) {
                        mapLocationUtil.stopLocation();
                    }
                    break;
                default:
                    double longtitude = bdLocation.getLongitude();
                    double latitude = bdLocation.getLatitude();
                    // Coordinates go to convertLocation, which resolves them to a city
                    // asynchronously; updates are stopped right away, so each start yields one
                    // result.
                    convertLocation(latitude, longtitude);
                    if (mapLocationUtil != null) {
                        mapLocationUtil.stopLocation();
                    }
                    break;
            }
        }
    };

    /**
     * Shows the in-progress label and builds a new client wired to listener with a 10000 timeout,
     * address lookup and GPS on; called once per successful fetch.
     */
    private void startLocationClient() {
        location.setVisibility(View.VISIBLE);
        mapLocationUtil = new MapLocationUtil.Builder(this).
                setScanSpan(1)
                .setListener(listener)
                .setTimeOut(10000)
                .setNeedAddress(true)
                .setOpenGps(true)
                .setCoorType(MapLocationUtil.CoorType.CoorType_bd09ll)
                .setLocationMode(MapLocationUtil.LocationMode.Mode_Mix).
                        create();
        this.mapLocationUtil.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Stops updates so the listener does not touch this activity's views after it is
        // destroyed.
        if (mapLocationUtil != null) {
            mapLocationUtil.stopLocation();
        }
        super.onDestroy();
    }

    /**
     * 转换经纬度
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private void convertLocation(double latitude, double longitude) {
        ConvertLocationUtil.convert(latitude, longitude, new ConvertLocationUtil.OnCallbackListener() {
            @Override
            public void onCallBack(UserCity.UserCityData cityData) {
                int cityId = cityData.getCityId();
                UserCity.UserCityData selectData = ZbjCommonUtils.getSelectedCity();
                // With a saved selection the header keeps the saved name, and the icon marks
                // whether the saved city is also the located one, e.g. saved 5 and located 5 shows
                // it, saved 5 and located 7 hides it.
                if (selectData != null) {
                    String cityName = selectData.getCityName();
                    if (TextUtils.isEmpty(cityName) == false) {
                        mHeaderTitle.setText(cityName);
                        mHeaderContent.setText(getString(R.string.select_city_site_header_string, cityName));
                    }

                    if (selectData.getCityId() == cityId) {  // 当选中城市与定位城市相同时，需显示定位ICON
                        mLocationIcon.setVisibility(View.VISIBLE);
                    } else {
                        mLocationIcon.setVisibility(View.GONE);
                    }
                } else {
                    // With no saved selection the header shows the located city and its icon, but
                    // only if the name is non-empty.
                    String cityName = cityData.getCityName();
                    if (TextUtils.isEmpty(cityName) == false && mHeaderTitle != null) {
                        mHeaderTitle.setText(cityName);
                        mHeaderContent.setText(getString(R.string.select_city_site_header_string, cityName));
                        mLocationIcon.setVisibility(View.VISIBLE);
                    }
                }

                // Only a non-zero id is searched for in the grid; id 0 hides the icon whichever
                // branch set it.
                if (cityId != 0) {
                    updateCitySite(cityId);
                } else {
                    mLocationIcon.setVisibility(View.GONE);
                }

                // Both status labels are cleared once a city is resolved, whatever its id.
                locationFailure.setVisibility(View.GONE);
                location.setVisibility(View.GONE);
            }

            @Override
            public void onError() {
                // A conversion failure shows the same failure label as a failed location type.
                locationFailure.setVisibility(View.VISIBLE);
                location.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Marks the located city and moves it forward in the list the adapter already holds, then
     * redraws; it does nothing while that list is empty.
     */
    private void updateCitySite (int cityId) {
        SelectCitySiteAdapter adapter = (SelectCitySiteAdapter) mRV.getAdapter();
        if (adapter != null) {
            List<SelectCitySiteActivity.CitySiteBean> arrayList = adapter.getArrayList();
            if (arrayList != null && arrayList.isEmpty() == false) {
                SelectCitySiteActivity.CitySiteBean targetBean = null;
                SelectCitySiteActivity.CitySiteBean bean;
                // Every bean's flag is reset, so a previously located city loses its icon.
                // Removing at i shifts the next bean into i, and i-- lets the loop read it instead
                // of skipping it.
                for (int i = 0; i < arrayList.size(); i++) {
                    bean = arrayList.get(i);
                    // If several beans share the id, each is removed and only the last one found
                    // is reinserted.
                    if (bean.getCityId() == cityId) {
                        bean.setLocation(true);
                        targetBean = bean;
                        arrayList.remove(i--);
                    } else {
                        bean.setLocation(false);
                    }
                }

                // Trace: cities with ids [1, 2, 3] and located id 3 leave [1, 2] after the loop,
                // then 3 is inserted at min(1, 2) = 1, giving [1, 3, 2].
                if (targetBean != null) {
                    // Moves the located city to list index 1 (index 0 when it is the only city).
                    // With the header at adapter position 0, it becomes the second city cell, at
                    // adapter position 2.
                    arrayList.add(Math.min(1, arrayList.size()), targetBean);
                }

                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The city list is fetched first and location starts only after success, so updateCitySite has
     * a list to reorder. Any other result shows the returned message.
     */
    private void requestCitySite() {
        indexLogic.doGetUserCitySite(new ZbjDataCallBack<CitySiteResponse>() {
            @Override
            public void onComplete(int rspCode, CitySiteResponse rspData, String msg) {
                // Success requires response code 0 and a non-null body.
                if (rspCode == 0 && rspData != null) {
                    List<UserCity.UserCityData> list = rspData.getData().getCityVo();
                    mappingAdapter(assembleCitySite(list));
                    startLocationClient();
                } else {
                    showTip(msg);
                }
            }
        }, false);
    }

    /************************** 数据处理及组装 *************************************/

    private List<CitySiteBean> assembleCitySite (@NonNull List<UserCity.UserCityData> list) {
        List<CitySiteBean> arrayList = new ArrayList<CitySiteBean>();

        if (list.isEmpty() == false) {
            CitySiteBean bean;
            for (UserCity.UserCityData cityData : list) {
                if (cityData != null) {
                    bean = new CitySiteBean();
                    bean.setProvinceName(cityData.getProvinceName());
                    bean.setProvinceId(cityData.getProvinceId());
                    bean.setCityName(cityData.getCityName());
                    bean.setCityId(cityData.getCityId());
                    bean.setAdminCode(cityData.getAdminCode());
                    bean.setTownName(cityData.getTownName());
                    bean.setTown(cityData.getTown());
                    bean.setLocation(false);
                    bean.setSwitchType(cityData.isSwitchType());

                    arrayList.add(bean);
                }
            }
        }

        return arrayList;
    }

    /**
     * An empty result leaves the current list, and so the grid, unchanged.
     */
    private void mappingAdapter (@NonNull List<CitySiteBean> arrayList) {
        if (arrayList.isEmpty() == false && mRV != null) {
            SelectCitySiteAdapter adapter = (SelectCitySiteAdapter) mRV.getAdapter();

            if (adapter != null) {
                adapter.setArrayList(arrayList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Row model for one grid cell; its fields mirror the shared city type so a tap can be copied
     * back, plus isLocation for the located-city icon.
     */
    public static class CitySiteBean {

        private String  cityName;
        private int cityId;
        private String  cityNumber;
        private String  provinceName;
        private int provinceId;
        private int town;
        private String townName;
        private int adminCode;
        /**
         * Set only by updateCitySite; onBindViewHolder shows the location icon from it.
         */
        private boolean isLocation;
        private boolean switchType;

        public int getAdminCode() {
            return adminCode;
        }

        public void setAdminCode(int adminCode) {
            this.adminCode = adminCode;
        }

        public boolean isLocation () {
            return isLocation;
        }

        public void setLocation (boolean location) {
            isLocation = location;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityNumber() {
            return cityNumber;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public int getTown() {
            return town;
        }

        public void setTown(int town) {
            this.town = town;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public boolean isSwitchType() {
            return switchType;
        }

        public void setSwitchType(boolean switchType) {
            this.switchType = switchType;
        }
    }

    /**
     * Grid adapter where adapter position 0 is the header view and every later position maps to a
     * list entry one index lower.
     */
    private static class SelectCitySiteAdapter extends RecyclerView.Adapter<SelectCitySiteAdapter.ViewHolder> {

        private static final int TYPE_HEADER    = 0;
        private static final int TYPE_ITEM      = 1;
        private static final int TYPE_FOOTER    = 2;

        private Context context;

        private List<CitySiteBean> arrayList;

        private OnItemClickListener onItemClickListener;

        private View headerView;

        public List<CitySiteBean> getArrayList() {
            return arrayList;
        }

        public void setArrayList(List<CitySiteBean> arrayList) {
            this.arrayList = arrayList;
        }

        public void setLayoutManager(final GridLayoutManager layoutManager) {
            // The header spans every column, 4 here, and each city cell takes a single column.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == TYPE_HEADER ? layoutManager.getSpanCount() : 1;
                }
            });
        }

        public interface OnItemClickListener {
            void onItemClick(CitySiteBean bean);
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        public View getHeaderView() {
            return headerView;
        }

        public void setHeaderView(View headerView) {
            this.headerView = headerView;
        }

        /**
         * The list is kept by reference, so updateCitySite can reorder it in place before calling
         * notifyDataSetChanged.
         */
        public SelectCitySiteAdapter(Context context, List<CitySiteBean> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The header view is handed back as is for the header type; every other type inflates
            // a fresh city cell.
            if (headerView != null && viewType == TYPE_HEADER) {
                return new ViewHolder(headerView);
            }
            View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_select_city_site, parent,
                    false);
            return new ViewHolder(itemView);
        }

        /**
         * Converts the holder's adapter position to a list index by dropping the header slot, e.g.
         * adapter position 3 becomes list index 2.
         */
        private int getPosition(RecyclerView.ViewHolder holder) {
            int position = holder.getPosition();
            return headerView != null ? position - 1 : position;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The header is laid out once in initHeaderView and needs no binding.
            if (getItemViewType(position) == TYPE_HEADER) return;
            position = getPosition(holder);
            CitySiteBean bean = arrayList.get(position);
            if (bean != null) {
                String cityName = bean.getCityName();
                if (TextUtils.isEmpty(cityName) == false) {
                    holder.getItemTV().setText(cityName);
                }
                if (onItemClickListener != null) {
                    // The lambda captures this bean, so rebinding a recycled holder also replaces
                    // its click target.
                    holder.getItemView().setOnClickListener(v -> onItemClickListener.onItemClick(bean));
                }

                // Visibility is set in both branches because holders are recycled and may still
                // show a previous cell's icon.
                if (bean.isLocation) {  // 定位城市显示定位ICON
                    holder.getItemTVIcon().setVisibility(View.VISIBLE);
                } else {
                    holder.getItemTVIcon().setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The extra count is the header slot, so 5 cities give 6 items; a null list gives 0.
            return arrayList != null ? arrayList.size() + 1 : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // Without a header every position is a city cell, which is also why getPosition then
            // skips the offset.
            if (headerView == null) return TYPE_ITEM;
            if (position == 0) {
                return TYPE_HEADER;
            } else {
                return TYPE_ITEM;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemTV;
            private View itemView;
            private ImageView itemTVIcon;

            /**
             * Child views are looked up only once the adapter has a header view; the lookups run
             * on whichever view the holder wraps, header or city cell.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                if (headerView == null) return;
                itemTV = itemView.findViewById(R.id.adapter_select_city_site_item);
                itemTVIcon = itemView.findViewById(R.id.adapter_select_city_site_item_icon);
                this.itemView = itemView;
            }

            public TextView getItemTV() {
                return itemTV;
            }

            public ImageView getItemTVIcon() {
                return itemTVIcon;
            }

            public View getItemView() {
                return itemView;
            }
        }
    }

    private class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // Layout position 0, the header, gets 24dp of space above it and every city cell 4dp;
            // at density 2.0 that is 48px and 8px.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        24, getResources().getDisplayMetrics());
            } else {
                outRect.top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        4, getResources().getDisplayMetrics());
            }

            // Bottom, left and right get 4dp on every item, so adjacent cells sit 8dp apart.
            outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, getResources().getDisplayMetrics());
            outRect.left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, getResources().getDisplayMetrics());
            outRect.right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    4, getResources().getDisplayMetrics());

        }
    }
}
