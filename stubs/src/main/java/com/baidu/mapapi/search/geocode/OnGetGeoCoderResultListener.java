/* Stand-in for the Baidu map search SDK (not served by any registry): no network; a geocode answers from the coordinates it is given. */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
