/*
 * Request bound by @Post to the talent detail path, carrying the shop id and service id as strings
 * rather than longs.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "talent/getTalentDetail")
public class QuickPersonnelRequest extends ZbjTinaBasePreRequest {

    public String shopId;
    public String serviceId;
}
