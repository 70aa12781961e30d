package com.alvatia.bundle_server_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * [获取发布数]
 */

@Post("category/getPubNum")
public class GetPubNumRequest extends ZbjTinaBasePreRequest {
}
