/*
 * Request posted to "activity/complete" that declares no fields of its own.
 */
package com.alvatia.bundle_basic.user.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("activity/complete")
public class NewUserGiftCompleteRequest extends ZbjTinaBasePreRequest {

}
