/*
 * Models a nearby-shops response: the response wraps one DataBean, DataBean holds shopList, each
 * ShopListBean describes one shop, and each shop holds a serviceList of ServiceListBean entries
 * nested inside ShopListBean. Data flows down from the response to DataBean, then to each shop and
 * each service. No field here is initialized, so any level can be null. These nested types are
 * distinct from the ServiceListBean types in NearbyDiscountResponse and NearbyServiceInfoResponse
 * despite the shared name, so imports must name the enclosing class.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class NearByShopInfoResponse extends ZbjTinaBaseResponse {
    /**
     * Null until setData is called; a reader must check it before calling getShopList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * The getter returns this list itself, so edits made through it change this response. It
         * is null when the response was built without shops.
         */
        private List<ShopListBean> shopList;

        public List<ShopListBean> getShopList() {
            return shopList;
        }

        public void setShopList(List<ShopListBean> shopList) {
            this.shopList = shopList;
        }

        /**
         * One shop. Its fields are declared after the nested ServiceListBean; its string fields
         * are null and its int fields 0 until set.
         */
        public static class ShopListBean implements Serializable {

            /**
             * One service of the shop, shown under it in the nearby list.
             */
            public static class ServiceListBean implements Serializable {
                private String subject;
                /**
                 * amount and appAmount are separate doubles, and nothing here relates one to the
                 * other. Decimal values held in a double can round, for example 0.1 + 0.2 yields
                 * 0.30000000000000004.
                 */
                private double amount;
                private double appAmount;
                private String unit;
                /**
                 * sales and serviceId are strings in this type. NearbyDiscountResponse uses an int
                 * for sales and NearbyServiceInfoResponse uses an int for serviceId, so code that
                 * moves values between these models has to convert them.
                 */
                private String sales;
                private String serviceId;

                public String getSubject() {
                    return subject;
                }

                public void setSubject(String subject) {
                    this.subject = subject;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getAppAmount() {
                    return appAmount;
                }

                public void setAppAmount(double appAmount) {
                    this.appAmount = appAmount;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getSales() {
                    return sales;
                }

                public void setSales(String sales) {
                    this.sales = sales;
                }

                public String getServiceId() {
                    return serviceId;
                }

                public void setServiceId(String serviceId) {
                    this.serviceId = serviceId;
                }
            }
            /**
             * ability, abilityColor and abilityValue are three separate strings; nothing here
             * links the color to the value or checks either one.
             */
            private String ability;
            private String abilityColor;
            private String abilityValue;
            private String bannerUrl;
            private String brandname;
            private String cityName;
            /**
             * Distance is a string, not a number, so sorting shops by distance needs parsing
             * first; in string order "10" comes before "9".
             */
            private String distance;
            /**
             * goldstatus and platform are ints with no range check here; unset, both read 0.
             */
            private int goldstatus;
            /**
             * A string, and its accessors keep the underscores of the field name:
             * getLatest_90_day_num and setLatest_90_day_num.
             */
            private String latest_90_day_num;
            private int platform;
            /**
             * A list of strings, null until set and returned without a copy.
             */
            private List<String> serviceArea;
            /**
             * The services of this shop. The getter returns the stored list, so appending to it
             * changes this shop.
             */
            private List<ServiceListBean> serviceList;
            private String userId;

            public String getAbility() {
                return ability;
            }

            public void setAbility(String ability) {
                this.ability = ability;
            }

            public String getAbilityColor() {
                return abilityColor;
            }

            public void setAbilityColor(String abilityColor) {
                this.abilityColor = abilityColor;
            }

            public String getAbilityValue() {
                return abilityValue;
            }

            public void setAbilityValue(String abilityValue) {
                this.abilityValue = abilityValue;
            }

            public String getBannerUrl() {
                return bannerUrl;
            }

            public void setBannerUrl(String bannerUrl) {
                this.bannerUrl = bannerUrl;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public int getGoldstatus() {
                return goldstatus;
            }

            public void setGoldstatus(int goldstatus) {
                this.goldstatus = goldstatus;
            }

            public String getLatest_90_day_num() {
                return latest_90_day_num;
            }

            public void setLatest_90_day_num(String latest_90_day_num) {
                this.latest_90_day_num = latest_90_day_num;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public List<String> getServiceArea() {
                return serviceArea;
            }

            public void setServiceArea(List<String> serviceArea) {
                this.serviceArea = serviceArea;
            }

            public List<ServiceListBean> getServiceList() {
                return serviceList;
            }

            public void setServiceList(List<ServiceListBean> serviceList) {
                this.serviceList = serviceList;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

        }

    }

    public static class Shop implements Serializable {

    }

    public static class Service implements Serializable {

    }

}
