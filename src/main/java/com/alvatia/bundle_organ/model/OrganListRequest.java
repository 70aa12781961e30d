package com.alvatia.bundle_organ.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for the organisations of the signed-in user.
 */
@Post(value = "organize/getOrganList")
public class OrganListRequest extends ZbjTinaBasePreRequest {
}
