/*
 * Response whose data is itself a list of ShopDepositInfo entries, each with a shop id, an amount,
 * a text and a state.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ShopBatchDepositInfoResponse extends ZbjTinaBaseResponse {
    public List<ShopDepositInfo> data;

    public List<ShopDepositInfo> getData() {
        return data;
    }

    public static class ShopDepositInfo implements Serializable {
        /**
         * shopId lets a reader match an entry to an id sent in ShopBatchDepositInfoRequest;
         * nothing here fixes the order of the entries.
         */
        public String shopId;
        public String amount;
        public String text;
        public String state;

        public String getShopId() {
            return shopId;
        }

        public String getAmount() {
            return amount;
        }

        public String getText() {
            return text;
        }

        public String getState() {
            return state;
        }
    }
}
