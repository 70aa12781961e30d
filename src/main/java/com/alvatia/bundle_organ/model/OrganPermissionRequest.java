package com.alvatia.bundle_organ.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks for the permission codes the signed-in user has in the current organisation (organizeId, the one the user
 * switched to, or none for the one the server keeps).
 */
@Post(value = "organize/getPermission")
public class OrganPermissionRequest extends ZbjTinaBasePreRequest {

    private Integer organizeId;

    public Integer getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(Integer organizeId) {
        this.organizeId = organizeId;
    }
}
