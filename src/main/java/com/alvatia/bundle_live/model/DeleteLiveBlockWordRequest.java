/*
 * Request carrying an anchor id and a list of words to remove, tagged with the @Post path
 * shield/delWordShield.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("shield/delWordShield")
public class DeleteLiveBlockWordRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
    public List<String> words;
}
