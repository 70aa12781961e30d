package com.alvatia.bundle_map;

import android.content.Context;

import com.alvatia.af.BaseActivity;
import com.alvatia.utils.MapJumpUtils;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Base of the screens that show a Baidu map. The subclass hands its map view to mMapView and sets
 * mBaiduMap and mSearch; this class keeps the map view in step with the screen's life (resume,
 * pause, destroy) and frees the geocoder. Geocode results are ignored unless the subclass
 * overrides the callbacks.
 */
public class MapBaseActivity extends BaseActivity implements OnGetGeoCoderResultListener {

    protected MapView mMapView;
    protected BaiduMap mBaiduMap;
    protected GeoCoder mSearch;

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Opens the place in a map app for navigation; latLon holds latitude then longitude.
     */
    protected void goFind(Context context, double[] latLon, String address) {
        if (latLon == null || latLon.length < 2) {
            return;
        }
        new MapJumpUtils(context).jumpMap(new MapJumpUtils.MapAddress(latLon[0], latLon[1], address));
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }
}
