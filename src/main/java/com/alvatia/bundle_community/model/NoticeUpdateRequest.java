/*
 * Request listing the advice ids to update as a List of Integer; the setter stores the caller's
 * list reference as is.
 */
package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

import java.util.List;

public class NoticeUpdateRequest extends BaseRequest {
    private List<Integer> adviceIdList;

    public List<Integer> getAdviceIdList() {
        return adviceIdList;
    }

    public void setAdviceIdList(List<Integer> adviceIdList) {
        this.adviceIdList = adviceIdList;
    }
}
