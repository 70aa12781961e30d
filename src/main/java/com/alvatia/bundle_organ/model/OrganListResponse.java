package com.alvatia.bundle_organ.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The organisations (business accounts) the user belongs to, and which one is current. A user
 * whose current organisation belongs to someone else works as a sub-account.
 */
public class OrganListResponse extends ZbjTinaBaseResponse implements Serializable {

    private Integer currentOrgId;
    private List<OrgList> orgList;

    public Integer getCurrentOrgId() {
        return currentOrgId;
    }

    public void setCurrentOrgId(Integer currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public List<OrgList> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<OrgList> orgList) {
        this.orgList = orgList;
    }

    /**
     * One organisation: its id, name and owner (a user id).
     */
    public static class OrgList implements Serializable {

        private Integer organizeId;
        private String organizeName;
        private Long organizeOwner;
        private String logoUrl;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public Integer getOrganizeId() {
            return organizeId;
        }

        public void setOrganizeId(Integer organizeId) {
            this.organizeId = organizeId;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        public Long getOrganizeOwner() {
            return organizeOwner;
        }

        public void setOrganizeOwner(Long organizeOwner) {
            this.organizeOwner = organizeOwner;
        }
    }
}
