/*
 * Response for the case service list call: a list of services under data, plus a count under
 * servNum. Unlike most models in this package, data and every service field are private and are
 * reached through getter and setter pairs. Each service is a plain bean of strings, with an int
 * sale count and a list of selling points.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class CaseServiceListResponse extends ZbjTinaBaseResponse {
    /**
     * Null until it is set, so check it before iterating.
     */
    private List<CaseService> data;
    /**
     * The service count is held as a string, not an int, so any arithmetic needs parsing first.
     */
    public String servNum;

    public List<CaseService> getData() {
        return data;
    }

    public void setData(List<CaseService> data) {
        this.data = data;
    }

    /**
     * One service of the shop, as the case and dynamic screens show it.
     */
    public static class CaseService implements Serializable {
        private String serviceId;
        private String imgurl;
        private String subject;
        /**
         * Both prices are strings, passed along as given rather than parsed to numbers.
         */
        private String amount;
        private String amountApp;
        private String unit;
        /**
         * The only numeric field; it reads 0 when it is never set.
         */
        private int sales;
        private String comprehensiveScore;
        /**
         * Null until it is set, so loops over it need a null check.
         */
        private List<String> salePoints;

        public String getServiceId() { return serviceId; }
        public void setServiceId(String serviceId) { this.serviceId = serviceId; }
        public String getImgurl() { return imgurl; }
        public void setImgurl(String imgurl) { this.imgurl = imgurl; }
        public String getSubject() { return subject; }
        public void setSubject(String subject) { this.subject = subject; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getAmountApp() { return amountApp; }
        public void setAmountApp(String amountApp) { this.amountApp = amountApp; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public int getSales() { return sales; }
        public void setSales(int sales) { this.sales = sales; }
        public String getComprehensiveScore() { return comprehensiveScore; }
        public void setComprehensiveScore(String comprehensiveScore) { this.comprehensiveScore = comprehensiveScore; }
        public List<String> getSalePoints() { return salePoints; }
        public void setSalePoints(List<String> salePoints) { this.salePoints = salePoints; }
    }
}
