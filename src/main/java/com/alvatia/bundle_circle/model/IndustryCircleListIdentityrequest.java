/*
 * Request with no fields of its own, posted to the v2ecrm/listIndustrInfo path given by its @Post
 * annotation.
 */
package com.alvatia.bundle_circle.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("v2ecrm/listIndustrInfo")
public class IndustryCircleListIdentityrequest extends ZbjTinaBasePreRequest {
}
