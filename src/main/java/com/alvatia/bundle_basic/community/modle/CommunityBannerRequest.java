package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 社区条幅
 */
@Post("zwork/getHeaderBanner")
public class CommunityBannerRequest extends ZbjTinaBasePreRequest {

}
