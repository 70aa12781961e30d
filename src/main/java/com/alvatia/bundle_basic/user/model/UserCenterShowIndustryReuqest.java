/*
 * Request posted to u/employer/demand/list with no fields of its own.
 * UserCenterShowIndustryUnLogReuqest posts to the same path but adds a cache annotation.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("u/employer/demand/list")
public class UserCenterShowIndustryReuqest extends ZbjTinaBasePreRequest {
}
