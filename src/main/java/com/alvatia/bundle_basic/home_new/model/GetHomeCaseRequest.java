/*
 * A request with no fields of its own, bound to case/homeCase by @Post.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("case/homeCase")
public class GetHomeCaseRequest extends ZbjTinaBasePreRequest {
}
