/*
 * Request holding only an anchor id, tagged with the @Post path anchor/getAnchorListByHelper.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("anchor/getAnchorListByHelper")
public class LiveAnchorListRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
}
