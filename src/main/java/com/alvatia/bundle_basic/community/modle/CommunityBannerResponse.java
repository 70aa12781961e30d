/*
 * Response model for a list of header banners; ZWorkHeadBanner is a non-static inner class, so
 * creating one needs an enclosing response instance.
 */
package com.alvatia.bundle_basic.community.modle;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class CommunityBannerResponse extends ZbjTinaBaseResponse {
    public List<ZWorkHeadBanner> data;

    public class ZWorkHeadBanner {
        public String bannerName;
        public String bannerUrl;
        public String bannerPic;
    }
}
