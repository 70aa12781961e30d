/*
 * A GET request type that adds nothing to its base request.
 */
package com.alvatia.bundle_basic.test;

import com.tianpeng.client.tina.annotation.Get;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Get
public class AdverTestRequest extends ZbjTinaBasePreRequest {
}
