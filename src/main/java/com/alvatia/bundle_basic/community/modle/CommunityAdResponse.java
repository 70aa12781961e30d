/*
 * Response model for the advertising slot; it carries the same @Post path as CommunityAdRequest
 * and holds a list of image-plus-link items.
 */
package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

@Post("zwork/operationConfig")
public class CommunityAdResponse extends ZbjTinaBaseResponse {

    public List<CommuntityAdItem> data;

    public static class CommuntityAdItem {
        /**
         * 图片
         */
        public String imgUrl;
        /**
         * 广告跳转地址
         */
        public String imgLinkUrl;
    }
}
