/*
 * POST request to gzorder/userHasOrderOnTheWay that adds no fields to its base request class.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("gzorder/userHasOrderOnTheWay")
public class HasOrderOnTheWayV2Request extends ZbjTinaBasePreRequest {
}
