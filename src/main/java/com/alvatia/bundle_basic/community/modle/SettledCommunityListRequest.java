package com.alvatia.bundle_basic.community.modle;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

//已入驻社区列表
@Post("zwork/getJoinSpaceList")
public class SettledCommunityListRequest extends ZbjTinaBasePreRequest {
}
