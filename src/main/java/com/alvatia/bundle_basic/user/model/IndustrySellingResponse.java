/*
 * Response model built on JavaBaseResponse whose data is a list of IndustrySellingData entries,
 * each giving one service's name, id, image URL, amount and recentPurchase string.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class IndustrySellingResponse extends JavaBaseResponse {
    private List<IndustrySellingData> data;

    public List<IndustrySellingData> getData() {
        return data;
    }

    public void setData(List<IndustrySellingData> data) {
        this.data = data;
    }

    /**
     * One list entry; every field is a String, and any of them is null when never set.
     */
    public static class IndustrySellingData implements Serializable {
        /**
         * amount is text, not a number, so a value such as "12.50" must be parsed, for example
         * with BigDecimal, before sums or comparisons.
         */
        private String amount;
        private String imgUrl;
        private String recentPurchase;
        private String serviceId;
        private String serviceName;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getRecentPurchase() {
            return recentPurchase;
        }

        public void setRecentPurchase(String recentPurchase) {
            this.recentPurchase = recentPurchase;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

    }

}
