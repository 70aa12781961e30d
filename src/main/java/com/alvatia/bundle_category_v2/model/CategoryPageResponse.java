/*
 * Response wrapper whose data field carries the CategoryPageVO describing a category page.
 */
package com.alvatia.bundle_category_v2.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CategoryPageResponse extends ZbjTinaBaseResponse {

    public CategoryPageVO data;
}
