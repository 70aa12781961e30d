/*
 * Empty request type; its POST annotation binds it to the shop online-status endpoint, and it
 * declares no fields of its own.
 */
package com.alvatia.bundle_basic.private_contact.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("sys/getShopOnlineStatus")
public class GetShopOnlineRequest extends ZbjTinaBasePreRequest {
}
