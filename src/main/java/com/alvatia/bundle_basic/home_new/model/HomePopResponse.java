/*
 * Response whose data holds popup settings: a small image URL, a full image URL, a link URL and an
 * integer switch status.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class HomePopResponse extends ZbjTinaBaseResponse{

    public static class PopConfig {
        public String smallAdImagesUrl;
        public String adLinkUrl;
        public String adImagesUrl;
        public int switchStatus;
    }

    public PopConfig data;
}
