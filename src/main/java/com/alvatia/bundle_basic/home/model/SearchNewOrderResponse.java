/*
 * Response whose data is one object holding an h5Url, an id and a title, all strings and null
 * until set.
 */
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
        /**
         * Shaped like NewOrderResponse.Data, but with a url string and no count; the id field is
         * named id here rather than orderId.
         */
        private String h5Url;
        private String id;
        private String title;

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
