/*
 * Request for the "shop/tradeBulletinList" POST endpoint; adds no fields of its own to the base
 * request.
 */
package com.alvatia.bundle_shop.model.request;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;
import java.io.Serializable;

@Post("shop/tradeBulletinList")
public class TradeBulletinListRequest extends ZbjTinaBasePreRequest {
}
