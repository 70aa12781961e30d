/*
 * POST request to activity/homePopupConfig that adds no fields to its base request.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("activity/homePopupConfig")
public class GetHomePopRequest extends ZbjTinaBasePreRequest {
}
