/*
 * A ZbjTinaBaseResponse whose data bundles two config groups: a PopupConfig that lists PopupItem
 * entries, and a BuyerOverallDemandVO that holds one loginSwichState int. Readers go through
 * getData() and then one of the two getters. Each group stays null until set, so it needs a null
 * check before use.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class GetAllConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private BuyerOverallDemandVO buyerOverallDemandVO;
        private PopupConfig popupConfig;

        public PopupConfig getPopupConfig() {
            return popupConfig;
        }

        public void setPopupConfig(PopupConfig popupConfig) {
            this.popupConfig = popupConfig;
        }

        public BuyerOverallDemandVO getBuyerOverallDemandVO() {
            return buyerOverallDemandVO;
        }

        public void setBuyerOverallDemandVO(BuyerOverallDemandVO buyerOverallDemandVO) {
            this.buyerOverallDemandVO = buyerOverallDemandVO;
        }

    }

    /** The popups that pages show: each item's kind, switch and comma-separated page addresses. */
    public static class PopupConfig implements Serializable {
        /**
         * Null until set, so a reader checks it before iterating.
         */
        private java.util.List<PopupItem> items;

        public java.util.List<PopupItem> getItems() {
            return items;
        }

        public void setItems(java.util.List<PopupItem> items) {
            this.items = items;
        }
    }

    public static class PopupItem implements Serializable {
        /**
         * Both popupType and swichState are ints that read 0 when never set, so a missing switch
         * cannot be told apart from an explicit 0.
         */
        private int popupType;
        private int swichState;
        /**
         * Kept as one String that nothing here splits, so for a value such as "a,b" the reader
         * must split on the comma itself to get two addresses.
         */
        private String urls;

        public int getPopupType() {
            return popupType;
        }

        public void setPopupType(int popupType) {
            this.popupType = popupType;
        }

        public int getSwichState() {
            return swichState;
        }

        public void setSwichState(int swichState) {
            this.swichState = swichState;
        }

        public String getUrls() {
            return urls;
        }

        public void setUrls(String urls) {
            this.urls = urls;
        }
    }

    public static class BuyerOverallDemandVO implements Serializable {
        /**
         * Also reads 0 when never set.
         */
        private int loginSwichState;

        public int getLoginSwichState() {
            return loginSwichState;
        }

        public void setLoginSwichState(int loginSwichState) {
            this.loginSwichState = loginSwichState;
        }

    }

}
