/*
 * Carries the three filters of a company's position list in private fields, filled through setters
 * before the request is sent.
 */
package com.alvatia.bundle_recruit.model.request;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

/**
 * Posted to recruit/position/queryErPositionList: the positions of a company, filtered by status
 * and by whether they passed review ("1").
 */
@Post("recruit/position/queryErPositionList")
public class RecruitERPositionRequest extends ZbjTinaBasePreRequest {

    private String companyId;
    /**
     * Each entry is one status to include, of the same integer kind as
     * RecruitErPositionResponse.Position.positionStatus.
     */
    private List<Integer> positionStatusList;
    /**
     * A String flag, not a boolean.
     */
    private String positionPassed;

    public String getCompanyId() {
        return companyId;
    }

    public List<Integer> getPositionStatusList() {
        return positionStatusList;
    }

    public String getPositionPassed() {
        return positionPassed;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPositionStatusList(List<Integer> positionStatusList) {
        this.positionStatusList = positionStatusList;
    }

    public void setPositionPassed(String positionPassed) {
        this.positionPassed = positionPassed;
    }
}
