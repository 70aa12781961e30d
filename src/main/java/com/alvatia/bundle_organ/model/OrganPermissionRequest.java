package com.alvatia.bundle_organ.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for the permission codes the signed-in user has in the current organisation.
 */
@Post(a = "organize/getPermission")
public class OrganPermissionRequest extends ZbjTinaBasePreRequest {
}
