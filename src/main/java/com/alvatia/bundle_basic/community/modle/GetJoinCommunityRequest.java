package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

// 是否加入社区
@Post("zwork/isJoinSpace")
public class GetJoinCommunityRequest extends ZbjTinaBasePreRequest {
}
