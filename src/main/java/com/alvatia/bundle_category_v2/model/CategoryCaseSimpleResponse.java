/*
 * Response wrapper whose data field carries one CategoryCaseSimple page of case results.
 */
package com.alvatia.bundle_category_v2.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class CategoryCaseSimpleResponse extends ZbjTinaBaseResponse {
    public CategoryCaseSimple data;
}
