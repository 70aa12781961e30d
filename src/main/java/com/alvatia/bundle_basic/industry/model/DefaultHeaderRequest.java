/*
 * Request posted to "defaultHeader" that adds no fields to its base.
 */
package com.alvatia.bundle_basic.industry.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("defaultHeader")
public class DefaultHeaderRequest extends ZbjTinaBasePreRequest {

}
