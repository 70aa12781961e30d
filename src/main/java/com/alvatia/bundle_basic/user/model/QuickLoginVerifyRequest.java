/*
 * Request with a source string and a mobile number, marked by @Post with the name
 * quickLoginVerify; both fields are null until set and nothing here checks them.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.tianpeng.client.tina.annotation.Post;

@Post("quickLoginVerify")
public class QuickLoginVerifyRequest extends ZbjTinaBasePreRequest {
    private String source;
    private String userMobile;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

}
