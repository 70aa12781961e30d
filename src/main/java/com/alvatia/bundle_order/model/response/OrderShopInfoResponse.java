/*
 * Response whose data holds shopUserList, a list of OrderShopInfo entries read through
 * getShopUserList.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.OrderShopInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class OrderShopInfoResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null unless the payload fills it.
         */
        public List<OrderShopInfo> shopUserList;

        public List<OrderShopInfo> getShopUserList() {
            return shopUserList;
        }
    }
}
