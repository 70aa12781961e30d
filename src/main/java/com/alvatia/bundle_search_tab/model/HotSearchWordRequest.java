package com.alvatia.bundle_search_tab.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("search/hotSearchWord")
public class HotSearchWordRequest extends ZbjTinaBasePreRequest {
    /** The last searched word, or empty; the hot words are picked for it. */
    public String keyword;
}
