package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 社区广告位
 */
@Post("zwork/operationConfig")
public class CommunityAdRequest extends ZbjTinaBasePreRequest {
}
