/*
 * Response model whose data holds a list of AndroidItem entries, each naming one adId string.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GetVideoCacheConfigReponse extends ZbjTinaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * List of AndroidItem entries; the field is null when never set, which callers must tell
         * apart from an empty list.
         */
        private List<AndroidItem> android;

        public List<AndroidItem> getAndroid() {
            return android;
        }

        public void setAndroid(List<AndroidItem> android) {
            this.android = android;
        }

    }

    /**
     * One entry of the android list, holding only its adId string.
     */
    public static class AndroidItem implements Serializable {
        private String adId;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

    }

}
