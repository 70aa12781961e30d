/* Stand-in for the Baidu location SDK (not served by any registry): no network or GPS; a request answers the location that system properties give (stubs.location.latitude/longitude/city/province/district/address), or no location when they are unset. */
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
