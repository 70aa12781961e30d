/*
 * Response type that adds a single string field, data, to its base response.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class OnOffGoodResponse extends ZbjTinaBaseResponse {
    public String data;
}
