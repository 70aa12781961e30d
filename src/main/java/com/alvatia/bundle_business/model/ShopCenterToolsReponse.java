package com.alvatia.bundle_business.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The tools of the seller version's centre; each floor item is one tool: its name and link, opened
 * through the router when urlType is "2" and in the web container otherwise.
 */
public class ShopCenterToolsReponse extends ZbjTinaBaseResponse {

    private List<ShopCenterFloorItem> data;

    public List<ShopCenterFloorItem> getData() {
        return data;
    }

    public void setData(List<ShopCenterFloorItem> data) {
        this.data = data;
    }

    public static class ShopCenterFloorItem implements Serializable {
        private String itemName;
        private String urlType;
        private String url;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
