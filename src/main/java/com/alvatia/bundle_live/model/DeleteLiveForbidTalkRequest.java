/*
 * Request carrying an anchor id and a list of user ids, tagged with the @Post path
 * shield/delUserShield.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("shield/delUserShield")
public class DeleteLiveForbidTalkRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
    public List<String> userId;
}
