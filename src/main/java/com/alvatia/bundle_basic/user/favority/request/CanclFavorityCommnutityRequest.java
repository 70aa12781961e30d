/*
 * Request posted to the "zwork/cancelCollection" path; its only own field, spaceId, is 0 until a
 * caller sets it.
 */
package com.alvatia.bundle_basic.user.favority.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("zwork/cancelCollection")
public class CanclFavorityCommnutityRequest extends ZbjTinaBasePreRequest {
    public int spaceId;
}
