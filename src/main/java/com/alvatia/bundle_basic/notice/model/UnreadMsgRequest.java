/*
 * Posts to the unreadMsg path named in @Post and adds no fields of its own.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("unreadMsg")
public class UnreadMsgRequest extends ZbjTinaBasePreRequest {

}
