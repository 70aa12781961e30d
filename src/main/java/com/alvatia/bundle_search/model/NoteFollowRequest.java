/*
 * A request posted to search/noteFollow naming the user to follow and the follow type, both
 * strings set through the public fields.
 */
package com.alvatia.bundle_search.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/noteFollow")
public class NoteFollowRequest extends ZbjTinaBasePreRequest {
    public String followUserId;
    public String followType;
}
