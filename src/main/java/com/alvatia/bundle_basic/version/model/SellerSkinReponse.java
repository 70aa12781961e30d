package com.alvatia.bundle_basic.version.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The tab bar of the seller version chosen by the user's preference (SellerSkinRequest); each tab
 * is described like a tab of the buyer skin.
 */
public class SellerSkinReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<SkinReponse.Item> tabs;

        public List<SkinReponse.Item> getTabs() {
            return tabs;
        }

        public void setTabs(List<SkinReponse.Item> tabs) {
            this.tabs = tabs;
        }
    }
}
