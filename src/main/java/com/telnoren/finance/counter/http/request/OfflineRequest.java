/*
 * Request for the offline list, annotated for a POST to "payorder/getOfflineList", carrying a
 * partner id, a subject code and a terminal type.
 */
package com.telnoren.finance.counter.http.request;

import com.tianpeng.client.tina.annotation.Post;

@Post("payorder/getOfflineList")
public class OfflineRequest extends BaseRequest {
    private String partnerId;
    private String subjectCode;
    /**
     * Starts at 1 and keeps that value unless setTerminalType is called.
     */
    private int terminalType = 1;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

}
