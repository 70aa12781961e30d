/*
 * Request posted to "user/getUserPreference" with no fields beyond its base class.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("user/getUserPreference")
public class DemandPreferenceRequest extends ZbjTinaBasePreRequest {
}
