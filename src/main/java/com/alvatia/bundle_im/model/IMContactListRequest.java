package com.alvatia.bundle_im.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * The user's last contacts (TimLastUserContactVo). POSTs beside tim/getUserSign; it adds no
 * fields beyond the base request.
 */
@Post("tim/getLastUserContactList")
public class IMContactListRequest extends ZbjTinaBasePreRequest {
}
