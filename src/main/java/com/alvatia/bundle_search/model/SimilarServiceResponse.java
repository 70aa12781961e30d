/*
 * A reply listing similar services: data is a list whose entries hold a service's id, image,
 * title, sales, city name, price, priceApp and unit, all as strings that their getters return
 * unchanged.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class SimilarServiceResponse extends JavaBaseResponse {
    /**
     * data stays null unless set, and getData returns the list itself, so a caller's changes to it
     * change this reply.
     */
    public List<SimilarServiceData> data;

    public List<SimilarServiceData> getData() {
        return data;
    }

    public static class SimilarServiceData implements Serializable {
        public String serviceId;
        public String imgUrl;
        public String title;
        public String sales;
        public String cityName;
        /**
         * price and priceApp are two separate strings; nothing in this class picks one over the
         * other.
         */
        public String price;
        public String priceApp;
        public String unit;

        public String getServiceId() {
            return serviceId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSales() {
            return sales;
        }

        public String getCityName() {
            return cityName;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceApp() {
            return priceApp;
        }

        public String getUnit() {
            return unit;
        }
    }
}
