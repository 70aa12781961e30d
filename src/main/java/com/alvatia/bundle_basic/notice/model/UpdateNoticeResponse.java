/*
 * Response that adds one content string to its base response; content stays null when the response
 * does not fill it.
 */
package com.alvatia.bundle_basic.notice.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class UpdateNoticeResponse extends ZbjTinaBaseResponse {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
