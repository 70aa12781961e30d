/*
 * Shows one parking location on a Baidu map, using the name, latitude, longitude and address
 * passed as intent extras. initView has to run before initData, because initData uses the map and
 * the geocoder that initView sets up. This activity is registered as the reverse geocode listener,
 * and the request is sent in initData. Tapping the address row passes the stored coordinates and
 * address to goFind; the back button logs a click and finishes.
 */
package com.alvatia.bundle_basic.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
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

public class ParkLocationActivity extends MapBaseActivity {

    /**
     * Callers must put the extras under these keys.
     */
    public static final String KEY_NAME = "name";
    public static final String KEY_LAT = "latitude";
    public static final String KEY_LON = "longitude";
    public static final String KEY_ADDR = "address";

    @BindView(R.id.bmapView)
    MapView mMapView;;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(com.telnoren.face.R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_park_name)
    TextView tvParkName;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.tv_park_addr)
    TextView tvParkAddr;
    @BindView(R.id.rl_addr)
    RelativeLayout rlAddr;



    private double mLat;
    private double mLon;
    private String mAddr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park_location);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        tvTitle.setText(Settings.resources.getString(R.string.park_location));
        // Copies the bound view into the base class field of the same name, which the binder
        // leaves unset.
        super.mMapView = mMapView;
        mBaiduMap = mMapView.getMap();

        // Registers this activity as the geocode listener before initData sends its request.
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        // With a zero delay this runs on the UI thread after onCreate returns; the returned sizes
        // are not kept.
        mMapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mMapView.getScaleControlViewWidth();
                mMapView.getScaleControlViewHeight();
            }
        },0);
    }

    private void initData() {
        Intent intent = getIntent();
        // Extras must not be null here. A missing coordinate key reads as 0.0, which places the
        // map at 0,0.
        Bundle extras = intent.getExtras();

        mLat = extras.getDouble(KEY_LAT);
        mLon = extras.getDouble(KEY_LON);
        mAddr = extras.getString(KEY_ADDR);
        String name = extras.getString(KEY_NAME);

        double latitude = mLat;
        double longitude = mLon;

        LatLng latLng = new LatLng(latitude, longitude);

        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(latLng));

        // Top padding of 45dp and bottom padding of 94dp are converted to pixels; at a density of
        // 2.0 this gives 90px and 188px.
        mBaiduMap.setViewPadding(0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics()) , 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 94, getResources().getDisplayMetrics()));

        tvParkName.setText(name);
        tvParkAddr.setText(mAddr);

        // Zoom level 15, animated rather than jumped.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(latLng, 15);
        mBaiduMap.animateMapStatus(msu);
    }

    /**
     * Both views are wired to this method, and the id decides which action runs.
     */
    @OnClick({R.id.iv_back, R.id.rl_addr})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // The click is logged under "backbtn" before the activity closes.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("backbtn",null));
                finish();
                break;
            case R.id.rl_addr:
                // The array holds latitude first, then longitude.
                goFind(ParkLocationActivity.this, new double[]{mLat, mLon}, mAddr);
                break;
        }
    }



}
