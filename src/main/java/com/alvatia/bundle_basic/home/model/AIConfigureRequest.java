/*
 * Request with no fields of its own, tagged by @Post as 'aIConfigure'.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("aIConfigure")
public class AIConfigureRequest extends ZbjTinaBasePreRequest {

}
