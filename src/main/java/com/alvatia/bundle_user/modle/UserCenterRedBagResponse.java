/*
 * Wraps one page of the user's red envelopes: the status comes from JavaBaseResponse, and data is
 * a bare list of UserCenterRedBagData with no total, unlike the PageData answers for favourites
 * and follows. Each element holds its amounts as doubles and its dates as text, with plain
 * accessors, and is Serializable so it can be handed on whole.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's red envelopes (coupons) for a usage type and a valid type.
 */
public class UserCenterRedBagResponse extends JavaBaseResponse {

    /**
     * Null when the answer has no data; there is no total, so the number of pages is not known
     * from this object.
     */
    private List<UserCenterRedBagData> data;

    public List<UserCenterRedBagData> getData() {
        return data;
    }

    public void setData(List<UserCenterRedBagData> data) {
        this.data = data;
    }

    /**
     * One red envelope: type 0 and 2 are money off (creditAmount off fullReduction), 1 a discount;
     * couponType 1 is for an industry, 2 for a shop.
     */
    public static class UserCenterRedBagData implements Serializable {

        /**
         * Per the class comment, type says how the amount is taken off and couponType where the
         * envelope applies; they are separate fields and nothing here checks one against the
         * other.
         */
        private int couponType;
        private int type;
        private int status;
        private String shopName;
        /**
         * Doubles, so with type 0, creditAmount 10.0 and fullReduction 100.0 read as 10 off 100,
         * while discount is the value for type 1.
         */
        private double creditAmount;
        private double fullReduction;
        private double discount;
        /**
         * Dates stay as text and are not parsed or compared here.
         */
        private String startDate;
        private String endDate;
        private String url;

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public double getCreditAmount() {
            return creditAmount;
        }

        public void setCreditAmount(double creditAmount) {
            this.creditAmount = creditAmount;
        }

        public double getFullReduction() {
            return fullReduction;
        }

        public void setFullReduction(double fullReduction) {
            this.fullReduction = fullReduction;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
