/*
 * Request bound by its Post annotation to the duty/offDuty path, with no fields of its own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("duty/offDuty")
public class OffWorkRequest extends ZbjTinaBasePreRequest {
}
