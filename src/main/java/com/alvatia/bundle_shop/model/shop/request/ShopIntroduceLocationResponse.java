/*
 * Response whose Data gives a location as latitude, longitude, address and dist, all strings.
 * Callers reach them through getData(), which returns null while data is unset, so reads need a
 * null check first; numeric use needs the strings parsed.
 */
package com.alvatia.bundle_shop.model.shop.request;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class ShopIntroduceLocationResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String latitude;
        public String longitude;
        public String address;
        public String dist;

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getAddress() {
            return address;
        }

        public String getDist() {
            return dist;
        }
    }
}
