/*
 * Describes a recommendation block. DataBean holds an activity url, an inPeriod flag, an order
 * count, a url, a description and a list of ServiceItemInfo entries. Each entry is one service,
 * with an image, price texts, a BigDecimal activity price, a tag, a purchase time text, an id, a
 * unit, a state, a stock count and a subject. Every type only holds public fields, and the
 * accessors read or write them without checks.
 */
package com.alvatia.bundle_server_new.model;

import java.math.BigDecimal;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class RecommendService88Response extends ZbjTinaBaseResponse {
    /**
     * data stays null until it is set, so check it before reading any DataBean field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        public String activityUrl;
        public boolean inPeriod;
        public int orderCount;
        public String url;
        /**
         * service may be null or empty, since the class sets no default list, so iterate only
         * after a null check.
         */
        public List<ServiceItemInfo> service;
        public String desc;

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public boolean isInPeriod() {
            return inPeriod;
        }

        public void setInPeriod(boolean inPeriod) {
            this.inPeriod = inPeriod;
        }

        /**
         * orderCount and url have setters but no getters here, so their values are read through
         * the public fields.
         */
        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public List<ServiceItemInfo> getService() {
            return service;
        }

        public void setService(List<ServiceItemInfo> service) {
            this.service = service;
        }

        public String getDesc() {
            return desc;
        }

        public static class ServiceItemInfo implements Serializable {
            public String img;
            /**
             * activityPrice is a BigDecimal, while amount and amountApp are text. To compare
             * prices, use compareTo rather than equals, because equals also compares scale: 1.0
             * and 1.00 are not equal under equals, but compareTo returns 0.
             */
            public BigDecimal activityPrice;
            public int activityTag;
            public String amount;
            public String amountApp;
            public String purchaseTimeStr;
            /**
             * serviceId is a primitive long, so an unset id reads as 0.
             */
            public long serviceId;
            public String unit;
            public int state;
            /**
             * stock is a primitive int, so a missing value reads as 0, the same as an empty stock.
             */
            public int stock;
            public String subject;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public BigDecimal getActivityPrice() {
                return activityPrice;
            }

            public void setActivityPrice(BigDecimal activityPrice) {
                this.activityPrice = activityPrice;
            }

            public int getActivityTag() {
                return activityTag;
            }

            public void setActivityTag(int activityTag) {
                this.activityTag = activityTag;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * amountApp has a setter but no getter, so reading it goes through the public field.
             */
            public void setAmountApp(String amountApp) {
                this.amountApp = amountApp;
            }

            public String getPurchaseTimeStr() {
                return purchaseTimeStr;
            }

            public void setPurchaseTimeStr(String purchaseTimeStr) {
                this.purchaseTimeStr = purchaseTimeStr;
            }

            public long getServiceId() {
                return serviceId;
            }

            public void setServiceId(long serviceId) {
                this.serviceId = serviceId;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getSubject() {
                return subject;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }
        }
    }
}
