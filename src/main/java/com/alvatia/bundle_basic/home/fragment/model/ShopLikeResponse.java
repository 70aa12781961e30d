/*
 * Response whose data is a list of shops, each with an id, a name and its own list of services.
 * Each service has an id, a subject, two prices, a unit and a sales count. DataBean has no fields
 * and only nests ListShopBean, which in turn nests ListServiceBean, so the list in Data is typed
 * DataBean.ListShopBean.
 */
package com.alvatia.bundle_basic.home.fragment.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopLikeResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Grouping class with no fields of its own.
     */
    public static class DataBean implements Serializable {

        public static class ListShopBean implements Serializable {
            private long shopId;
            private String shopName;
            /**
             * A shop whose service list was never set returns null here, not an empty list.
             */
            private List<ListServiceBean> listService;

            public long getShopId() {
                return shopId;
            }

            public void setShopId(long shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public List<ListServiceBean> getListService() {
                return listService;
            }

            public void setListService(List<ListServiceBean> listService) {
                this.listService = listService;
            }


            /**
             * 店铺下的一个服务
             */
            public static class ListServiceBean implements Serializable {
                /**
                 * Unlike the string serviceId in ServiceFavoriteVO, this id is a primitive long
                 * and reads 0 when unset.
                 */
                private long serviceId;
                private String subject;
                /**
                 * amount and appAmount are doubles, so a value such as 0.1 is not held exactly in
                 * binary floating point.
                 */
                private double amount;
                private double appAmount;
                private String unit;
                /**
                 * sales is an int here, whereas ServiceFavoriteVO keeps sales as a string.
                 */
                private int sales;

                public long getServiceId() {
                    return serviceId;
                }

                public void setServiceId(long serviceId) {
                    this.serviceId = serviceId;
                }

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

                public int getSales() {
                    return sales;
                }

                public void setSales(int sales) {
                    this.sales = sales;
                }
            }

        }

    }

    public static class Data implements Serializable {
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<DataBean.ListShopBean> listShop;

        public List<DataBean.ListShopBean> getListShop() {
            return listShop;
        }

        public void setListShop(List<DataBean.ListShopBean> listShop) {
            this.listShop = listShop;
        }

    }

}
