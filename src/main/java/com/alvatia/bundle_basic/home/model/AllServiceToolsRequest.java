/*
 * Empty request type whose @Post annotation names the pager/homePageAdsAll endpoint path.
 */
package com.alvatia.bundle_basic.home.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("pager/homePageAdsAll")
public class AllServiceToolsRequest extends ZbjTinaBasePreRequest {
}
