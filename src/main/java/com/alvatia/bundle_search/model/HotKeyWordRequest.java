/*
 * POST request to category/hotwords; SearchContentPresenter fills its one field, keyword, with the
 * recent search word.
 */
package com.alvatia.bundle_search.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/hotwords")
public class HotKeyWordRequest extends ZbjTinaBasePreRequest {
    public String keyword;
}
