/*
 * Request holding only an anchor id, tagged with the @Post path shield/queryUserShield.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("shield/queryUserShield")
public class LiveForbidTalkListRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
}
