/*
 * Builds the map card of a shop introduction page and handles its clicks. getMapView reads the
 * location response, drops a marker at the shop's coordinates, centres the map on it and wires two
 * click targets. The address row opens the "shop_location" bundle through the container. The
 * second row opens a web page whose URL runs from the device position, read in the constructor, to
 * the shop. showMap and hideMap tie visibility to the map view's resume and pause, and
 * cleanMapView releases the map; all three do nothing while the map view field is null.
 */
package com.alvatia.bundle_shop.ShopIntroduction;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_shop.model.shop.request.ShopIntroduceLocationResponse;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.utils.common.ZbjCommonUtils;

public class ShopIntroduceMapViewHelper {

    private Context mContext;
    private ShopIntroduceLocationResponse mLocationResponse;
    private TextureMapView mapView;
    private String mShopName;
    private String mShopId;
    BaiduMap mInnerMap;

    /**
     * Device coordinates read once in the constructor; they become the from point of the route URL
     * and are not refreshed later.
     */
    private double mSelfCurLat = 0;
    private double mSelfCurLon = 0;

    public ShopIntroduceMapViewHelper(Context context, String shopName, String shopId) {
        // The helper's array is read as latitude at index 0 and longitude at index 1.
        double[] ll = ZbjCommonUtils.getLatiAndLongti(context);
        mSelfCurLat = ll[0];
        mSelfCurLon = ll[1];
        mContext = context;
        mShopName = shopName;
        mShopId = shopId;
    }

    /**
     * Returns null without inflating anything when the response, its data, the latitude, the
     * longitude or the address is missing or empty, so callers must handle a null view. Otherwise
     * it keeps the response, which both click listeners read later.
     */
    public View getMapView(LayoutInflater inflater, ShopIntroduceLocationResponse response) {
        if (response == null || response.getData() == null) {
            return null;
        }
        mLocationResponse = response;
        String latitude = response.getData().getLatitude();
        String longitude = response.getData().getLongitude();
        String address = response.getData().getAddress();
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)
                || TextUtils.isEmpty(address)) {
            return null;
        }
        View view= inflater.inflate(R.layout.shop_detail_adapter_map_item, null);

        mapView = (TextureMapView) view.findViewById(R.id.map_view_map);
        mInnerMap = mapView.getMap();
        LatLng ll;
        double lat = 0.0;

        double lng = 0.0;
        // Coordinates arrive as strings, e.g. "30.5" and "104.06", and are parsed to doubles for
        // the marker and the map centre.
        try {
            lat = Double.valueOf(latitude);
            lng = Double.valueOf(longitude);
        } catch (NumberFormatException e) {
            lat = 0.0;
        }
        ll = new LatLng(lat, lng);
        MarkerOptions ooA = new MarkerOptions().position(ll).icon(BitmapDescriptorFactory.
                fromResource(R.drawable.icon_map_loc));
        mInnerMap.addOverlay(ooA);
        MapStatusUpdate center = MapStatusUpdateFactory.newLatLng(ll);
        mInnerMap.setMapStatus(center);
        //处理地图拖动过程中与父布局的竖直方向的滑动事件的冲突
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While a finger moves, the parent is told not to intercept, so a vertical drag
                // pans the map instead of scrolling the page; any other action, such as down, up
                // or cancel, gives interception back.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    ViewParent viewParent = view.getParent();
                    viewParent.requestDisallowInterceptTouchEvent(true);
                } else {
                    ViewParent viewParent = view.getParent();
                    viewParent.requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event unconsumed, so the map view still receives it
                // and handles its own gestures.
                return false;
            }
        });

        RelativeLayout placeInfoLayout = (RelativeLayout) view.findViewById(R.id.place_info_layout);
        placeInfoLayout.setOnClickListener(goMapClickListener);

        TextView placeName = (TextView) view.findViewById(R.id.shop_place_name);
        // The address is shown with a trailing ">", e.g. "Main Rd 1" becomes "Main Rd 1>".
        placeName.setText(response.getData().getAddress()+ ">");

        TextView placeDistance = (TextView) view.findViewById(R.id.shop_distance);
        // With no distance from the server the line is hidden; otherwise it shows the localised
        // label followed by the raw value, e.g. the label plus "2.3km".
        if(TextUtils.isEmpty(response.getData().getDist())){
            placeDistance.setVisibility(View.GONE);
        }else{
            placeDistance.setText(Settings.resources.getString(R.string.distance) + response.getData().getDist());
            placeDistance.setVisibility(View.VISIBLE);
        }

        LinearLayout placeDiLay = (LinearLayout) view.findViewById(R.id.place_di_lay);
        placeDiLay.setOnClickListener(diClickListener);
        return view;
    }

    /**
     * Does nothing before getMapView has built the map or after cleanMapView, since the field is
     * null then.
     */
    protected void showMap() {
        if (mapView != null) {
            mapView.setVisibility(View.VISIBLE);
            mapView.onResume();
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the map's space in the layout while it is paused.
     */
    protected void hideMap() {
        if (mapView != null) {
            mapView.setVisibility(View.INVISIBLE);
            mapView.onPause();
        }
    }

    private View.OnClickListener goMapClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            try {
                // The coordinates are parsed again from the stored response; if either fails, the
                // click ends here with no navigation and no click log.
                bundle.putDouble("latitude", Double.valueOf(mLocationResponse.getData().getLatitude()));
                bundle.putDouble("longitude", Double.valueOf(mLocationResponse.getData().getLongitude()));
            } catch (NumberFormatException e) {
                return;
            }
            bundle.putString("address", mLocationResponse.getData().getAddress());
            bundle.putString("name", mShopName);
            bundle.putString("shop_id", mShopId);
            ZbjContainer.getInstance().goBundle(mContext, "shop_location", bundle);
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("address", ""));
        }
    };

    private View.OnClickListener diClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View arg0) {
            // The click is logged before navigating. The route URL joins the constant base, the
            // device position from the constructor and the shop coordinates as received: device
            // 30.5/104.06 and shop "30.6"/"104.1" give
            // "&fromlat=30.5&fromlng=104.06&tolat=30.6&tolng=104.1&channel=" followed by the fixed
            // number.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ddtaxi", ""));
            Bundle bundle = new Bundle();
            bundle.putString("url", Config.SHOP_PLACE_URL + "&fromlat=" + mSelfCurLat + "&fromlng=" + mSelfCurLon + "&tolat="
                    + mLocationResponse.getData().getLatitude() + "&tolng=" + mLocationResponse.getData().getLongitude() + "&channel=" + 71446);
            bundle.putString("title", Settings.resources.getString(R.string.drops_travel));
            bundle.putBoolean("isbreak", false);
            bundle.putBoolean("share",false);
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle);
        }
    };


    /**
     * Clears the overlays, destroys the map view and nulls both fields, so a repeated call and
     * later showMap or hideMap calls do nothing until getMapView builds a new map.
     */
    public void cleanMapView() {
        if (mInnerMap != null) {
            mInnerMap.clear();
            mInnerMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
    }

}
