/*
 * Request bound by its @Post annotation to liveCommodity/importCommodityFromService, sending one
 * anchor id together with a list of CommodityServiceItem entries in a single call.
 */
package com.alvatia.bundle_live.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("liveCommodity/importCommodityFromService")
public class SaveImportServiceRequest extends ZbjTinaBasePreRequest {

    public String                  anchorId;
    public List<CommodityServiceItem> itemList;
}
