package com.alvatia.bundle_circle.model;

import java.io.Serializable;

/**
 * An industry circle the user can belong to (an identity): its ids and names.
 */
public class IndustryCircleListIdentifyBean implements Serializable {

    private int identityId;
    private String identityName;
    private int industryId;
    private String industryName;

    public int getIdentityId() {
        return identityId;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    /** The id as the user-centre answers give it (a number in text); empty or not a number gives 0. */
    public void setIndustryId(String industryId) {
        int id = 0;
        try {
            id = Integer.parseInt(industryId);
        } catch (NumberFormatException e) {
            id = 0;
        }
        setIndustryId(id);
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
