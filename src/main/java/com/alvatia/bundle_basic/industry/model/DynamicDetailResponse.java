/*
 * Response holding the full post as a single DynamicModel in data.
 */
package com.alvatia.bundle_basic.industry.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class DynamicDetailResponse extends ZbjTinaBaseResponse {

    public DynamicModel data;
}
