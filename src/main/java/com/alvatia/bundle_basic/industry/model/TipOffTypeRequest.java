/*
 * POST request to bbs/post/reportTypeList with no fields. The Cache annotation stores its result
 * under a key equal to the same path, with an expire value of 36000.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.Cache;
import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "bbs/post/reportTypeList")
@Cache(key="bbs/post/reportTypeList", expire = 36000)
public class TipOffTypeRequest extends ZbjTinaBasePreRequest {

}
