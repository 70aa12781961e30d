/*
 * Request carrying a list of Integer notice ids; the same list reference is stored and returned,
 * and it is null while unset.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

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
