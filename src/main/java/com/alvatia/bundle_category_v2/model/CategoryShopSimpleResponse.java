/*
 * Response wrapper whose data field carries one CategoryShopSimple page of shop results.
 */
package com.alvatia.bundle_category_v2.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CategoryShopSimpleResponse extends ZbjTinaBaseResponse {
    public CategoryShopSimple data;
}
