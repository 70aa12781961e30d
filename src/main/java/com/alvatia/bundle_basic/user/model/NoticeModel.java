/*
 * One notice with content, id and creation time, all strings. The id and time are kept as text, so
 * any ordering by createTime compares strings unless a caller parses them.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;

public class NoticeModel implements Serializable {
    private String adviceContent;
    private String adviceId;
    private String createTime;

    public String getAdviceContent() {
        return adviceContent;
    }

    public void setAdviceContent(String adviceContent) {
        this.adviceContent = adviceContent;
    }

    public String getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(String adviceId) {
        this.adviceId = adviceId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
