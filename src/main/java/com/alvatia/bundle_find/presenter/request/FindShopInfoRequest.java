package com.alvatia.bundle_find.presenter.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The details of one shop entry of the find page.
 */
@Post("find/shopInfo")
public class FindShopInfoRequest extends ZbjTinaBasePreRequest {
}
