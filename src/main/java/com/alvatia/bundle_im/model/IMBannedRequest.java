package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks whether the signed-in user is banned from sending chat messages.
 */
@Post(value = "im/getBannedStatus")
public class IMBannedRequest extends ZbjTinaBasePreRequest {
}
