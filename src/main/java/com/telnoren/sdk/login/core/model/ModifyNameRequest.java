package com.telnoren.sdk.login.core.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/** Changes the user's brand name (the nickname shown with the user's posts). */
@Post("user/modifyBrandName")
public class ModifyNameRequest extends ZbjTinaBasePreRequest {
    public String brandName;
}
