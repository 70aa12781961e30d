package com.alvatia.bundle_community.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * Collects (or stops collecting) a community item: its id and kind (relevanceType 1 a dynamic,
 * 4 a topic).
 */
public class CommunityCollectRequest extends BaseRequest {

    private String relevanceId;
    private int relevanceType;

    public String getRelevanceId() {
        return relevanceId;
    }

    public void setRelevanceId(String relevanceId) {
        this.relevanceId = relevanceId;
    }

    public int getRelevanceType() {
        return relevanceType;
    }

    public void setRelevanceType(int relevanceType) {
        this.relevanceType = relevanceType;
    }
}
