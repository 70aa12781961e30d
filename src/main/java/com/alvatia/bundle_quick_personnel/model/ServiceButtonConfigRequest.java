/*
 * Request with no fields of its own, bound by @Post to the talent home config path.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post(value = "talent/getTalentHomeConfig")
public class ServiceButtonConfigRequest extends ZbjTinaBasePreRequest {
}
