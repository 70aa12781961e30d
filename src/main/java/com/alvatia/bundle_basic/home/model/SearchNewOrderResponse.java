package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class SearchNewOrderResponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<H5UrlItem> h5Url;
        private List<IdItem> id;
        private String title;

        public List<H5UrlItem> getH5Url() {
            return h5Url;
        }

        public void setH5Url(List<H5UrlItem> h5Url) {
            this.h5Url = h5Url;
        }

        public List<IdItem> getId() {
            return id;
        }

        public void setId(List<IdItem> id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    public static class H5UrlItem implements Serializable {

    }

    public static class IdItem implements Serializable {

    }

}
