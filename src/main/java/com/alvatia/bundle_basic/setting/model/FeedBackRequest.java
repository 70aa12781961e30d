/*
 * Plain request carrying the feedback text and an email; unlike the Tina requests here it extends
 * com.alvatia.base.BaseRequest and has no @Post path.
 */
package com.alvatia.bundle_basic.setting.model;

import com.alvatia.base.BaseRequest;

public class FeedBackRequest extends BaseRequest {
    private String content;
    private String email;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
