package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks the server to check and apply the avatar the user has just uploaded.
 */
@Post("user/modifyAvatar")
public class ModifyAvatarRequest extends ZbjTinaBasePreRequest {
}
