/*
 * POST request to user/getOpenShopPopUpStatus with no fields beyond those of its base class.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/getOpenShopPopUpStatus")
public class OpenShopPopUpStatusRequest extends ZbjTinaBasePreRequest {
}
