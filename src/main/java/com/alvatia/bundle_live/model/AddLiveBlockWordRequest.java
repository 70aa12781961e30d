/*
 * Request body carrying an anchor id and a list of words to add, tagged with the @Post path
 * shield/addWordShield.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("shield/addWordShield")
public class AddLiveBlockWordRequest extends ZbjTinaBasePreRequest {
    public String anchorId;
    public List<String> words;
}
