/*
 * Posts to the same u/employer/demand/list path as UserCenterShowIndustryReuqest. Its @Cache
 * annotation sets the key employer/demand/list with a seven-day expiry.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Cache;
import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.concurrent.TimeUnit;

@Cache(key = "employer/demand/list",expire = 7,unit = TimeUnit.DAYS)
@Post("u/employer/demand/list")
public class UserCenterShowIndustryUnLogReuqest extends ZbjTinaBasePreRequest {
}
