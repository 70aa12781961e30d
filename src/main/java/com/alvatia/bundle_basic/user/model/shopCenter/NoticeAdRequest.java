/*
 * Request bound by its Post annotation to the bench/adConfig path, carrying a location value.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("bench/adConfig")
public class NoticeAdRequest extends ZbjTinaBasePreRequest {
    /**
     * Stays 4 unless the caller sets another location.
     */
    public int location = 4;
}
