/*
 * Request for the mnode/yx/page POST; adds a public clientVersion field to the base request.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "mnode/yx/page")
public class YanXuanIndexAdverRequest extends ZbjTinaBasePreRequest {

    public String clientVersion;
}
