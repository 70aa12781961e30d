/*
 * Request bound by @Post to "category/getCategoryByKeyWord" that carries one keyword field.
 */
package com.alvatia.bundle_search_tab.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("category/getCategoryByKeyWord")
public class GetCategoryByWordRequest extends ZbjTinaBasePreRequest {

    public String keyword;

}
