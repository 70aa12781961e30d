/*
 * Request carrying an anchor id and a list of user ids, tagged with the @Post path
 * shield/addUserShield.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("shield/addUserShield")
public class AddLiveForbidTalkRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
    /**
     * Holds several ids despite the singular field name.
     */
    public List<String> userId;
}
