/*
 * Request bound by its Post annotation to the duty/onDuty path, with no fields of its own.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("duty/onDuty")
public class ToWorkRequest extends ZbjTinaBasePreRequest {
}
