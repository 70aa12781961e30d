/*
 * Response whose data is a list of DataItem, one per company, each with an id, name, status, logo,
 * authentication status, VIP flag and application count. All values are plain fields filled by
 * setters; nothing is computed or checked here.
 */
package com.alvatia.bundle_basic.home.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class EnterprisePopResponse extends ZbjTinaBaseResponse {
    /**
     * Null until set; getData hands back the stored list itself.
     */
    private List<DataItem> data;

    public List<DataItem> getData() {
        return data;
    }

    public void setData(List<DataItem> data) {
        this.data = data;
    }

    /** One enterprise of the user: its state (经营状态), authentication, VIP and pending member applications. */
    public static class DataItem implements Serializable {
        private String companyId;
        private String companyName;
        /**
         * status and authStatus are free strings, and this class defines no allowed values for
         * them.
         */
        private String status;
        private String logo;
        private String authStatus;
        /**
         * vip reads false and applyCount reads 0 when left unset, so a missing value cannot be
         * told apart from a real false or zero.
         */
        private boolean vip;
        private int applyCount;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }

        public boolean isVip() {
            return vip;
        }

        public void setVip(boolean vip) {
            this.vip = vip;
        }

        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }
    }

}
