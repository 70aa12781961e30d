package com.alvatia.bundle_recruit.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Posted to recruit/user/findBaseInfo: the signed-in user's recruiting base info.
 */
@Post("recruit/user/findBaseInfo")
public class RecruitBaseInfoRequest extends ZbjTinaBasePreRequest {
}
