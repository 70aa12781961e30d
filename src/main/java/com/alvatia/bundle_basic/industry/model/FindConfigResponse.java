package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class FindConfigResponse extends ZbjTinaBaseResponse {

    public static class IndexCmsSubV2VO implements Serializable {

    }

    public static class IndexCmsItemV2VO implements Serializable {

    }

    public static class Data implements Serializable {

    }

    public static class IndexCmsSubItemV2VO implements Serializable {
        private String imgLinkUrl;
        private String imgUrl;

        public String getImgLinkUrl() {
            return imgLinkUrl;
        }

        public void setImgLinkUrl(String imgLinkUrl) {
            this.imgLinkUrl = imgLinkUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

    }

    public static class SubListBean implements Serializable {

    }

}
