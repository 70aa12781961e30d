/*
 * Response body holding a list of self-service entries. Each entry carries the image, price, name,
 * target URL and selling point that the category adapter shows in a row.
 */
package com.alvatia.bundle_basic.category.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@AutoMode
public class SearchSelfServiceResponse extends ZbjTinaBaseResponse {
    private List<SearchSelfService> data;

    public List<SearchSelfService> getData() {
        return data;
    }

    public void setData(List<SearchSelfService> data) {
        this.data = data;
    }

    public static class SearchSelfService {
        public String serviceImage;
        public String price;
        public String serviceName;
        public String url;
        public String servicePoint;
    }
}
