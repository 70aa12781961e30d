/*
 * Declares a request with no fields, bound only to the release config POST path.
 */
package com.alvatia.bundle_order.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("boss/getReleaseConfig")
public class DemandConfigRequest extends ZbjTinaBasePreRequest {

}
