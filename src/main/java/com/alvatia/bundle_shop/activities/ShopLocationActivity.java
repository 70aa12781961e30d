/*
 * Shows a shop's location on a Baidu map. It reads latitude, longitude, address and name from the
 * intent extras and animates the map to that point at zoom 15, inside fixed padding. It also
 * starts a reverse geocode of the point, whose result goes to this activity as the registered
 * listener. ButterKnife binds the views, then initView sets up the map and geocoder, and initData
 * uses both, so that order is required. Tapping the address row logs a click and opens navigation
 * through MapJumpUtils with the same coordinates and address.
 */
package com.alvatia.bundle_shop.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.telnoren.face.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_map.MapBaseActivity;
import com.alvatia.config.ClickElement;
import com.alvatia.log.ZbjLog;
import com.alvatia.utils.MapJumpUtils;

public class ShopLocationActivity extends MapBaseActivity {
    private static final String TAG = "ShopLocationActivity";

    /**
     * Keys read from the intent extras. KEY_ID is used only for the click-statistics page value.
     */
    public static final String KEY_ID = "shop_id";
    public static final String KEY_NAME = "name";
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LON = "longitude";
    public static final String KEY_ADDR = "address";

    @BindView(com.alvatia.client.R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(com.alvatia.client.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(com.alvatia.client.R.id.tv_shop_addr)
    TextView tvShopAddr;
    @BindView(com.alvatia.client.R.id.rl_addr)
    RelativeLayout layAddr;

    /**
     * Stay at 0.0 when the extras are missing or unreadable, which puts the map at coordinates
     * 0,0.
     */
    private double mLat, mLon;
    private String mAddr, mShopName;

    private MapJumpUtils mapJumpUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(com.alvatia.client.R.layout.activity_shop_location);
        // Must run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText(getString(com.alvatia.client.R.string.shop_location));
        // 将绑定的地图控件交给父类
        super.mMapView = mMapView;
        /*获取地图控件引用 */
        mBaiduMap = mMapView.getMap();
        // 创建GEO搜索实例
        mSearch = GeoCoder.newInstance();
        // 注册反GEO搜索结果监听者
        mSearch.setOnGetGeoCodeResultListener(this);
    }

    private void initData() {

        // Any exception here, such as a null bundle when there are no extras, is only logged. The
        // fields keep their defaults, and getDouble returns 0.0 for absent keys.
        try {
            Bundle bundle = getIntent().getExtras();
            mLat = bundle.getDouble(KEY_LAT);
            mLon = bundle.getDouble(KEY_LON);
            mAddr = bundle.getString(KEY_ADDR);
            mShopName = bundle.getString(KEY_NAME);
            ZbjClickManager.getInstance().setPageValue(bundle.getString(KEY_ID));
        } catch (Exception e) {
            ZbjLog.w(TAG, "数据出错啦～");
        }

        // 根据地理坐标点获取地址信息
        LatLng pt = new LatLng(mLat, mLon);
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(pt));

        // 设置地图控件间距
        int mapTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        int mapBot = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 94, getResources().getDisplayMetrics());
        mBaiduMap.setViewPadding(0, mapTop, 0, mapBot);

        tvShopName.setText(mShopName);
        tvShopAddr.setText(mAddr);
        // The map animates to the shop's point at zoom level 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(pt, 15);
        mBaiduMap.animateMapStatus(mapStatusUpdate);
    }

    @OnClick(R.id.iv_back)
    void goBack(){
        onBackPressed();
    }

    @OnClick(com.alvatia.client.R.id.rl_addr)
    void startNavi(){
        // 埋点 - 点击地址
        ClickElement element = new ClickElement("shop_address", null);
        ZbjClickManager.getInstance().insertNormalLog(element);
        // Created on the first tap and reused afterwards.
        if (mapJumpUtils == null) mapJumpUtils = new MapJumpUtils(this);
        // Passes the coordinates and address read in initData, so the values are 0.0 and null if
        // reading the extras failed.
        mapJumpUtils.jumpMap(new MapJumpUtils.MapAddress(mLat, mLon, mAddr));
    }


}
