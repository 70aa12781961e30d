/*
 * Posts to "aBTest" with no fields beyond those of its base request.
 */
package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("aBTest")
public class ABTestRequest extends ZbjTinaBasePreRequest {

}
