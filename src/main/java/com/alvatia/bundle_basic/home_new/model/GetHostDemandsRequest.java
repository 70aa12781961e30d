/*
 * POST request to category/getHotDemands that carries only what its base request class supplies.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/getHotDemands")
public class GetHostDemandsRequest extends ZbjTinaBasePreRequest {
}
