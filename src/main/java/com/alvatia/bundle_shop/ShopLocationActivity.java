/*
 * Shows a shop's location on a Baidu map. onCreate binds the views, then initView hands the map
 * view to MapBaseActivity and registers this activity for geocoding results. initData reads
 * latitude, longitude, address, name and shop id from the extras under the KEY_ constants, starts
 * a reverse geocode, frames the map and fills the address panel. Tapping the address panel calls
 * goFind with the stored coordinates and address, and the back icon closes the page.
 */
package com.alvatia.bundle_shop;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_map.MapBaseActivity;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 服务商地址
 */
public class ShopLocationActivity extends MapBaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.bmapView)
    MapView mMapView;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_addr)
    TextView tvShopAddr;
    @BindView(R.id.rl_addr)
    RelativeLayout layAddr;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    private double mLat;
    private double mLon;
    private String mAddr;
    private String mShopName;

    public static final String KEY_LAT = "latitude"; // 地址纬度
    public static final String KEY_LON = "longitude"; // 地址经度
    public static final String KEY_ADDR = "address"; // 商铺地址
    public static final String KEY_NAME = "name"; // 商铺名称
    public static final String KEY_ID = "shop_id"; // 商铺id

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_shop_location);
        // Binding must come before initView, which uses the bound map view and title.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText(Settings.resources.getString(R.string.shop_location));
        // This class declares its own mMapView, which hides the parent's field of the same name,
        // so the bound view is copied into the parent's field explicitly.
        super.mMapView = mMapView;
        mBaiduMap = mMapView.getMap(); // 百度地图对象
        mSearch = GeoCoder.newInstance(); // 根据地址搜索
        // Results of mSearch requests, including the reverse geocode started in initData, are
        // delivered to this activity.
        mSearch.setOnGetGeoCodeResultListener(this);

        // 读取比例尺控件尺寸，结果未使用
        mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMapView.getScaleControlViewWidth();
                mMapView.getScaleControlViewHeight();
            }
        }, 0);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mLat = bundle.getDouble(KEY_LAT);
        mLon = bundle.getDouble(KEY_LON);
        mAddr = bundle.getString(KEY_ADDR);
        mShopName = bundle.getString(KEY_NAME);
        LatLng latLng=new LatLng(mLat,mLon);

        // The reverse geocode uses only the coordinates. The address text shown on screen comes
        // from the extras.
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        // Map padding of 45dp at the top and 94dp at the bottom is converted to pixels, for
        // example 135 and 282 on a screen with density 3.
        mBaiduMap.setViewPadding(0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45.0F, getResources().getDisplayMetrics()), 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 94.0F, getResources().getDisplayMetrics()) );
        tvShopName.setText(mShopName);
        tvShopAddr.setText(mAddr);

        // Centers the map on the shop at zoom level 15 with an animation.
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng, 15.0F);
        mBaiduMap.animateMapStatus(statusUpdate);
        ZbjClickManager.getInstance().changePageView("shop_map",bundle.getString(KEY_ID));
    }

    @OnClick(R.id.iv_back)
    void goBack(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn", null));
        finish();
    }

    @OnClick(R.id.rl_addr)
    void startNavi(){
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("shop_address", null));
        // The coordinates are passed as latitude first, then longitude.
        goFind(ShopLocationActivity.this, new double[]{mLat, mLon}, mAddr);
    }

}
