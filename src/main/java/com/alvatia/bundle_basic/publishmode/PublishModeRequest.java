package com.alvatia.bundle_basic.publishmode;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

/**
 * Asks which publish-demand flow (flowVersion v2 … v8) the entry named by sign uses.
 */
@Post("demand/getPublishMode")
public class PublishModeRequest extends ZbjTinaBasePreRequest {
    private String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
