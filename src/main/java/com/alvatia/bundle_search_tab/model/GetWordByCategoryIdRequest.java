/*
 * Request bound by @Post to "category/getCategoryNameById" with a boxed category id that may be
 * null.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/getCategoryNameById")
public class GetWordByCategoryIdRequest extends ZbjTinaBasePreRequest {

    /**
     * 词库分类id
     */
    public Long categoryId;
}
