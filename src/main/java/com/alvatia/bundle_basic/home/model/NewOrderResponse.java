/*
 * Response wrapping one Data object with an int count and title and orderId strings.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * New orders waiting for the buyer: how many, and the title and id of the latest one.
 */
public class NewOrderResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * count reads 0 when unset while title and orderId stay null, so a zero count can arrive
         * with no title or id.
         */
        private int count;
        private String title;
        /**
         * orderId is a string, not a number, so it is passed on and compared as text.
         */
        private String orderId;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
