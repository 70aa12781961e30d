/*
 * Response of the shop service call. data is a ShopDetailServiceVo holding the page, the total
 * page count, a typed list of ShopDetailService and an untyped serviceList. The nested Data class
 * is a different shape: case and service lists, the three ShopConfigResponse buttons, and paging
 * values held as strings.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopDetailServiceResponse extends ZbjTinaBaseResponse {
    public ShopDetailServiceVo data;

    public ShopDetailServiceVo getData() {
        return data;
    }

    public static class ShopDetailServiceVo implements Serializable {
        /**
         * Comparing page with totalPage tells whether pages are left; on page 2 of 3, one more
         * remains.
         */
        public int page;
        public int totalPage;
        public List<ShopDetailService> list;
        /**
         * The elements are Object, so callers must cast them, whereas list holds typed services.
         */
        public List<Object> serviceList;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<ShopDetailService> getList() {
            return list;
        }

        public List<Object> getServiceList() {
            return serviceList;
        }
    }

    public static class Data implements Serializable {
        public List<Object> caseVoList;
        public List<Object> serviceList;
        public ShopConfigResponse.ShopButton consultButton;
        public ShopConfigResponse.ShopButton phoneButton;
        public ShopConfigResponse.ShopButton hireButton;
        /**
         * These paging values are strings, unlike the ints in ShopDetailServiceVo, so parse them
         * before comparing.
         */
        public String totalPage;
        public String page;
        public String list;

        public List<Object> getServiceList() {
            return serviceList;
        }

        public ShopConfigResponse.ShopButton getConsultButton() {
            return consultButton;
        }

        public ShopConfigResponse.ShopButton getPhoneButton() {
            return phoneButton;
        }

        public ShopConfigResponse.ShopButton getHireButton() {
            return hireButton;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public String getPage() {
            return page;
        }

        public String getList() {
            return list;
        }
    }
}
