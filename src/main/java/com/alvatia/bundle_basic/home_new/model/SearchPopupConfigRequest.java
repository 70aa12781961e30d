/*
 * POST request to sys/hisSearchPopupConfig with no fields beyond those of its base class.
 */
package com.alvatia.bundle_basic.home_new.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("sys/hisSearchPopupConfig")
public class SearchPopupConfigRequest extends ZbjTinaBasePreRequest {
}
